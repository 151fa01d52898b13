/*
 * Binds hot search keywords to text rows. The adapter starts with an empty list, and every row
 * uses one layout.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.content.Context
import com.calraria.app.R
import com.calraria.app.dto.HotKeywordDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder

class HotSearchAdapter(context: Context) : BaseRecyclerAdapter<HotKeywordDto>(context, ArrayList()) {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_mall_search_hot_item

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: HotKeywordDto) {

        // Only the keyword text is set; the row gets no click handling here.
        holder.getTextView(R.id.activity_mall_search_hot_item_title).apply {
            text = item.keyword
        }

    }
}
