/*
 * Holds one page of live sessions from the server: page counters and a nullable item list. It
 * nests the two list requests, whose @Post annotations carry the endpoint paths and which both
 * extend TinaBaseListRequest.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post

data class SchoolLiveDto(
    val page: Int?,
    val total: Int?,
    val totalPage: Int?,
    val pageSize: Int?,
    val data: List<SchoolLiveItemDto>?,
) : BaseDto() {

    /**
     * Both filters default to null, so either can be left unset.
     */
    @Post("index/get-live-list")
    class RequestLiveList(
        var providerId: Int? = null, // 模块id
        var theme: String? = null // 头部轮播分类
    ) : TinaBaseListRequest()

    @Post("index/get-registry-live-list/")
    class RequestRegLiveList() : TinaBaseListRequest()

    /**
     * The zero defaults for the counts apply only when the constructor is called without those
     * arguments.
     */
    data class SchoolLiveItemDto(
        val liveInfoId: Int?,
        val promotionImg: String?,
        val theme: String?,
        val introduction: String?,
        val openTime: Long?,
        val statusName: String?,
        // 直播状态
        val status: Int?,
        // 报名数
        val applyCount: Int? = 0,
        // 访问量
        val visitCount: Int? = 0,
    )
}
