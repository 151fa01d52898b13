/*
 * Declares order-list reads as Observables: a page of orders filtered by state, the list of
 * states, and the user's own orders, which take no page argument.
 */
package com.calraria.app.repo

import com.calraria.app.dto.OrderListDto
import com.calraria.domin.entity.order.OrderPersonListItem
import com.calraria.domin.entity.order.OrderStateItem
import io.reactivex.Observable

/**
 * orderItems emits the nested OrderListDto.OrderListItemDto type, not OrderListDto itself.
 */
interface OrderListRepo {

    /**
     * 获取订单列表
     * @param page 页码
     * @param state 状态
     */
    fun orderItems(page: Int, state: Int): Observable<List<OrderListDto.OrderListItemDto>>


    /**
     * 获取订单状态列表
     */
    fun orderStates(): Observable<List<OrderStateItem>>

    /**
     * 获取个人订单列表
     */
    fun personOrderItems(): Observable<List<OrderPersonListItem>>


}
