/*
 * Defines two request bodies for POST endpoints, each keyed by a case id: one fetches employer
 * template information, the other submits edited service information.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class EmployerInfoEditDto(val any: Any? = null) {
    @Post("order/get-employer-template-info")
    data class Request(
        val caseId: Int,
    ) : TinaBaseRequest()


    /**
     * All fields are required except composeRemark, which is null when omitted.
     */
    @Post("order/service-info/edit")
    data class RequestEdit(
        val caseId: Int,
        val businessPhone: String,
        val composeName: String,
        val linkMan: String,  //联系人
        val customerName: String,
        val composeRemark: String? = null

    ) : TinaBaseRequest()

}
