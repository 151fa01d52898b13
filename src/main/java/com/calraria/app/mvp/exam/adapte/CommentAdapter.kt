/*
 * Binds reply records into rows of a RecyclerView list, each showing avatar, name, HTML message,
 * time and like state, plus a nested container of sub-replies. bindData fills the row, builds one
 * sub-row per non-null child through genSubReplyView, and appends a trailing row from
 * moreReplyView when replyNum exceeds 3. Tapping the row or the trailing row opens reply detail
 * through Navigator, using tId as the thread id and copying the reply's fields. Tapping a name or
 * avatar opens UserPageActivity when an author id is present.
 */
package com.calraria.app.mvp.exam.adapte

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.ReplierDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.view.OnClickEventListener
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem

@Deprecated(message = "废弃")
class CommentAdapter(context: Context) : BaseRecyclerAdapter<ReplierDto>(context, ArrayList()) {

    /**
     * Thread id, sent as a string to Navigator.toReplyDetail from both the row click and the
     * more-replies row; if it is left at its default, "0" is sent.
     */
    var tId: Int = 0
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * bindData itself never reads it.
     */
    lateinit var onClickEventListener : OnClickEventListener

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_reply
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ReplierDto) {
        // loadImage is called, with the default avatar mipmap as fallback, only when authorImg is
        // non-null.
        item.authorImg?.loadImage(mContext, holder.getImageView(R.id.icon_avatar), R.mipmap.ic_avatar_default)
        holder.getImageView(R.id.icon_avatar).setOnClickListener {
            // authorId is text converted with toInt(), so it must hold a numeric string or the
            // click throws NumberFormatException.
            if (item.authorId != null) {
                UserPageActivity.open(mContext, item.authorId!!.toInt())
            }
        }
        holder.getTextView(R.id.tv_name).text = item.authorName
        holder.getTextView(R.id.tv_name).setOnClickListener {
            if (item.authorId != null) {
                UserPageActivity.open(mContext, item.authorId!!.toInt())
            }
        }
        (holder.getView(R.id.tv_comment_content) as HTMLTextView).setHTMLText4ClickImage(item.postMessage ?: "")
        holder.getTextView(R.id.tv_time).text = item.postTime.toDelicateDate()


        val container = holder.getView(R.id.sub_reply_container) as LinearLayout
        // Holders are recycled, so the container is emptied first; otherwise sub-rows from a
        // previously bound item would remain and the new ones would stack after them.
        container.removeAllViews()
        // Children go through limit(3) and null entries are skipped, so fewer rows than the limit
        // can appear. Example: replyNum 5 gives the child rows plus a "more" row, while replyNum 3
        // gives no "more" row.
        item.children?.limit(3)?.forEach {
            if (it != null) {
                container.addView(genSubReplyView(it))
            }
        }
        if (item.replyNum > 3) {
            container.addView(moreReplyView(item))
        }

        holder.getView(R.id.tv_stand_point).setOnClickListener {  }
        holder.getTextView(R.id.tv_like_count).text = item.recommendAdd.toString()

        // Text color and the left drawable both follow isApproved(): approved gives the primary
        // color with the liked icon, otherwise grey with the plain icon.
        holder.getTextView(R.id.tv_like_count).setTextColor(
                if (item.isApproved()) R.color.colorPrimary.toColor(mContext.resources) else
                    R.color.color_999999.toColor(mContext.resources))

        holder.getTextView(R.id.tv_like_count).setDrawLeft(if (item.isApproved()) R.mipmap.ic_liked else R.mipmap.ic_like)

        holder.getTextView(R.id.tv_like_count).visibility = View.VISIBLE

        holder.getTextView(R.id.tv_stand_point).visibility = View.GONE
        // Reply, like and report only read the post id; no action is triggered here
        holder.getTextView(R.id.comment).setOnClickListener {
            if (SiboApp.allowHandle()) {
                item.postId
            }
        }
        holder.getTextView(R.id.tv_like_count).setOnClickListener {
            if (SiboApp.allowHandle()) {
                if (!item.isApproved()) {
                    item.postId
                } else {
                    item.postId
                }
            }
        }
        holder.getTextView(R.id.tv_report_comment).setOnClickListener {
            if (SiboApp.allowHandle()) {
                item.postId
            }
        }
        // A tap anywhere else on the row opens reply detail; the stand point is always passed as
        // IDLE and the author id falls back to an empty string.
        holder.itemView.setOnClickListener {
            Navigator.toReplyDetail(mContext, tId.toString(), item.postId.toString(),
                    type = PostType.EXAM, name = item.authorName ?: "",
                    avatar = item.authorImg ?: "", id = item.authorId ?: "",
                    content = item.postMessage ?: "", likeCount = item.recommendAdd,
                    time = item.postTime, stand = ReplyItem.StandPoint.IDLE,
                    isApproved = item.isApproved())

        }

    }

    @SuppressLint("SetTextI18n")
    private fun genSubReplyView(item: ReplierDto): View {
        // Inflated with no parent, so its layout params come from the container's addView.
        val subReplyView = View.inflate(mContext, R.layout.item_sub_reply, null)
        subReplyView.findViewById<TextView>(R.id.tv_replier_name).text = item.authorName
        subReplyView.findViewById<TextView>(R.id.tv_replier_name).setOnClickListener {
            if (item.authorId != null) {
                UserPageActivity.open(mContext, item.authorId!!.toInt())
            }
        }
        subReplyView.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(item.postMessage ?: "")
        // The reply-to label and respondent name are made visible only for a non-empty
        // toAuthorName; because every sub-row is freshly inflated, the other case keeps the
        // layout's own visibility.
        if (!item.toAuthorName.isNullOrEmpty()) {
            subReplyView.findViewById<TextView>(R.id.tv_reply_action).visibility = View.VISIBLE
            subReplyView.findViewById<TextView>(R.id.tv_respondent_name).visibility = View.VISIBLE
            subReplyView.findViewById<TextView>(R.id.tv_respondent_name).text = item.toAuthorName
            subReplyView.findViewById<TextView>(R.id.tv_respondent_name).setOnClickListener {
                if (item.toAuthorId != null) {
                    UserPageActivity.open(mContext, item.toAuthorId!!.toInt())
                }
            }
        }
        return subReplyView
    }

    private fun moreReplyView(item: ReplierDto): View {
        val moreReplyView = View.inflate(mContext, R.layout.item_more_reply, null)
        // The text uses replyNum, the total count, not the number of replies left hidden.
        moreReplyView.findViewById<TextView>(R.id.tv_more_reply).text = "共" + item.replyNum + "条回复"
        // Uses the same navigation arguments as the row click in bindData, so both taps lead to
        // the same detail screen.
        moreReplyView.setOnClickListener {
            Navigator.toReplyDetail(mContext, tId.toString(), item.postId.toString(),
                    type = PostType.EXAM, name = item.authorName ?: "",
                    avatar = item.authorImg ?: "", id = item.authorId ?: "",
                    content = item.postMessage ?: "", likeCount = item.recommendAdd,
                    time = item.postTime, stand = ReplyItem.StandPoint.IDLE,
                    isApproved = item.isApproved())

        }
        return moreReplyView
    }

}
