/*
 * Defines the POST request, sent to order/edit-order-info/, that edits an order by id.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

//修改订单信息
data class EditOrderInfoDto(val any: Any? = null) {
    /**
     * providerId and caseNum default to null when left out.
     */
    @Post("order/edit-order-info/")
    data class Request(val id: Int,
                       val providerId: Int? = null,
                       val caseNum: Int? = null) : TinaBaseRequest()
}
