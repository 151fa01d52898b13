/*
 * Shows a user's collected forum posts as rows and lets the inherited edit mode pick rows for
 * batch deletion. bindData fills each row from a PostItemDto and wires taps to the author page,
 * the share flow and the post detail. In edit mode it turns off the row tap and records checkbox
 * choices in the inherited delMap, keyed by adapter position. getSelected turns those choices into
 * post tids, and deleteDone then drops every post whose tid is in the given list and redraws the
 * whole list.
 */
package com.calraria.app.mvp.mine.collect.adapter

import android.content.Context
import android.view.View

import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.PostItemDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toDelicateDate

class MyCollectPostsAdapter(context: Context) : MyCollectBaseAdapter<PostItemDto>(context) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PostItemDto) {
        // Items flagged eliteDivision hide the row and return before any view, text or listener
        // is set, so nothing from the recycled holder is shown or tappable.
        if (item.eliteDivision) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        item.authorImg?.let {
            it.loadImage(mContext, holder.getImageView(R.id.bbs_item_img), R.mipmap.ic_avatar_default)
        }
        holder.getTextView(R.id.bbs_item_title).text = item.title ?: ""
        holder.getTextView(R.id.bbs_item_name).text = item.author
        // A null publishTime is formatted as 0L rather than left blank.
        holder.getTextView(R.id.bbs_item_time).text = (item.publishTime ?: 0L).toDelicateDate()
        holder.getTextView(R.id.bbs_item_content).text = item.summary

        holder.getTextView(R.id.bbs_item_view_count).text = item.viewNum.toString()
        holder.getTextView(R.id.bbs_item_comment_count).text = item.replyNum.toString()
        holder.getTextView(R.id.bbs_item_share_count).text = item.shareNum.toString()

        holder.getView(R.id.bbs_item_img).setOnClickListener {
            // A missing authorId or author is passed as 0 or an empty string, so the page still
            // opens.
            UserPageActivity.open(mContext, item.authorId ?: 0, item.author ?: "", "我的收藏")
        }
        holder.getView(R.id.bbs_item_name).setOnClickListener {
            UserPageActivity.open(mContext, item.authorId ?: 0, item.author ?: "", "我的收藏")
        }
        // The empty listener makes this view clickable, so taps on it stop here and do not reach
        // the row's detail listener.
        holder.getTextView(R.id.bbs_item_attention).setOnClickListener { }
        holder.getTextView(R.id.bbs_item_share_count).setOnClickListener {
            //分享接口统计
            recordShare(item.tid.toString())

            // The cast needs the adapter to be built with an MVPBaseActivity context; any other
            // Context throws ClassCastException on the first share tap.
            val activity = mContext as MVPBaseActivity<*, *, *>
            ShareHelper.requestSharePost(activity, item.tid.toString(), item.title ?: "", "", item.summary) {
                // The value the share callback passes in is recorded as the item attribute in both
                // stat calls.
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_SHARE, it)
                UdidManager.stat(mContext, UdidManager.CLICK_BBS_POST_SHARE) {
                    mutableMapOf(
                        UdidManager.ATTRIBUTE_ITEM to it,
                        UdidManager.ATTRIBUTE_REFERER to "我的收藏"
                ) }
            }
        }

        // This listener is set on every bind, so a row recycled out of edit mode gets its detail
        // tap back.
        holder.itemView.setOnClickListener {
            BBSDetailActivity.open(mContext, item.tid.toString(), false, item.title
                ?: "", "我的收藏")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK_POST, "帖子id:${item.tid}")
        }

        val blank = holder.getView(R.id.delete_blank)
        val deleteCk = holder.getCheckBox(R.id.delete_ck)
        if(edit){
            // Replaces the detail listener so tapping a row while editing opens nothing.
            holder.itemView.setOnClickListener {}
            blank.visibility = View.VISIBLE
            deleteCk.visibility = View.VISIBLE
            deleteCk.setOnClickListener {
                if(deleteCk.isChecked) {
                    delMap[position] = item
                } else {
                    delMap.remove(position)
                }
            }
            // Setting isChecked in code does not call the OnClickListener, so restoring the box
            // from delMap leaves delMap unchanged.
            deleteCk.isChecked = delMap.containsKey(position)
        } else {
            blank.visibility = View.GONE
            deleteCk.visibility = View.GONE
        }
    }

    interface Callback {
        fun popComment(postion: Int, type: Int, id: Int, stand: Int)
        fun share(position: Int, item: PostItemDto)
        fun unApprove(postion: Int, item: PostItemDto)
        fun approve(postion: Int, item: PostItemDto)
    }

    /*分享接口统计*/
    private fun recordShare(id: String) {
        BBSDataController.recordShare(id)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.bbs_item

    override fun getSelected(): List<Int> {
        // A selected post with a null tid is reported as 0.
        return delMap.values.map { it.tid ?: 0 }
    }

    override fun deleteDone(delList: List<Int>) {
        (mData.size - 1 downTo 0 step 1).forEach {
            val dto = mData[it]
            if(delList.contains(dto.tid)) {
                mData.removeAt(it)
            }
        }
        notifyDataSetChanged()
    }
}
