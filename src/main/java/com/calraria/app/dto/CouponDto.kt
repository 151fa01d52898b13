/*
 * Holds one coupon's amounts, threshold, validity times and status, each but ruleId defaulted, and
 * nests the list request for user-center coupons.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import java.math.BigDecimal

data class CouponDto(

        val ruleId: Int,
        val couponId: Int = 0,//优惠券id
        val activityType: Int = 1,
        val discountType: Int = 1,
        val providerId: Int = 0,
        val workerShowName: String = "",//工作人员
        val couponAmount: BigDecimal = BigDecimal(0),//优惠券金额
        val useAmount: BigDecimal = BigDecimal(0),//使用金额
        val hasThreshold: Int = 0,//是否有门槛
        val threshold: BigDecimal = BigDecimal(0),//门槛金额
        val hasUseDay: Int = 1,//是否有有效期；1：是 0：否
        val couponName: String = "",//优惠券名称
        var status: Int = 102,
        val useStartTime: Long = 0,
        val useEndTime: Long = 0,
) {
    /**
     * Body property, so equals, hashCode, copy and toString ignore it; only this class can assign
     * it.
     */
    var id: Int = 0
        private set

    /**
     * Extends the base list request, adding an optional status and a type that defaults to 1.
     */
    @Post("index/get-user-center-coupon-list")
    class Request(val status: Int? = null, val type: Int = 1) : TinaBaseListRequest()
}
