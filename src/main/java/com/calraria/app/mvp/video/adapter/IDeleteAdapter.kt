/*
 * Contract for list adapters that have an edit, select and delete mode.
 */
package com.calraria.app.mvp.video.adapter

interface IDeleteAdapter<T> {

    fun startEdit()

    fun select(isAll: Boolean)

    fun endEdit()

    fun getSelected(): MutableList<T>

    fun deleteDone(delList: List<T>)
}
