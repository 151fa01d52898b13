/*
 * Shows categories in a grid: level-2 items are full-width section titles and level-3 items are
 * checkable cells. Checked state is kept in map, keyed by category id, so bind can restore it on
 * recycled views. map4Stat keeps the items checked by tap, keyed by adapter position, for
 * statistics. setSelected can pre-check ids, and getSelectedItemIds turns the checked ids into a
 * comma-separated string.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.CategoryDto.CategoryItemDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder

class CategoryAdapter(context: Context) : BaseRecyclerAdapter<CategoryItemDto>(context, ArrayList()) {

    /**
     * Category id to checked flag; unchecked entries stay as false, and only true values count as
     * selected.
     */
    val map: MutableMap<Int, Boolean> = linkedMapOf()

    /**
     * Adapter position to item for each cell currently checked by tap; setSelected adds nothing
     * here.
     */
    private val map4Stat: MutableMap<Int, CategoryItemDto> = linkedMapOf()

    // viewType : item.level
    override fun getItemViewType(position: Int): Int {
        // The view type is the item's level, so titles and grid cells get separate layouts.
        return mData[position].level
    }

    override fun getItemLayoutId(viewType: Int): Int = when (viewType) {
        2 -> R.layout.activity_mall_search_category_title_item
        3 -> R.layout.activity_mall_search_category_grid_item
        else -> 0
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CategoryItemDto) {

        if (item.level == 2) {
            holder.getTextView(R.id.activity_mall_search_category_title_item_title).let { it.text = item.name }
        } else {

            val ck = holder.getCheckBox(R.id.activity_mall_search_category_grid_item_name)
            ck.text = item.name

            // Ids that were never set default to unchecked.
            if (item.id in map) {
                ck.isChecked = map[item.id]!!
            } else {
                ck.isChecked = false
            }

            if (item.level != 1) {
                ck.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The box has already toggled when this runs, so isChecked is the new
                        // state to store.
                        map[item.id!!] = ck.isChecked
                        if (ck.isChecked) {
                            map4Stat[position] = item
                        } else {
                            // Removing on uncheck keeps map4Stat limited to cells that are checked
                            // now.
                            map4Stat.remove(position)
                        }
                    }
                })
            }
        }
    }

    /**
     * A null id is ignored; the box shows as checked only when its row is next bound.
     */
    fun setSelected(id: Int?) {
        id?.apply {
            map[id] = true
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Requires a GridLayoutManager on the RecyclerView; with any other layout manager this
        // cast throws ClassCastException.
        val grid = recyclerView.layoutManager as GridLayoutManager
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Titles span the whole row, and every other item takes one column.
                return if (mData[position].level != 2) 1 else grid.spanCount
            }
        }
    }

    fun getSelectedItemIds(): String {

        val selected = map.filter {
            it.value
        }.map {
            it.key
        }

        // Example: map {5=true, 7=false, 9=true} gives the list [5, 9], which becomes "5,9"; with
        // nothing checked the result is an empty string.
        return selected.toString().replace(" ", "").replace("[", "").replace("]", "")

    }

    fun getSelectedMap4Stat() : Map<Int, CategoryItemDto> = map4Stat
}
