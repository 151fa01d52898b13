/*
 * Holds three coupon counts, each defaulting to zero, and the request that posts to the
 * coupon-count path.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class GetActivityCouponNumDto(
    val providerCouponNum: Int = 0,
    val platformCouponNum: Int = 0,
    val govCouponNum: Int = 0
) {
    @Post("index/get-activity-coupon-num")
    class Request : TinaBaseRequest()
}
