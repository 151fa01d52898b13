/*
 * Holds the detail of one block as returned by the server, including a nested thread summary. The
 * nested Request posts an optional id to thread/get-block-detail through the TinaBaseListRequest
 * base.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

/**
 * 小专栏、题库、小卷详情
 */
data class BlockDetailDto(
    val name: String = "",//名称
    var haveCollect: Int = 1,//是否收藏
    val description: String = "",//小专栏描述
    val rule: String = "", //收藏规则
    val liveThreadDetail: LiveThreadDetail = LiveThreadDetail(),
    val iconUrl: String = ""
) {
    @Post("thread/get-block-detail")
    class Request(
        var id: Int? = null
    ) : TinaBaseListRequest()

    data class LiveThreadDetail(
        var tId: Int = 0,
        var title: String = ""
    )
}
