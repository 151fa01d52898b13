/*
 * Recycler adapter that shows one emoji image per row.
 */
package com.calraria.app.dialogs.adapter

import android.content.Context

import com.calraria.app.R
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.utils.EmojiUtils
import com.calraria.architecture.extensions.loadImage

class EmojiAdapter constructor(context: Context) : BaseRecyclerAdapter<String>(context, mutableListOf()) {


    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        // The image is picked from EmojiUtils.emojiRes by position, not from item, so position
        // must be within emojiRes's size.
        val resId = EmojiUtils.emojiRes[position]
        resId.loadImage(mContext, holder.getImageView(R.id.dialog_comment_emoji_item_img))
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.dialog_comment_emoji_item
    }

}
