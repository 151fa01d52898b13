/*
 * Contract for lists with an edit mode that collects selected ids.
 */
package com.calraria.app.mvp.mine.coupon.adapter

interface IDeleteAdapter {
    fun changeEdit(edit: Boolean)
    fun selectAll()
    fun clearSelected()
    fun getSelectedIds(): String
}
