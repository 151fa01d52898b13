/*
 * Models one record of a government coupon use list, along with the request type that fetches that
 * list. Every field has a default, so an instance can be built with no arguments.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import java.math.BigDecimal

/**
 * Two money fields, useAmount and paidAmount, use BigDecimal, while coupounAmount is an Int.
 */
data class GetGovCouponUseListDto(
    val id: Int = 0,
    val couponGroupId: Int = 0,
    val couponGroupCode: Int = 0,
    val govBatchId: Int = 0,
    val govRuleId: Int = 0,
    val caseId: Int = 0,
    val useTime: Long = 0,
    val coupounAmount: Int = 0,
    val useAmount: BigDecimal = BigDecimal(0),
    val realUseStatus: Int = 0,
    val status: Int = 0,
    val providerId: Int = 0,
    val companyId: Int = 0,
    val exchangeStatus: Int = 0,
    val goodsId: Int = 0,
    val exchangeFailReason: String = "",
    val govId: Int = 0,
    val paidAmount: BigDecimal = BigDecimal(0),
    val govMark: Int = 0,
    val govMarkReason: String = ""
){
    @Post("index/get-gov-coupon-use-list")
    class Request: TinaBaseListRequest()

}
