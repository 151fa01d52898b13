/*
 * Binds forum post rows into a RecyclerView, choosing per item between a normal post layout and an
 * elite-division layout. The `type` field drives per-list tweaks in bindData, such as rank badges,
 * the reply view and a hidden follow button. It also picks the referer label from get4Stat, which
 * is passed to the user-page, detail, share and follow calls. In edit mode each row shows a
 * checkbox whose state is kept in delMap, keyed by adapter position. Following an author goes
 * through BBSDataController; on success every post by that author is marked as followed and the
 * list is refreshed on the main thread.
 */
package com.calraria.app.mvp.home.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.PostItemDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.utils.HTMLUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.views.MyImageSpan
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toDelicateDate

import java.util.ArrayList
import java.util.TreeMap

/**
 * `type` holds one of the list codes documented below; it is a var, so changing it affects only
 * rows bound afterwards.
 */
class PostAdapter constructor(var type: Int, context: Context) : BaseRecyclerAdapter<PostItemDto>(context, ArrayList()) {

    /**
     * 0 个人-全部
     * 1 最热
     * 2 最新
     * 3 板块-精华
     * 4 我的发布
     * 5 我的收藏
     * 7 论坛首页-阅排行
     * 8 关注-列表
     * 9 个人-回帖
     * 10 板块-全部
     */

    var forceUserName: String? = null

    /**
     * When true, bindData shows the delete checkbox on each row; rows must be rebound before a
     * change appears.
     */
    var edit = false

    /**
     * Maps adapter position at bind time to the checked post; being a TreeMap, iteration yields
     * entries in ascending position order.
     */
    val delMap: TreeMap<Int, PostItemDto> = TreeMap()

    var forceHideAttention = false

    /**
     * Chooses the 板块 rather than 论坛首页 labels for types 1 and 2 in get4Stat, and is passed on to
     * BBSDetailActivity.open.
     */
    var fromCategory = false

    /**
     * Items with eliteDivision set get view type 1 and all others 0; getItemLayoutId maps these
     * two values to their layouts.
     */
    override fun getItemViewType(position: Int): Int {
        var postItemDto = dataList[position]
        return if (postItemDto.eliteDivision)
            1
        else
            0
    }

    override fun getItemLayoutId(viewType: Int): Int = if (viewType == 0) R.layout.bbs_item else R.layout.bbs_item_elite_division

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PostItemDto) {
        // Elite-division rows return before any bbs_item view lookup, so they get no data and no
        // listeners.
        if (item.eliteDivision) {
            return
        }
        // Anonymous posts (anonymous == 1) and posts without an avatar URL get the default image,
        // which also clears any image left in a recycled holder.
        if (item.anonymous == 1 || item.authorImg == null) holder.getImageView(R.id.bbs_item_img).setImageResource(R.mipmap.ic_avatar_default)
        else
            item.authorImg?.let {
                it.loadImage(mContext, holder.getImageView(R.id.bbs_item_img), R.mipmap.ic_avatar_default)
            }
        val bbs_item_title = holder.getTextView(R.id.bbs_item_title)
        bbs_item_title.text = item.title ?: ""
        holder.getTextView(R.id.bbs_item_name).text = item.author
        holder.getTextView(R.id.bbs_item_time).text = (item.publishTime ?: 0L).toDelicateDate()
        holder.getTextView(R.id.bbs_item_content).text = HTMLUtils.getImgText(item.summary ?: "")
        // A count of zero or less shows a placeholder label instead of the number.
        holder.getTextView(R.id.bbs_item_view_count).text = if (item.viewNum > 0) "${item.viewNum}" else "浏览"
        holder.getTextView(R.id.bbs_item_comment_count).text = if (item.replyNum > 0) "${item.replyNum}" else "评论"
        holder.getTextView(R.id.bbs_item_share_count).text = if (item.shareNum > 0) "${item.shareNum}" else "转发"
        val bbs_item_reply_content = holder.getTextView(R.id.bbs_item_reply_content)
        val bbs_item_reply_count = holder.getTextView(R.id.bbs_item_reply_count)
        val bbs_item_content = holder.getTextView(R.id.bbs_item_content)
        val bottomPanel = holder.getView(R.id.bbs_item_bottom_panel)
        val bbs_item_attention = holder.getView(R.id.bbs_item_attention)
        val bbs_item_img = holder.getView(R.id.bbs_item_img)
        val bbs_item_name = holder.getTextView(R.id.bbs_item_name)
        // Overrides the displayed author name with forceUserName, except on anonymous posts.
        if (forceUserName != null && !TextUtils.isEmpty(forceUserName) && item.anonymous != 1) {
            bbs_item_name.text = forceUserName
        }
        // Visibilities are reset on every bind because holders are recycled; the type branches
        // below only change what differs from this baseline.
        bbs_item_reply_content.visibility = View.GONE
        bbs_item_reply_count.visibility = View.GONE
        bbs_item_content.visibility = View.VISIBLE
        bottomPanel.visibility = View.VISIBLE
        // The follow button shows only for careStatus 2 or 4, and only when the author is not the
        // current SiboApp.siboUid.
        if (item.careStatus == 2 || item.careStatus == 4) {
            if (SiboApp.siboUid.equals(item.authorId))
                bbs_item_attention.visibility = View.GONE
            else bbs_item_attention.visibility = View.VISIBLE
        } else bbs_item_attention.visibility = View.GONE
        when (type) {
            4 -> {
                bbs_item_img.isEnabled = false
                bbs_item_name.isEnabled = false
                bbs_item_attention.visibility = View.GONE
            }
            // Type 6 is not in the list above, but it hides the follow button just as type 5 does.
            5, 6 -> bbs_item_attention.visibility = View.GONE
            7 -> {
                // Only positions 0 to 9 get a rank badge; for example, position 3 uses the
                // resource ic_bbs_rank_3.
                if (position < 10)
                    bbs_item_title.text = getText(position, item.title ?: "")
                else
                    bbs_item_title.text = item.title ?: ""
            }
            8 -> {
                bbs_item_content.visibility = View.GONE
                bbs_item_attention.visibility = View.GONE
            }
            // The reply list swaps roles: the title shows the reply message and the content shows
            // the post title behind the ic_bbs tag. For example, replyNum 3 gives "主题被回复了3次".
            9 -> {
                bbs_item_content.text = getBBSTag(item.title ?: "")
                bbs_item_content.maxLines = 2
                bbs_item_attention.visibility = View.GONE
                bbs_item_reply_count.visibility = View.VISIBLE
                bottomPanel.visibility = View.GONE
                bbs_item_title.text = HTMLUtils.getImgText(item.replyMessage ?: "")
                bbs_item_title.maxLines = 2
                bbs_item_reply_count.text = "主题被回复了${item.replyNum}次"
            }
            10 -> {
                // Only posts with displayOrder above zero get a badge; for example, displayOrder 2
                // uses ic_displayorder_2 via getText.
                if ((item.displayOrder ?: 0) > 0) {
                    bbs_item_title.text = getText(item.displayOrder ?: 1, item.title
                            ?: "")
                }
            }
        }
        // Avatar and name taps open the user page only for non-anonymous posts, with authorId and
        // author defaulting to 0 and "".
        bbs_item_img.setOnClickListener {
            if (item.anonymous != 1) {
                UserPageActivity.open(mContext, item.authorId ?: 0,item.author?: "",get4Stat())
            }
        }
        bbs_item_name.setOnClickListener {
            if (item.anonymous != 1) {
                UserPageActivity.open(mContext, item.authorId ?: 0,item.author?: "",get4Stat())
            }
        }
        bbs_item_attention.setOnClickListener {
            attention(item.authorId ?: 0, item.author?: "")
        }
        holder.getTextView(R.id.bbs_item_share_count).setOnClickListener {
            // The share is recorded before the share flow starts, whatever its outcome.
            recordShare(item.tid.toString())
            // The cast requires the adapter to be built with an MVPBaseActivity context. The
            // callback's `item` shadows the post and is the value ShareHelper passes back, which
            // goes to both stat calls.
            ShareHelper.requestSharePost(mContext as MVPBaseActivity<*, *, *>, "${item.tid}", item.title ?: "", "", item.summary) { item ->
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_SHARE, item)
                UdidManager.stat(mContext, UdidManager.CLICK_BBS_POST_SHARE) {
                    mutableMapOf(UdidManager.ATTRIBUTE_ITEM to item, UdidManager.ATTRIBUTE_REFERER to get4Stat())
                }
            }
        }
        // A row tap opens the detail screen with the post id as a string and logs the click with
        // that id.
        holder.itemView.setOnClickListener {
            BBSDetailActivity.open(mContext, item.tid.toString(), fromCategory, item.title ?: "",get4Stat())
            ZBJStat.insert(ZBJStatConfig.EN_CLICK_POST, "帖子id:" + item.tid)
        }
        // These checks run after the type branches and the careStatus check, so they override
        // both.
        if (forceHideAttention)
            bbs_item_attention.visibility = View.GONE
        if (item.anonymous == 1)
            bbs_item_attention.visibility = View.GONE

        val deleteBlank = holder.getView(R.id.delete_blank)
        val deleteCk = holder.getCheckBox(R.id.delete_ck)

        if (edit) {
            deleteBlank.visibility = View.VISIBLE
            deleteCk.visibility = View.VISIBLE
            // The click listener adds or removes this row's position in delMap to match the
            // checkbox.
            deleteCk.setOnClickListener {
                if (deleteCk.isChecked) {
                    delMap[position] = item
                } else {
                    delMap.remove(position)
                }
            }
            // Restores the checked state for a recycled holder; setting isChecked does not fire
            // the click listener, so delMap is not changed here.
            deleteCk.isChecked = delMap.containsKey(position)
        } else {
            deleteBlank.visibility = View.GONE
            deleteCk.visibility = View.GONE
        }
    }

    internal fun recordShare(id: String) {
        BBSDataController.recordShare(id)
    }

    /**
     * `position` is the badge number: the rank for type 7 or displayOrder for type 10.
     */
    private fun getText(position: Int, msg: String): Spanned {
        val span: MyImageSpan
        if (type == 10) {
            span = MyImageSpan(mContext, SystemUtils.getResourceId(
                    "ic_displayorder_" + position), 2)
        } else {
            span = MyImageSpan(mContext, SystemUtils.getResourceId(
                    "ic_bbs_rank_" + position), 2)
        }
        // the leading placeholder character is replaced by the image span
        val text = "a " + msg
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        // The span covers only index 0, the "a" placeholder, so "Hi" becomes "a Hi" with the image
        // drawn over the "a" and the space left as a gap.
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Works the same way as getText, but always uses the ic_bbs icon.
     */
    private fun getBBSTag(msg: String): Spanned {
        val span = MyImageSpan(mContext, SystemUtils.getResourceId(
                "ic_bbs"), 2)
        val text = "a " + msg
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    private fun attention(uid: Int, name: String = "") {
        // Sends a follow request (flag true) for the author together with this list's referer
        // label.
        BBSDataController.attentionUser(uid,true,name,get4Stat()) {
            // Every post by the followed author gets careStatus 1, which is neither 2 nor 4, so
            // their follow buttons hide on the next bind.
            if (it.data!!) {
                var isSuccess = false
                for (item in dataList) {
                    if (item.authorId != null && item.authorId == uid) {
                        item.careStatus = 1
                        isSuccess = true
                    }
                }
                if (isSuccess)
                    Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                if (isSuccess)
                    // Posting to the main looper makes the refresh run on the UI thread, whichever
                    // thread delivers the callback.
                    Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
            }
        }
    }

    /**
     * Maps the list type to the referer label used in stats and navigation; unmatched types, such
     * as 6, give "其他".
     */
    internal fun get4Stat(): String {
        return when(type) {
            0->"个人-全部"
            9->"个人-回帖"
            1-> if (fromCategory) "板块-最热" else "论坛首页-最热"
            2-> if (fromCategory) "板块-最新" else "论坛首页-最新"
            3->"板块-精华"
            4-> "我的发布"
            5-> "我的收藏"
            10->"板块-全部"
            7->"论坛首页-阅排行"
            8->"关注-列表"
            else->"其他"
        }
    }
}
