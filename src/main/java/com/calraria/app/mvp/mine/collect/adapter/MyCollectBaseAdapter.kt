/*
 * Holds the shared edit-mode state for collection list adapters: an edit flag and a position-keyed
 * selection map. Subclasses read these while binding rows and turn the selection into ids in
 * getSelected.
 */
package com.calraria.app.mvp.mine.collect.adapter

import android.content.Context
import com.calraria.app.mvp.BaseRecyclerAdapter
import java.util.TreeMap

abstract class MyCollectBaseAdapter<T>(context: Context) : BaseRecyclerAdapter<T>(context, ArrayList()), IDeleteAdapter {

    var edit = false

    /**
     * Keys are row positions in mData and values are the rows themselves; the TreeMap keeps the
     * entries in ascending position order.
     */
    val delMap: TreeMap<Int, T> = TreeMap()

    override fun startEdit() {
        this.edit = true
        this.notifyDataSetChanged()
    }

    override fun endEdit() {
        this.edit = false
        this.delMap.clear()
        this.notifyDataSetChanged()
    }

    override fun select(isAll: Boolean) {
        if (isAll) {
            for ((index, d) in mData.withIndex()) {
                delMap[index] = d
            }
        } else {
            delMap.clear()
        }
        this.notifyDataSetChanged()
    }
}
