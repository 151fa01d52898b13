/*
 * Every accessor goes through findView, so each lookup fills the cache the first time; the typed
 * forms cast the view, and a view of another class throws ClassCastException.
 */
package com.calraria.app.mvp

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list; the views of the row are looked up by id once and then kept.
 */
class RecyclerViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    fun getView(id: Int): View = findView(id)

    /**
     * Both getView overloads take only an Int and erase to the same JVM signature, so this one
     * gets its own JVM name.
     */
    @JvmName("getTypedView")
    fun <T : View> getView(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return findView(id) as T
    }

    fun getTextView(id: Int): TextView = findView(id) as TextView

    fun getImageView(id: Int): ImageView = findView(id) as ImageView

    fun getCheckBox(id: Int): CheckBox = findView(id) as CheckBox

    private fun findView(id: Int): View {
        var view = views.get(id)
        if (view == null) {
            // A missing id throws instead of returning null, and only found views are cached, so a
            // later call for that id searches again.
            view = itemView.findViewById(id)
                    ?: throw IllegalArgumentException("no view with id $id in this row")
            views.put(id, view)
        }
        return view
    }
}
