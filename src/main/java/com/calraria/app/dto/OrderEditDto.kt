/*
 * Posts order edits by id to hire-order; the response holds one optional untyped value.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class OrderEditDto(val any: Any? = null) {
    /**
     * couponId	服务商优惠券id
     * platCouponId	平台优惠券id
     * govId	福袋id
     * needInvoice	0 不开具  1 开具
     * invoiceTitleId 发票抬头
     */
    @Post("order/public/hire-order")
    data class Request(
        val id: Int,
        val couponId: Int? = null,
        val platCouponId: Int? = null,
        val govId: Int? = null,
        val needInvoice: Int? = null,
        val invoiceTitleId: Int? = null
    ) :
        TinaBaseRequest()
}
