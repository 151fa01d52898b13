/*
 * Wraps a nullable list of invoice records in a BaseDto response; each item repeats the fields of
 * InvoiceDto.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class InvoiceDto2(
    val data: List<InvoiceItemDto2>?
) : BaseDto() {

    /**
     * Int fields default to 0, but String fields have no default, so building an item in code
     * needs every String field passed, even as null.
     */
    data class InvoiceItemDto2(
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

    )
}
