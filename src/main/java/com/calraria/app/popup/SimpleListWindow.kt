/*
 * Pops up a vertical list of choices for any item type and reports the chosen one. The caller
 * supplies the items, the one currently selected, a function that gives each item its label, and a
 * callback. Each row shows the label, is colored by whether it equals the current item, and on tap
 * calls back and closes the popup.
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

/**
 * The items are shown in the given order; an empty list gives an empty popup.
 */
class SimpleListWindow<T>(
    val context: Context,
    val items: List<T>,
    val currentItem: T,
    val descGenerator: (T) -> String,
    val onItemClick: (T) -> Unit
) : PopupWindow() {

    val menuView: View

    init {
        menuView = LayoutInflater.from(context).inflate(R.layout.popup_simple_list, null)
        contentView = menuView
        setStyle()


        val list = menuView.findViewById<RecyclerView>(R.id.list_type)
        list.setUp {
            withLayoutManager {
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            withLayoutResId(R.layout.item_stand_type)

            // A mutable copy is passed, so the caller's list is not handed to the adapter itself.
            withItems(items.toMutableList())

            // The currently selected item is highlighted; a click reports the item and closes the popup
            bind { item ->
                findViewById<TextView>(R.id.item_type).text = descGenerator(item)
                // Compared with equals, so every item equal to currentItem is highlighted, not
                // only the same instance; the color is set in both branches because reused rows
                // keep their old color.
                if (item == currentItem) {
                    findViewById<TextView>(R.id.item_type)
                        .setTextColor(R.color.colorPrimary.toColor(resources))
                } else {
                    findViewById<TextView>(R.id.item_type)
                        .setTextColor(R.color.color_999999.toColor(resources))
                }

                // The listener sits on the whole row, and the callback runs before the popup
                // closes.
                setOnClickListener {
                    onItemClick(item)
                    dismiss()
                }
            }
        }
    }

    private fun setStyle() {
        // Sized to its content, unlike the full-screen image popup.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        this.isOutsideTouchable = true
        // Same 0xB0000000 translucent black as the image popup.
        setBackgroundDrawable(ColorDrawable(-0x50000000))
    }
}
