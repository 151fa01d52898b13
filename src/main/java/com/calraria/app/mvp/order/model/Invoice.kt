/*
 * Open, mutable holder for an invoice's id, title, number and integer type code.
 */
package com.calraria.app.mvp.order.model

open class Invoice(
        var id : Int,
        var title : String,
        var number : String,
        var type: Int
)
