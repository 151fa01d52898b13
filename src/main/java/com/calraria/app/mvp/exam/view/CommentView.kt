/*
 * Hosts a question's comment panel. init inflates the panel layout into this frame, creates the
 * comment list view and binds the header views, and it must run before initData, which otherwise
 * does nothing. initData then attaches the list under the panel container, installs its callback
 * and loads it, and commentSuccess reloads the list after a post. The list's callbacks drive the
 * BaseView progress display, the optional OnRefreshListener and reply statistics. examType and
 * trueTopicType are set by the caller and only pick the label sent with comment and reply
 * statistics.
 */
package com.calraria.app.mvp.exam.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.home.view.PostCommentView
import com.calraria.architecture.mvp.BaseView

class CommentView(context: Context) : FrameLayout(context), OnClickEventListener {
    /**
     * Set only by init; reading any of these lateinit fields before init throws.
     */
    lateinit var presenter: ICommentView
    lateinit var baseView: BaseView
    lateinit var postCommentView: PostCommentView
    lateinit var common_comment_panel_comment_total: TextView
    lateinit var common_comment_panel_submit: TextView
    lateinit var common_comment_panel_container: FrameLayout
    lateinit var root: View
    /**
     * Question id from the last initData call; the comment dialog opens for this id.
     */
    var tId = 0
    var onRefreshListener: OnRefreshListener? = null
    /**
     * Flipped on every list refresh, so onRefreshed fires on every second refresh: from false the
     * first refresh only flips it to true, and the next one notifies and flips it back.
     */
    var isFirstLoad = false
    var trueTopicType = 0
    /**
     * The default of -1 suppresses both statistics calls, which run only when examType is above
     * zero.
     */
    var examType = -1

    fun init(
        presenter: ICommentView, baseView: BaseView,
        onRefreshListener: OnRefreshListener? = null
    ) {
        this.baseView = baseView
        this.presenter = presenter
        this.onRefreshListener = onRefreshListener
        // The layout is inflated without a parent and then added to this frame at full size, so
        // the panel fills the view.
        root =
            LayoutInflater.from(context).inflate(R.layout.common_comment_panel, null, false).apply {
                addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        postCommentView = PostCommentView(context).apply {
            referer = "试题详情"
        }
        initView()
    }

    /**
     * Replaces whatever the container held with this view at full size.
     */
    fun attachTo(container: ViewGroup) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        container.removeAllViews()
        container.addView(this, params)
    }

    fun initData(tId: Int) {
        this.tId = tId
        // Until init has created the list view, the id is stored but nothing is attached or
        // loaded.
        if (::postCommentView.isInitialized) {
            postCommentView.tId = "$tId"
            // Loaded again on each resume: the list must leave the container before it is re-added.
            common_comment_panel_container.removeAllViews()
            postCommentView.attachTo(common_comment_panel_container)
            postCommentView.cb = (object : ICallbackView() {
                override fun refresh() {
                    if (isFirstLoad) onRefreshListener?.onRefreshed()
                    isFirstLoad = !isFirstLoad
                }

                override fun attention(flag: Boolean) {
                }

                override fun showLoading(show: Boolean) {
                    if (show) {
                        baseView.showProgress()
                    } else {
                        baseView.hideRefreshing()
                    }
                }

                override fun setCount(count: Int) {
                }

                override fun replyCommentSuccess() {
                    statReply()
                }

            })
            refresh()
        }
    }

    private fun refresh() {
        obtainData()
    }

    /**
     * Called after a comment is posted: reloads the list, then records the comment statistic.
     */
    fun commentSuccess() {
        refresh()
        statComment()
    }

    private fun obtainData() {
        if (::postCommentView.isInitialized) {
            postCommentView.initData()
        }
    }

    private fun initView() {
        common_comment_panel_comment_total =
            root.findViewById(R.id.common_comment_panel_comment_total)
        common_comment_panel_submit = root.findViewById(R.id.common_comment_panel_submit)
        common_comment_panel_container = root.findViewById(R.id.common_comment_panel_container)
        // Taps are ignored unless SiboApp.allowHandle() returns true.
        common_comment_panel_submit.setOnClickListener {
            if (SiboApp.allowHandle()) {
                this.popComment()
            }
        }
    }

    private fun popComment() {
        CommentDialogActivity.open(
            context, tId.toString(),
            0
        )
    }

    interface OnRefreshListener {
        fun onRefreshed()
    }

    private fun statComment() {
        // For example, examType 3 with trueTopicType 1 sends 真题刷题 and any other trueTopicType
        // sends 试卷刷题; values above 6 fall back to 试卷详情.
        if (examType > 0) {
            UdidManager.stat(context, UdidManager.CLICK_ANSWER_COMMENT) {
                mutableMapOf(UdidManager.ATTRIBUTE_ITEM to when (examType) {
                    1 -> "章节刷题"
                    2 -> "考点刷题"
                    3 -> if (trueTopicType == 1) "真题刷题" else "试卷刷题"
                    4 -> "随机刷题"
                    5 -> "易错题挑战"
                    6 -> "每日一练"
                    else -> "试卷详情"
                })
            }
        }
    }


    private fun statReply() {
        // Uses the same label mapping as statComment, sent under the reply event when the list
        // reports a successful reply.
        if (examType > 0) {
            UdidManager.stat(context, UdidManager.CLICK_ANSWER_REPLY) {
                mutableMapOf(UdidManager.ATTRIBUTE_ITEM to when (examType) {
                    1 -> "章节刷题"
                    2 -> "考点刷题"
                    3 -> if (trueTopicType == 1) "真题刷题" else "试卷刷题"
                    4 -> "随机刷题"
                    5 -> "易错题挑战"
                    6 -> "每日一练"
                    else -> "试卷详情"
                })
            }
        }
    }
}
