/*
 * Holds an invoice's title, file name, file URL and tax number.
 */
package com.calraria.app.mvp.order

data class OrderInvoice(val title: String,
                        val fileName: String,
                        val fileUrl: String,
                        val taxNumber: String)
