/*
 * Models a government coupon record as mutable fields, each with a default so a partly filled
 * response still gives a usable object, and nests the request types for endpoints returning such
 * records. Three requests extend TinaBaseListRequest: the user's coupon centre list, the apply
 * list and the use list. The goods coupon request extends TinaBaseRequest instead and needs both
 * goodsId and siteId.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import java.math.BigDecimal

class GovCouponDto {
    var auditStatus: Int = 0
    var auditTime: Long = 0
    var caseId: Int = 0
    var companyId: Int = 0
    var couponGroupId: Int = 0
    var createTime: Long = 0
    var enableStatus: Int = 0
    var exchangeStatus: Int = 0
    var goodsId: Int = 0
    var govAuditStatus: Int = 0
    var govBatchId: Int = 0
    var govId: Int = 0
    var govMark: Int = 0
    var govRuleId: Int = 0
    var hasThreshold: Int = 0
    var id: Int = 0
    var maxDeductionRatio: Float = 0f
    var providerId: Int = 0
    var realUseStatus: Int = 0
    var ruleId: Int = 0
    var siteId: Int = 0
    var status: Int = 0
    var useEndTime: Long = 0
    var useStartTime: Long = 0
    var useStatus: Int = 0
    var useTime: Long = 0
    /**
     * Money values are BigDecimal starting at zero, which avoids binary rounding;
     * maxDeductionRatio alone stays a Float.
     */
    var applyAmount: BigDecimal = BigDecimal(0)
    var govName: String = ""
    var batchName: String = ""
    var govCouponName: String = ""
    var auditFailReason = ""
    var couponCode: String = ""
    /**
     * ruleType starts at 1 and pickUpStatus, finishEnterpriseStatus and batchStatus start at 2 or
     * 1, unlike the other Int fields, which start at 0.
     */
    var ruleType: Int = 1
    var couponAmount: BigDecimal = BigDecimal(0)
    var ruleAmount: BigDecimal = BigDecimal(0)
    var couponTypeName: String = ""
    var productName: String = ""
    var marketType: String = ""
    var maxDeductionAmount: BigDecimal = BigDecimal(0)
    var threshold: BigDecimal = BigDecimal(0)
    var wapCover = ""
    var wapDetailImg = ""
    var detailImg = ""
    var couponGroupCode: String = ""
    /**
     * coupounAmount is a separate field from couponAmount, so each holds its own value.
     */
    var coupounAmount: BigDecimal = BigDecimal(0)
    var useAmount: BigDecimal = BigDecimal(0)
    var exchangeFailReason: String = ""
    var paidAmount: BigDecimal = BigDecimal(0)
    var govMarkReason: String = ""
    var pickUpStatus: Int = 2
    var finishEnterpriseStatus: Int = 2
    var batchStatus: Int = 1


    /**
     * status defaults to null, so callers may list without giving it.
     */
    @Post("index/get-user-gov-center-coupon-list")
    class RequestList(
        val status: Int? = null,
    ) : TinaBaseListRequest()


    @Post("index/get-gov-apply-list")
    class RequestApplyList() :
        TinaBaseListRequest()

    /**
     * govCouponCode has no default and must be supplied.
     */
    @Post("index/get-gov-coupon-use-list")
    class RequestUsedList(
        val govCouponCode: String,
    ) : TinaBaseListRequest()


    @Post("mall/get-goods-gov-coupon-list")
    class RequestGovCouponList(
        /**
         *商品id。
         **/
        val goodsId: Int,

        /**
         *站点id。
         **/
        val siteId: Int,
    ) : TinaBaseRequest()
}
