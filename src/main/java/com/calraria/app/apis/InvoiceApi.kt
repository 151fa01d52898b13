/*
 * Declares one GET for the invoice list, with appToken taken from SiboApp.token unless passed.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.InvoiceDto2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InvoiceApi {
    //开票记录
    @GET("invoice/get-invoice-list")
    fun invoiceList(@Query("appToken") token: String = SiboApp.token): Observable<InvoiceDto2>
}
