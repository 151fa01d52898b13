/*
 * Wraps a nullable list of home top articles, each with a nullable image, summary, article ID and
 * title.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class HomeTopsDto(
    val data: List<HomeTopItemDto>?
) : BaseDto() {

    data class HomeTopItemDto(
            val imgUrl: String?,//图片链接
            val summary: String?,//摘要
            val tid: String?,//文章ID
            val title: String?//名称
    )

}
