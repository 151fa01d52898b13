/*
 * Success handler for the order edit request started by BuyClickListener. It passes the returned
 * string data, the order's discount (zero when null) and the caseId to the adapter's toPay.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.OrderListDto
import com.calraria.architecture.dto.DataWrapperDto
import java.math.BigDecimal

internal class PayCallBack(
        private val adapter: OrderListAdapter,
        private val item: OrderListDto.OrderListItemDto) : SiboTinaCallBack<DataWrapperDto<String>>() {

    override fun onSuccessd(response: DataWrapperDto<String>) {
        adapter.toPay(response.data, item.discountAmount ?: BigDecimal(0), item.caseId)
    }
}
