/*
 * Loads the invoice list with one InvoiceApi call, filters the response with filterResult and maps
 * it through InvoicelMapper into Invoice models from the order model package.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.InvoiceApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.mvp.order.model.Invoice
import com.calraria.app.repo.InvoiceRepo
import com.calraria.app.repo.mapper.order.InvoicelMapper
import com.calraria.architecture.extensions.filterResult

import io.reactivex.Observable

import javax.inject.Inject

class InvoiceRepoImpl @Inject constructor(val service: RetrofitService) : InvoiceRepo {
    /**
     * Takes no paging argument, unlike getCouponList, so one call returns whatever list the
     * endpoint gives.
     */
    override fun invoiceList(): Observable<List<Invoice>> {
        return service.createApi(InvoiceApi::class.java).invoiceList()
                .filterResult().map(InvoicelMapper)
    }

}
