/*
 * Holds a case's contract record with defaults, so absent values become null, zero, empty text or
 * status 1. The nested request types carry the paths for fetching this record by case id and for
 * confirming the contract's contact and signer details.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import java.math.BigDecimal

data class ContractInfoDto(
    val contractNo: String? = null,
    val customerSignedFile: String? = null,
    /**
     * 签订金额
     */
    val amount: BigDecimal? = null,
    /**
     * 签订时间
     */
    val signTime: Long = 0,
    /**
     * 签名人
     */
    val signerName: String = "",
    /**
     * 签署状态
     */
    val signStatus: Int = 1,
    /**
     * 合同申请状态
     */
    val contractApplyStatus: Int = 1,
    /**
     * 合同乙方
     */
    val contractorName: String = "",
    /**
     * 联系人
     */
    val contactPerson: String = "",
    /**
     * 联系电话
     */
    val contactPhone: String = "",
    /**
     * 邮箱
     */
    val eMail: String = "",
    /**
     * 地址
     */
    val contactAddress: String = "",
    /**
     * 签约人电话
     */
    val signatoryPhone: String = "",
    val contractConfirmUrl: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var contentType: String? = null

    /**
     * The case id is sent under the field name id.
     */
    @Post("order/get-user-contract-info-bycaseId")
    data class Request(
        val id: Int
    ) : TinaBaseRequest()

    /**
     * Uses contactEmail and signatory where the record has eMail and signerName, so those values
     * must be mapped by hand.
     */
    @Post("order/confirm-contract")
    data class RequestEdit(
        val caseId: Int,
        val contactPerson: String = "",
        val contactPhone: String = "",
        val contactEmail: String = "",
        val contactAddress: String = "",
        val signatoryPhone: String = "",
        val signerType: Int = 1,
        val signatory: String = "",
        val contractorName: String = ""
    ) : TinaBaseRequest()
}
