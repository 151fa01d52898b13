/*
 * Holds the coupons and policy discounts offered for an order, alongside two POST requests that
 * each take an integer id.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * Both lists start empty, but their types still allow null, so readers must null-check them.
 */
data class GetOrderCouponListDto(
    var couponList: List<CouponDto>? = emptyList(),//优惠券
    var govCouponList: List<GovCouponDto>? = emptyList()//政策优惠
) {


    @Post("order/get-order-coupon-list")
    class Request(
        val id: Int,
        val siteId: Int? = null
    ) : TinaBaseRequest()

    /**
     * Takes only the id, unlike Request, which may also carry a siteId.
     */
    @Post("order/get-used-coupon-status")
    class RequestUsedConpun(
        val id: Int
    ) : TinaBaseRequest()

}
