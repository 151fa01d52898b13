/*
 * Wraps a nullable list of home banner items in a BaseDto response.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class HomeBannersDto(
    val data: List<HomeBannerItemDto>?
) : BaseDto() {

    /**
     * Every field is nullable except jumpType, which defaults to 0 when not supplied.
     */
    data class HomeBannerItemDto(
        val author: String?,
        val discussNum: Int?,
        val iconUrl: String?,
        val imgUrl: String?,
        val linkUrl: String?,
        val jumpType: Int = 0,
        val pulishTime: Long?,
        val title: String?,
        val viewNum: Int?,
        val tid: String?,
        val threadType: Int?
    )

}
