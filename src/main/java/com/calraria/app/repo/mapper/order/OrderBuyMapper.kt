/*
 * Builds an OrderBuy from the purchase response, defaulting orderId to 0 and payUrl to an empty
 * string when either is missing.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderBuyDto2
import com.calraria.domin.entity.order.OrderBuy

import io.reactivex.functions.Function

object OrderBuyMapper : Function<OrderBuyDto2, OrderBuy> {
    override fun apply(t: OrderBuyDto2): OrderBuy {
        return OrderBuy(t.data?.orderId?:0,t.data?.payUrl?:"")
    }


}
