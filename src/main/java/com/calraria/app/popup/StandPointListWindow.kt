/*
 * Shows items in a popup list. Each row's text comes from descGenerator, and the row equal to
 * currentItem is drawn in the primary color while the other rows are gray. Tapping a row passes
 * its item to onItemClick and then closes the popup. All setup happens in the constructor.
 */
package com.calraria.app.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.link184.kidadapter.setUp
import com.calraria.app.R
import com.calraria.architecture.extensions.toColor

class StandPointListWindow<T>(
    val context: Context,
    val items: List<T>,
    val currentItem: T,
    val listWidth: Int,
    val descGenerator: (T) -> String,
    val onItemClick: (T) -> Unit
) : PopupWindow() {

    val menuView: View = LayoutInflater.from(context).inflate(R.layout.popup_standpoint_list, null)

    init {
        contentView = menuView
        setStyle()
        menuView.findViewById<RecyclerView>(R.id.list_type).apply {
            // Fixes the list's width to listWidth pixels, and the popup's WRAP_CONTENT width then
            // follows it.
            layoutParams.width = listWidth
            setUp {
                withLayoutManager { LinearLayoutManager(this@StandPointListWindow.context, RecyclerView.VERTICAL, false) }
                withLayoutResId(R.layout.item_stand_type)
                // This is a copy of items, so later changes to the caller's list do not update the
                // rows.
                withItems(items.toMutableList())
                bind { item ->
                    (findViewById(R.id.item_type) as TextView).text = descGenerator(item)
                    // The match uses equals, so an instance that is different but equal to
                    // currentItem is still highlighted.
                    if (item == currentItem) {
                        (findViewById(R.id.item_type) as TextView).setTextColor(
                            R.color.colorPrimary.toColor(resources)
                        )
                    } else {
                        (findViewById(R.id.item_type) as TextView).setTextColor(
                            R.color.color_999999.toColor(resources)
                        )
                    }
                    setOnClickListener {
                        onItemClick(item)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setStyle() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable with outside touches enabled lets the popup take key input, and a touch
        // outside it dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0xB0000000.toInt()))
    }
}
