/*
 * Extracts order items from a paged list response, returning an empty list when content is null or
 * empty.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderListDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object OrderListMapper : Function<DataWrapperDto<OrderListDto?>, List<OrderListDto.OrderListItemDto>> {
    override fun apply(dto: DataWrapperDto<OrderListDto?>): List<OrderListDto.OrderListItemDto> {
        val orders: MutableList<OrderListDto.OrderListItemDto> = ArrayList()
        // 默认 caseId = packageOrderId
        if (dto.data?.content?.isNotEmpty() == true) for (i in dto.data?.content ?: throw NullPointerException()) {
            // A null item in content throws NullPointerException.
            val order = i ?: throw NullPointerException()
            // An item with caseId 0 or below takes packageOrderId, e.g. caseId 0 and
            // packageOrderId 42 gives 42, and the item is changed in place.
            if (order.caseId <= 0) order.caseId = order.packageOrderId else order.caseId
            orders.add(order)
        }
        return orders
    }
}
