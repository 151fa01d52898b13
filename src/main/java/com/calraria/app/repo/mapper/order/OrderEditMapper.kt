/*
 * Puts the edit response's data string into the url of an OrderBuy, using an empty string when
 * data is null.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderEditDto2
import com.calraria.domin.entity.order.OrderBuy

import io.reactivex.functions.Function

object OrderEditMapper :Function<OrderEditDto2, OrderBuy>{

    override fun apply(t: OrderEditDto2): OrderBuy {
        return OrderBuy(url = t.data?:"")
    }

}
