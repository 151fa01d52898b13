/*
 * Describes one government apply record; every field has a default, so the class can be built with
 * no arguments.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import java.math.BigDecimal

data class GetGovApplyListDto(
        val applyAmount: BigDecimal = 0.toBigDecimal(),
        val govName: String = "",
        val batchName: String = "",
        val createTime: Long = 0,
        val govCouponName: String = "",
        val auditStatus: Int = 0,
        val auditFailReason: String = "",
        val govAuditStatus: Int = 0
) {
    /**
     * This annotation ties the nested Request to the path; its fields come only from
     * TinaBaseListRequest.
     */
    @Post("index/get-gov-apply-list")
    class Request : TinaBaseListRequest()
}
