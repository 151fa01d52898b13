/*
 * Shows live-chat rows in a RecyclerView, each with the sender's avatar, provider name and message
 * text from a SchoolLiveItem. The layout is picked by the row's position, not by the item:
 * getItemViewType maps the position to a view type, and getItemLayoutId turns that into the "me"
 * or "other" layout. Only the first row ever uses the "me" layout.
 */
package com.calraria.app.mvp.live.adapter

import android.content.Context
import android.widget.Toast

import com.calraria.app.R
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.architecture.extensions.loadImage
import com.calraria.domin.entity.school.SchoolLiveItem

class LiveDetailChatAdapter(context: Context) : BaseRecyclerAdapter<SchoolLiveItem>(context, emptyList<SchoolLiveItem>().toMutableList()) {
    /**
     * A null item is skipped, so the recycled row keeps whatever it showed before. Both layouts
     * are bound through the same view ids, so each needs all four.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SchoolLiveItem?) {
        if (item == null) return
        val img = holder.getImageView(R.id.school_live_item_img)
        val title = holder.getTextView(R.id.school_live_item_title)
        val content = holder.getTextView(R.id.school_live_item_content)
        val count = holder.getTextView(R.id.school_live_item_count)
        loadImage(item.avatar,mContext,img, R.mipmap.ic_avatar_default)
        title.text = item.providerName
        content.text = item.content

        // A tap only shows a short fixed toast and never reads the item.
        holder.itemView.setOnClickListener {
            jump(item)
        }
    }

    private fun jump(item: SchoolLiveItem) {
        Toast.makeText(mContext,"1234123",Toast.LENGTH_SHORT).show()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return when(viewType){
            CHAT_ME -> R.layout.activity_live_detail_chat_item_me
            else -> R.layout.activity_live_detail_chat_item_other
        }
    }

    companion object {
        const val CHAT_ME= 0
        const val CHAT_OTHER = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> CHAT_ME
            else -> CHAT_OTHER
        }
    }
}
