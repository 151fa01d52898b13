/*
 * Lists past live sessions for replay, showing the promotion image, theme, recorded duration and
 * total watch count in the school-live row layout. Tapping a row hands its liveInfoId to the
 * owner's RecordView.Callback through onRefesh. When no callback is set, the tap does nothing.
 */
package com.calraria.app.mvp.live.adapter

import android.content.Context
import android.view.View

import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.view.RecordView
import com.calraria.architecture.extensions.loadImage

class LiveDetailRecordAdapter(context: Context) : BaseRecyclerAdapter<LiveDetailDto.Relook>(context, emptyList<LiveDetailDto.Relook>().toMutableList()) {
    /**
     * The owner sets this, and it is read again on every click, so it can be swapped at any time.
     */
    var callback :  RecordView.Callback? = null
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LiveDetailDto.Relook?) {
        if (item == null) return
        val img = holder.getImageView(R.id.school_live_item_img)
        val title = holder.getTextView(R.id.school_live_item_title)
        val content = holder.getTextView(R.id.school_live_item_content)
        val time = holder.getTextView(R.id.school_live_item_time)
        val count = holder.getTextView(R.id.school_live_item_count)
        val status = holder.getTextView(R.id.school_live_item_status)
        // INVISIBLE hides the status label but keeps its space, so this row keeps the same layout
        // as rows where the status shows.
        status.visibility = View.INVISIBLE
        loadImage(item.promotionImg, mContext, img, R.mipmap.ic_avatar_default)
        title.text = item.theme
        content.text = item.theme
        // A null duration clears the time label's text.
        time.text = item.recordVideoDuration ?: ""
        // The count is shown as a whole number through toInt. A missing count writes 0, so a
        // recycled row never keeps an earlier count.
        if (item.watchTotalNum != null){
            count.text = "${item.watchTotalNum!!.toInt()}"

        }else{
            count.text = "0"

        }

        holder.itemView.setOnClickListener {
            jump(item)
        }
    }

    private fun jump(item: LiveDetailDto.Relook) {
        callback?.onRefesh(item.liveInfoId)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.fragment_school_live_item
    }

}
