/*
 * Converts an invoice response into a list of Invoice models, which is empty when data is null.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.InvoiceDto2
import com.calraria.app.mvp.order.model.Invoice

import io.reactivex.functions.Function

object InvoicelMapper : Function<InvoiceDto2, List<Invoice>> {
    override fun apply(dto: InvoiceDto2): List<Invoice> {
        if (dto.data == null) {
            return listOf()
        }
        // Null entries, ids or types throw, while a null title or tax number becomes an empty
        // string.
        return dto.data.map {
            Invoice(
                    it!!.id!!,
                    it.invoiceTitle ?: "",
                    it.taxNumber ?: "",
                    it.type!!)
        }
    }
}
