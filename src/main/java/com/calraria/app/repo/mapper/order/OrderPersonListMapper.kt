/*
 * Turns a person order list response into display items, each with an id, a status name built from
 * status and group, a name and a goods type; null data gives an empty list.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderPersonListDto
import com.calraria.app.mvp.order.utils.OrderStatusUtils
import com.calraria.domin.entity.order.OrderPersonListItem
import io.reactivex.functions.Function

object OrderPersonListMapper : Function<OrderPersonListDto, List<OrderPersonListItem>> {

    override fun apply(dto: OrderPersonListDto): List<OrderPersonListItem> {
        return dto.data?.map {
            // Goods type 2 uses packageOrderId, and any other type, even a null entry, uses
            // caseId; a missing id becomes 0.
            val id = if (it?.goodsType == 2) {
                it.packageOrderId ?: 0
            } else {
                it?.caseId ?: 0
            }
            val name = it?.composeName ?: ""

            // 缺省为待付款状态 700
            val status = it?.composeStatus ?: 700

            val level = it?.group ?: 0
            OrderPersonListItem(
                id,
                OrderStatusUtils.getOrderStatusName2(status, level),
                name,
                it?.goodsType ?: 1
            )
        } ?: listOf()
    }
}
