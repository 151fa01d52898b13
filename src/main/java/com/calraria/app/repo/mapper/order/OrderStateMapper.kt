/*
 * Maps each order state entry to count, status and status name, defaulting them to 0, 1 and an
 * empty string, and returns an empty list when data is null.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderStateDto
import com.calraria.domin.entity.order.OrderStateItem
import io.reactivex.functions.Function

object OrderStateMapper : Function<OrderStateDto, List<OrderStateItem>> {
    override fun apply(dto: OrderStateDto): List<OrderStateItem> {
        return dto.data?.map {
            OrderStateItem(it?.num ?: 0, it?.status ?: 1, it?.composeStatusName ?: "")
        } ?: listOf()
    }
}
