/*
 * Describes a recommended provider for a goods item; every field has a default, so a response
 * missing a key yields zero or an empty string instead of failing.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class GetRecommendProviderDto(
    val id: Int = 0,
    val area: String = "",
    val orderNum: Int = 0,
    val score: Float = 0.0f,
    val goodsNum: Int = 0,
    val providerType: Int = 0,
    val hasDeposit: Int = 0,
    val workYear: Int = 0,
    val hasCareCoupon: Int = 0,
    val hasGovCoupon: Int = 0,
    val nickName: String = "",
    val imgUrl: String = "",
) {
    /**
     * siteId is nullable and defaults to null, so a request can omit the site; only goodsId must
     * be given.
     */
    @Post("mall/get-recommend-provider")
    data class Request(
        val goodsId: Int,
        val siteId: Int? = null,
    ) : TinaBaseListRequest()
}
