/*
 * Shows a thread's replies as a paged list with load-more, where each row has an avatar, HTML
 * content, up to three sub-replies and either a like button or a debate stance badge, chosen by
 * threadType. The paging state (page, sort, justPoster) lives on the view. initData, sort and
 * onlyPoster reset it to page 1 and call getReplyList, whose success callback saves the page and
 * passes the rows to fill, which replaces or appends them. Row actions go through operation or
 * unApprove, and a true result reloads from page 1 through initData. Replies are written in a
 * dialog and posted through Tina, and a successful post also reloads; cb is told when loading
 * starts and ends.
 */
package com.calraria.app.mvp.home.view

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dialogs.BottomDialog
import com.calraria.app.dialogs.CommentDialog
import com.calraria.app.dialogs.DebateCommentDialog
import com.calraria.app.dialogs.TipOffDialog
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.dto.ReplierDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.popup.ScaleImageWindow
import com.calraria.app.views.HTMLTextView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.domin.entity.detail.ReplyItem
import com.tianpeng.client.tina.Tina

class PostCommentView(context: Context) : FrameLayout(context), IBaseView {

    lateinit var root: View
    /**
     * A value of 3 switches both the rows and popReplyComment to debate mode; any other value
     * shows likes and the plain comment dialog.
     */
    var threadType = 0x00
    /**
     * Holds the last page that loaded successfully. Only the getReplyList success callback sets it
     * to a loaded page; initData, sort and onlyPoster set it back to 1 before they request.
     */
    var page = 1
    var tId = ""
    var title = ""
    /**
     * sort and justPoster are sent with every list request; init replaces these zero defaults with
     * 1 and 2.
     */
    var sort = 0x00
    var justPoster = 0x00
    var referer: String? = null

    /**
     * Gets showLoading around every request; while it is null there is no loading indicator, and a
     * debate reply triggers no host refresh.
     */
    var cb: ICallbackView? = null

    init {
        // create must run before initView, because initView looks up views inside the layout that
        // create adds.
        create()
        initView()
        sort = 1
        justPoster = 2
    }

    private fun create() {
        // Inflated without a parent, so the size is set by the explicit MATCH_PARENT params on the
        // next line.
        root = LayoutInflater.from(context).inflate(R.layout.view_replies, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        // Pull-to-refresh is off, so load-more is the only request the layout starts on its own.
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).setOnLoadMoreListener {
            // The next page is requested; page moves to it only when it arrives, so fill() sees
            // page > 1 and appends rather than resets.
            getReplyList(page + 1)
        }

        findViewById<RecyclerView>(R.id.view_replies_recyclerview).layoutManager = LinearLayoutManager(context)
        // The adapter starts empty. fill is the only code that replaces or appends its list, and
        // fill casts it back to this element type.
        findViewById<RecyclerView>(R.id.view_replies_recyclerview).adapter = object : BaseRecyclerAdapter<ReplierDto>(context, mutableListOf()) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ReplierDto) {
                val ivAvar = holder.getImageView(R.id.ivAvatar)
                val commentName = holder.getTextView(R.id.commentName)
                val tvCommentContent = holder.getView(R.id.tv_comment_content) as HTMLTextView
                val tvTime = holder.getTextView(com.telnoren.face.R.id.tv_time)
                val linearLayoutSubReply = holder.getView(R.id.sub_reply_container) as LinearLayout
                val tvStandPoint = holder.getTextView(R.id.tvStandPoint)
                val tvLike = holder.getTextView(R.id.tvLike)
                val tvReply = holder.getTextView(R.id.comment)
                val tvTipOff = holder.getTextView(R.id.tvTipOff)

                //回复是否置顶
                if (item.stick == 1) {
                    holder.getView(R.id.iv_top_tag).visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the tag's space in the row, so the rows line up whether or
                    // not a reply is pinned.
                    holder.getView(R.id.iv_top_tag).visibility = View.INVISIBLE
                }

                //头像
                item.authorImg.loadImage(context!!, ivAvar, R.mipmap.ic_avatar_default)
                // The avatar and the name open the same user page, and only when authorId is
                // non-empty.
                ivAvar.setOnClickListener {
                    if (!TextUtils.isEmpty(item.authorId)) {
                        UserPageActivity.open(
                            context,
                            item.authorId.toInt(),
                            item.authorName,
                            "回复列表"
                        )
                    }
                }

                val temp = item.authorName
                // A null author name is shown as an empty string.
                commentName.text = if (temp == null) "" else temp
                commentName.setOnClickListener {
                    if (!TextUtils.isEmpty(item.authorId)) {
                        UserPageActivity.open(
                            context,
                            item.authorId.toInt(),
                            item.authorName,
                            "回复列表"
                        )
                    }
                }

                //回复内容
                tvCommentContent.setHTMLText(item.postMessage ?: "", { tv, url ->
                    ScaleImageWindow(tv.context, url).showAtLocation(tv, Gravity.CENTER, 0, 0)
                })

                //时间
                tvTime.text = item.postTime.toDelicateDate()

                //子回复
                linearLayoutSubReply.removeAllViews()
                // Children go through limit(3) first, and null entries among them are skipped.
                item.children?.limit(3)?.forEach {
                    if (it != null) linearLayoutSubReply.addView(genSubReplyView(it))
                }

                //更多回复
                if (item.replyNum >= 1) {
                    linearLayoutSubReply.addView(moreReplyView(item))
                    linearLayoutSubReply.visibility = View.VISIBLE
                } else {
                    linearLayoutSubReply.visibility = View.GONE
                }

                tvStandPoint.setOnClickListener {
                    // Sends operation type 4 for this reply; a true result reloads the list.
                    operation(4, tId, item.postId ?: "")
                }

                // 辩论贴
                if (threadType == 3) {
                    tvLike.visibility = View.GONE
                    tvStandPoint.visibility = View.VISIBLE
                    tvStandPoint.text = ReplyItem.StandPoint.from(item.stand).desc + item.supportNum
                    when (item.stand) {
                        1 -> {
                            tvStandPoint.visibility = View.VISIBLE
                            tvStandPoint.setTextColor(R.color.color_fd5d2f.toColor(resources))
                            tvStandPoint.setBackgroundResource(R.drawable.corner_standpoint_fd5d2f)
                        }
                        2 -> {
                            tvStandPoint.visibility = View.VISIBLE
                            tvStandPoint.setTextColor(R.color.color_0084ff.toColor(resources))
                            tvStandPoint.setBackgroundResource(R.drawable.corner_standpoint_0084ff)
                        }
                        -1 -> {
                            tvStandPoint.visibility = View.GONE
                        }
                        else -> {
                            tvStandPoint.visibility = View.VISIBLE
                            tvStandPoint.setTextColor(R.color.colorPrimary.toColor(resources))
                            tvStandPoint.setBackgroundResource(R.drawable.corner_standpoint_00cc9a)
                        }
                    }
                } else {
                    // In non-debate rows the like count, text colour and icon all follow
                    // isApproved, so after a reload they show the server's current state.
                    tvLike.text = item.recommendAdd.toString()
                    tvLike.setTextColor((if (item.isApproved()) R.color.colorPrimary else R.color.color_999999).toColor(resources))
                    tvLike.setDrawLeft(if (item.isApproved()) R.mipmap.ic_liked else R.mipmap.ic_like)
                    tvLike.visibility = View.VISIBLE
                    tvStandPoint.visibility = View.GONE
                }

                // 回复
                tvReply.setOnClickListener {
                    // Passes the reply's own stand, which popReplyComment uses to start the debate
                    // dialog on that stance.
                    popReplyComment(item.postId ?: "", item.stand)
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "回复")
                }

                // Works as a toggle: an approved reply calls unApprove, otherwise operation type 1
                // is sent. In both cases a true result reloads from page 1.
                tvLike.setOnClickListener {
                    if (item.isApproved()) {
                        unApprove(tId, item.postId ?: "")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "取消点赞")
                    } else {
                        operation(1, tId, item.postId ?: "")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "点赞")
                    }
                }

                tvTipOff.setOnClickListener {
                    // The dialog passes the chosen reason to operation type 2, then records the
                    // click with the reply id and the thread title.
                    val dialog = TipOffDialog(it.context) { reason ->
                        operation(2, tId, item.postId ?: "", reason)
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "举报评论id:${item.postId}")
                        UdidManager.stat(context, UdidManager.CLICK_BBS_TIP_OFF) {
                            mutableMapOf(UdidManager.ATTRIBUTE_ITEM to item.postId + "," + title)
                        }
                    }
                    dialog.show()
                }

                holder.itemView.setOnClickListener {
                    // Tapping the row opens the comment area for this reply, as the "more replies"
                    // footer does.
                    CommentAreaActivity.open(context, item.postId, 0, "帖子详情")
                }
            }

            override fun getItemLayoutId(viewType: Int) = R.layout.item_reply
        }

    }

    private fun moreReplyView(item: ReplierDto): View {
        val view = View.inflate(context, R.layout.item_more_reply, null)
        val tvMoreReply = view.findViewById<TextView>(R.id.tv_more_reply)
        // Shows the total from replyNum, for example replyNum 12 gives "共12条回复", however many
        // children are listed above it.
        tvMoreReply.text = "共${item.replyNum}条回复"
        view.setOnClickListener { CommentAreaActivity.open(context, item.postId, 0, "帖子详情") }
        return view
    }

    private fun genSubReplyView(item: ReplierDto): View {
        // Builds one sub-reply line. Its content goes through Html.fromHtml with no image tap
        // handler, unlike the main reply.
        val view = View.inflate(context, R.layout.item_sub_reply, null)

        val tvReplierName = view.findViewById<TextView>(R.id.tv_replier_name)
        tvReplierName.text = item.authorName
        val tvReplierNamePersonal = view.findViewById<TextView>(R.id.tv_replier_name)
        tvReplierNamePersonal.setOnClickListener {
            if (!TextUtils.isEmpty(item.authorId)) {
                UserPageActivity.open(
                    context,
                    item.authorId.toInt(),
                    item.authorName,
                    "回复列表"
                )
            }
        }

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = Html.fromHtml(item.postMessage.orEmpty())

        val respondentName = item.toAuthorName ?: ""
        // The reply action text and the respondent name are shown only when toAuthorName is
        // non-empty; otherwise they keep the visibility the layout gives them.
        if (respondentName.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tv_reply_action).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_respondent_name).visibility = View.VISIBLE
            val tvRespondent = view.findViewById<TextView>(R.id.tv_respondent_name)
            tvRespondent.text = item.toAuthorName ?: ""
            val tvRespondentName = view.findViewById<TextView>(R.id.tv_respondent_name)
            tvRespondentName.setOnClickListener {
                if (!TextUtils.isEmpty(item.toAuthorId)) {
                    UserPageActivity.open(
                        context,
                        item.toAuthorId.toInt(),
                        item.toAuthorName,
                        "回复列表"
                    )
                }
            }
        }
        return view
    }

    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Clears the no-more-data flag so load-more works again after an earlier request reached the
     * end. sort and onlyPoster repeat this same reset.
     */
    override fun initData() {
        this.page = 1
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).setNoMoreData(false)
        getReplyList()
    }

    override fun refresh() {}

    fun sort(sort: Int) {
        this.page = 1
        this.sort = sort
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).setNoMoreData(false)
        getReplyList()
    }

    fun onlyPoster(onlyPoster: Boolean) {
        this.page = 1
        // 1 asks for the poster's replies only and 2 asks for all replies, matching the default
        // that init sets.
        justPoster = if (onlyPoster) 1 else 2
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).setNoMoreData(false)
        getReplyList()
    }

    fun goTop() {
        findViewById<RecyclerView>(R.id.view_replies_recyclerview).smoothScrollToPosition(0)
    }

    /**
     * Defaults to the current page; load-more passes page + 1. Because page is only saved on
     * success, a request that gets no success callback leaves page as it was, and the next
     * load-more asks for the same page again.
     */
    private fun getReplyList(page: Int = this.page) {
        BBSDataController.getReplyList(tId, justPoster, sort, page, object : ICommonDataController() {
            override fun start() {
                cb?.showLoading(true)
            }

            override fun end() {
                cb?.showLoading(false)
                // Stops the load-more indicator in end, so it also stops when no rows arrive.
                findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).finishLoadMore()
            }
        }, {
            // Must be set before fill, because fill reads this.page to decide between replacing
            // and appending.
            this.page = page
            fill(it.data!!.content!!)
        })
    }

    /**
     * Rows call this with type 1 for like, 2 for report (with a reason) and 4 for a stance tap.
     * Only a true data result reloads the list, through initData.
     */
    private fun operation(type: Int, tId: String, postId: String, reason: String? = null) {
        BBSDataController.operation(type, tId, postId, reason, object : ICommonDataController() {
            override fun start() {
                cb?.showLoading(true)
            }

            override fun end() {
                cb?.showLoading(false)
            }
        }, {
            if (it.data!!) {
                this.initData()
            }
        })
    }

    private fun unApprove(tId: String, postId: String) {
        // Works like operation with type 1, but undoes a like; a true result reloads from page 1.
        BBSDataController.unApprove(tId, postId, object : ICommonDataController() {
            override fun start() {
                cb?.showLoading(true)
            }

            override fun end() {
                cb?.showLoading(false)
            }
        }, {
            if (it.data!!) {
                this.initData()
            }
        })
    }

    override fun fillCache() {}

    /**
     * A response for page 1 replaces the whole list and a later page is appended. An empty
     * response at any page marks the end so load-more stops. On page 1 an empty response also
     * clears the current rows.
     */
    private fun fill(datas: List<ReplierDto>) {
        val adapter = findViewById<RecyclerView>(R.id.view_replies_recyclerview).adapter as BaseRecyclerAdapter<ReplierDto>
        findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).finishLoadMore()

        when {
            page == 1 -> if (datas.isEmpty()) {
                adapter.reset(datas)
                findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).finishLoadMoreWithNoMoreData()
            } else {
                adapter.reset(datas)
            }
            // Only reached for pages after 1: an empty page ends load-more and leaves the existing
            // rows in place.
            datas.isEmpty() -> findViewById<SmartRefreshLayout>(R.id.view_replies_refresh).finishLoadMoreWithNoMoreData()
            else -> adapter.add(datas)
        }
    }

    fun popReplyComment(postId: String, stand: Int) {
        // Debate threads open DebateCommentDialog on the stance from
        // ReplyItem.StandPoint.from(stand). Other threads use CommentDialog, which needs context
        // to be an Activity, and send a null stand.
        val dialog: BottomDialog = if (threadType == 3) {
            val point = ReplyItem.StandPoint.from(stand)
            DebateCommentDialog(context!!,
                point
            ) { _stand, _content ->
                submitReplyComment(
                    tId,
                    postId,
                    _stand,
                    _content
                )
            }
        } else {
            CommentDialog(context as Activity) { _content -> submitReplyComment(tId, postId, null, _content) }
        }
        dialog.show()
    }

    /**
     * A null stand means a non-debate reply; it is passed on in the request and decides below
     * whether the host is refreshed.
     */
    private fun submitReplyComment(tId: String, postId: String, stand: Int? = null, content: String) {
        Tina
            .build()
            .startCallBack { cb?.showLoading(true) }
            .endCallBack { cb?.showLoading(false) }
            .call(PostDetailDto.RequestReplyUserDebate(tId.toString(), postId, stand, content))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    // On a true result the list reloads from page 1. Only debate replies, which
                    // have a non-null stand, also call cb.refresh so the host can update.
                    if (response.data!!) {
                        this@PostCommentView.initData()
                        if (stand != null) {
                            this@PostCommentView.cb?.refresh()
                        }
                        UdidManager.stat(context, UdidManager.CLICK_BBS_COMMENT_REPLAY) {
                            // The referer attribute falls back to "帖子详情" when referer is null or
                            // empty, and otherwise uses the value that was set on the view.
                            mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "回复", UdidManager.ATTRIBUTE_REFERER to (if (TextUtils.isEmpty(referer)) "帖子详情" else referer ?: ""))
                        }
                    }
                }
            })
            .request()
    }
}
