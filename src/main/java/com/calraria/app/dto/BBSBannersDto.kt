/*
 * Describes one top slide. Every field but jumpType is nullable with no default, so callers must
 * pass each, while jumpType falls back to 0.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class BBSBannersDto(
    val author: String?, val discussNum: Int?, val iconUrl: String?,
    val imgUrl: String?, val linkUrl: String?, val jumpType: Int = 0,
    val pulishTime: Long?, val title: String?, val viewNum: Int?,
    val tid: String?, val threadType: Int?
) {

    @Post("index/get-top-slides/")
    class Request : TinaBaseRequest()
}
