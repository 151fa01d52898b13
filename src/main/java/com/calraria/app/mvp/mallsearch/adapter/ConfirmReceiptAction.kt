/*
 * Confirm action that reports the order's caseId to onCheckListener; any exception the listener
 * throws is swallowed here.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.calraria.app.dto.OrderListDto

internal class ConfirmReceiptAction(private val adapter: OrderListAdapter, private val item: OrderListDto.OrderListItemDto) : () -> Unit {
    override fun invoke() {
        try {
            adapter.onCheckListener?.onCheck(item.caseId)
        } catch (e: Exception) {
        }
    }
}
