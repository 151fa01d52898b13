/*
 * Carries one invoice profile record, with nullable text fields and Int fields that default to 0,
 * and nests the request used to fetch the invoice list.
 */
package com.calraria.app.dto

import com.calraria.app.SiboApp
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.model.TinaBaseRequest

data class InvoiceDto(
    val id: Int = 0,
    val type: Int = 0,
    val invoiceTitle: String?,
    val taxNumber: String?,
    val fullEdition: Int = 0,
    val provinceId: Int = 0,
    val provinceName: String?,
    val cityId: Int = 0,
    val cityName: String?,
    val areaId: Int = 0,
    val areaName: String?,
    val address: String?,
    val bankOfDeposit: String?,
    val bankNumber: String?,
    val bankNumberKey: String?,
    val registerPhone: String?,
    val registerPhoneKey: String?
) {

    /**
     * The appToken default reads SiboApp.token each time a Request is constructed, so a Request
     * keeps whatever token was current when it was built.
     */
    @Get("invoice/get-invoice-list")
    data class Request(val appToken:String = SiboApp.token) : TinaBaseRequest()

}
