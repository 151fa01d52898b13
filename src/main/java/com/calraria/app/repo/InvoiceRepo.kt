package com.calraria.app.repo

import com.calraria.app.mvp.order.model.Invoice
import io.reactivex.Observable

// 发票列表
interface InvoiceRepo {
    /**
     * 加载发票列表
     */
    fun invoiceList(): Observable<List<Invoice>>
}
