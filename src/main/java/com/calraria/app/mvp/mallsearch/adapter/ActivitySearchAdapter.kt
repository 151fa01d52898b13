/*
 * Lists platform activities as checkboxes, with at most one checked at a time. The selection lives
 * in checkedId, not in the views. Each bind ticks the box whose item id matches checkedId and
 * attaches a new click listener. That listener updates checkedId, reports to callback and posts a
 * full refresh.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.content.Context
import com.calraria.app.R
import com.calraria.app.dto.PlatformActivityDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder

class ActivitySearchAdapter(context: Context) : BaseRecyclerAdapter<PlatformActivityDto>(context, ArrayList()) {

    interface Callback {
        fun onChecked(isChecked : Boolean, data: PlatformActivityDto)
    }

    var callback : Callback? = null

    /**
     * 0 means nothing is selected.
     */
    var checkedId : Int = 0

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PlatformActivityDto) {

        val checkBox = holder.getCheckBox(R.id.activity_mall_search_activity_item_title)
        checkBox.text = item.activityName
        // Recycled views would keep a stale tick, so the state is always reset from checkedId.
        checkBox.isChecked = checkedId == item.id
        checkBox.setOnClickListener(ActivityCheckClickListener(this, checkBox, item))

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_mall_search_activity_item
    }
}
