/*
 * Serves order list data by calling OrderListApi, passing each Observable through filterResult,
 * and converting it with a list mapper; no state is kept between calls.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.OrderListApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.OrderListDto
import com.calraria.app.repo.OrderListRepo
import com.calraria.app.repo.mapper.order.OrderListMapper
import com.calraria.app.repo.mapper.order.OrderPersonListMapper
import com.calraria.app.repo.mapper.order.OrderStateMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.order.OrderPersonListItem
import com.calraria.domin.entity.order.OrderStateItem
import io.reactivex.Observable
import javax.inject.Inject

class OrderListRepoImpl @Inject constructor (val service: RetrofitService):OrderListRepo {
    /**
     * page and state are forwarded unchanged, so paging and state filtering happen entirely in the
     * API call; OrderListMapper yields OrderListItemDto entries.
     */
    override fun orderItems(page: Int, state: Int): Observable<List<OrderListDto.OrderListItemDto>> {
        return service.createApi(OrderListApi::class.java).orderItems(page, state)
            .filterResult()
            .map(OrderListMapper)
    }
    /**
     * Takes no arguments; OrderPersonListMapper builds the OrderPersonListItem entries.
     */
    override fun personOrderItems(): Observable<List<OrderPersonListItem>> {
        return service.createApi(OrderListApi::class.java).personOrderItems()
            .filterResult()
            .map(OrderPersonListMapper)
    }

    override fun orderStates(): Observable<List<OrderStateItem>> {
        return service.createApi(OrderListApi::class.java).orderStates()
            .filterResult()
            .map(OrderStateMapper)
    }
}
