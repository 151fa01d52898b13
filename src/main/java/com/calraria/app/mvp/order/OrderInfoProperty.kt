/*
 * Exposes OrderInfoActivity.orderInfo as a mutable property reference whose get and set read and
 * write that field on the activity passed in as receiver.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.OrderDetailDto
import kotlin.jvm.internal.MutablePropertyReference0

internal class OrderInfoProperty(activity: OrderInfoActivity) : MutablePropertyReference0(activity) {

    override fun get() = (receiver as OrderInfoActivity).orderInfo

    /**
     * Values that are not an OrderDetailDto, null among them, fail the cast.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).orderInfo = value as OrderDetailDto
    }

    /**
     * Name, owner and signature describe the orderInfo getter of OrderInfoActivity.
     */
    override val name: String get() = "orderInfo"
    override fun getOwner() = OrderInfoActivity::class
    override fun getSignature(): String = "getOrderInfo()Lcom/calraria/app/dto/OrderDetailDto;"
}
