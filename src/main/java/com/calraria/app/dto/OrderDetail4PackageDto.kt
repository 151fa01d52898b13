/*
 * Plain data holders for an order-detail response, with no logic of their own.
 * OrderDetail4PackageDto wraps a nullable ServiceDataDto, which groups one ClientInfoDto, a list
 * of SubOrderInfo entries, an optional ComposeLogDTO and two Int flags.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class OrderDetail4PackageDto(val data: ServiceDataDto?) : BaseDto() {
    /**
     * baseOrderInfoDTO : 基本订单信息类
     * caseId : 属于的案例
     * goodsId : 服务id
     * goodsName : 服务名称
     * introduce : 服务简述
     * updateStatus : 子单状态(对应updateStatus), 服务超出用时时间且没有提供服务则为：0，已经提供了但是超出时间付费 1 需要用户确认 2，确认后扣款 3
     * mainImg : 服务主图
     * useTimeLimit : 服务用时
     * composeStatus : 编排状态
     */

    data class ServiceDataDto(
            val baseOrderInfoDTO: ClientInfoDto,
            val orderList: List<SubOrderInfo>,
            val logDTO: ComposeLogDTO?,
            val hasEvaluate: Int,
            val hasRefused: Int
    )

    /**
     * All time fields and saleTimeLimit default to 0 when omitted, but composeStatus has no
     * default and must always be passed.
     */
    data class SubOrderInfo(
            val caseId: Int, val goodsId: Int, val goodsName: String,
            val introduce: String, val updateStatus: Int, val mainImg: String, val useTimeLimit: Int,
            val startUseCourseTime: Long = 0, val endUseCourseTime: Long = 0, val saleTimeLimit: Int = 0,
            val startCourseTime: Long = 0, val endCourseTime: Long = 0, val composeStatus: Int
    )
    //composeStatus 0:不编排；1:编排中 2:待编排 3:已编排 4:编排中

    data class ComposeLogDTO(var content: String, var createTime: Long)

    /**
     * content and createTime have defaults, while status must be supplied.
     */
    data class LogListDTO(var content: String = "", var createTime: Long = 0L, val status: Int)

    /**
     * Only name and introduce are non-null; both amounts are held as strings, not numbers.
     */
    data class ClientInfoDto(
            val name: String,
            val introduce: String,
            val packageOrderId: Int?,
            val packageMainImg: String?,
            val status: Int?,
            val discountAmount: String?,
            val paidAmount: String?,
            val marketType: Int?
    )

    /**
     * customerFileList may itself be null and holds ResultInfoDto items.
     */
    data class OrderServiceDto(
        val customerName: String?,
        val customerPhone: String?,
        val customerPhoneKey: String?,
        val invoiceTitleId: String?,
        val needInvoice: Int?,
        val customerFileList: List<ResultInfoDto>?
    )

    /**
     * Fields are var, so they can change after construction.
     */
    data class ResultInfoDto(var fileName: String?, var fileUrl: String?, var uploadTime: Long)

    data class InvoiceDto(
        val invoiceTitle: String?,
        val invoiceUrl: String?,
        val taxNumber: String?,
        val invoiceName: String?
    )

    /**
     * Both strings are mutable and required.
     */
    data class CommonIdNameDTO(
            var str1: String, var str2: String
    )
}
