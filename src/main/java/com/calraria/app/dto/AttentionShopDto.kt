/*
 * A followed-shop entry whose nested list request posts to the mall care-worker list endpoint.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class AttentionShopDto(
        val id: Int,
        val imgUrl: String,
        val nickName: String,
        val introduction: String) {

    @Post("mall/get-care-worker-list")
    class Request : TinaBaseListRequest()
}
