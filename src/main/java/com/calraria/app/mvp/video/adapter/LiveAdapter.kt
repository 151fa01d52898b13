/*
 * Shows a two-level list of VideoItems: level-1 rows are foldable menu headers, and all other rows
 * are live-video entries. An item's level is its view type, which picks both the layout and the
 * binding branch. Clicking a header calls the Callback's fold or unFold. Clicking an entry records
 * a stat, remembers the video id for highlighting and opens the live detail screen.
 */
package com.calraria.app.mvp.video.adapter

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.utils.DateUtils

class LiveAdapter(context: Context) : BaseRecyclerAdapter<VideoItem>(context, ArrayList()) {

    companion object {
        const val LEVEL_1 = 1
        const val LEVEL_2 = 2
    }

    interface Callback{
        fun fold(position: Int,currItem: VideoItem)

        fun unFold(position: Int,currItem: VideoItem)

        fun jumpOrPlay(item: VideoItem)
    }

    var callback: Callback? = null

    /**
     * Returns the raw level, so any level other than LEVEL_1 is laid out and bound as a level-2
     * entry; for example, level 3 uses the level-2 layout.
     */
    override fun getItemViewType(position: Int): Int = mData[position].level

    /**
     * Id of the entry whose title is drawn in the primary colour. The initial -1 highlights
     * nothing unless some item's videoId is -1, and 0 selects by position instead.
     */
    var videoId = -1

    var allowDownloadJump = true

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: VideoItem) {
        when (holder.itemViewType) {
            LEVEL_1 -> {
                holder.apply {
                    // A folded header shows the down arrow and its click asks the callback to
                    // unFold; an open header shows the up arrow and its click asks to fold.
                    if (item.menuFold) {
                        getImageView(R.id.fragment_video_item_level_1_arrow)
                                .setImageResource(R.mipmap.ic_arrow_down)
                    } else {
                        getImageView(R.id.fragment_video_item_level_1_arrow)
                                .setImageResource(R.mipmap.ic_arrow_up)
                    }
                    getTextView(R.id.fragment_video_item_level_1_title).text = item.menuName
                    // The listener captures the position from bind time, and that is the position
                    // the callback receives.
                    itemView.setOnClickListener {
                        if(item.menuFold){
                            callback?.unFold(position,item)
                        }else{
                            callback?.fold(position,item)
                        }
                    }
                }
            }
            else -> {
                holder.getTextView(R.id.fragment_video_live_item_level_2_title).text = item.videoName

                holder.getTextView(R.id.fragment_video_live_item_level_2_status).text = item.liveStatusStr
                // Only liveStatus 4 shows the formatted open time and the primary status colour;
                // every other status hides the date row.
                if (item.liveStatus != 4) {
                    holder.getTextView(R.id.fragment_video_live_item_level_2_status).setTextColor(mContext.resources.getColor(R.color.color_888888))
                    holder.getTextView(R.id.fragment_video_live_item_level_2_date).visibility = View.GONE
                } else {
                    holder.getTextView(R.id.fragment_video_live_item_level_2_status).setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                    holder.getTextView(R.id.fragment_video_live_item_level_2_date).text = DateUtils.getYYYYMMddHHmmssString(item.liveOpenTime)
                    holder.getTextView(R.id.fragment_video_live_item_level_2_date).visibility = View.VISIBLE
                }

                if (videoId == 0 && videoId == position) {
                    // a videoId of 0 highlights the item at position 0
                    holder.getTextView(R.id.fragment_video_live_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                } else if (videoId == item.videoId) {
                    holder.getTextView(R.id.fragment_video_live_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                } else {
                    holder.getTextView(R.id.fragment_video_live_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.color_555555))
                }

                holder.itemView.setOnClickListener {
                    UdidManager.stat(mContext, UdidManager.CLICK_VIDEO_PLAY) {
                        mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "直播"), Pair(UdidManager.ATTRIBUTE_ITEM, item.videoName.toString()))
                    }
                    // Stores the clicked id so that rows bound afterwards highlight this entry.
                    videoId = item.videoId
                    LiveDetailActivity.open(it.context,item.videoId,"订单详情")
                }
            }
        }
    }

    /**
     * Matches getItemViewType: LEVEL_1 uses the header layout, and every other level uses the live
     * entry layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            LEVEL_1 -> R.layout.fragment_video_item_level_1
            else -> R.layout.fragment_video_live_item_level_2
        }
    }
}
