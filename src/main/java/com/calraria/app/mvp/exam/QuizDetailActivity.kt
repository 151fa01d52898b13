/*
 * Hosts one quiz question screen, with a QuizFragment in the body container and a PostCommentView
 * in the comment container, both mounted by mountContent after the presenter's first reload. The
 * activity is the QuizView that the presenter drives: refresh indicator, reply and comment area
 * visibility, comment count and navigation to the completion page. It also holds the assignors and
 * hands each ready one to the presenter. Share actions and returns from the comment dialog feed
 * back into the presenter.
 */
package com.calraria.app.mvp.exam

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dialogs.TipOffDialog
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.home.view.PostCommentView
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.mountFragment
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.architecture.mvp.proxy.MultiAssignorHolder
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.Quiz

/***
 * 题目详情
 */
@Deprecated("废弃")
class QuizDetailActivity : MVPBaseActivity<Quiz, ExamContract.QuizView, QuizDetailPresenter>(),
    ExamContract.QuizView, MultiAssignorHolder {

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar = findViewById<Toolbar>(R.id.tool_bar)
        setupToolbar(toolBar)
        setTitle(R.string.back)
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Pull-to-refresh is switched off, so the spinner only shows through showRefreshing and
        // hideRefreshing, and the listener below fires only if the layout is enabled again.
        refreshLayout.isEnabled = false
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            presenter.reload()
        }

        findViewById<TextView>(R.id.note_comment).setOnClickListener { popComment() }
        // The first load runs before mountContent, which reads presenter.problemId for the comment
        // view.
        presenter.reload(true)

        mountContent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.run {
            if (itemId == R.id.action_share) {
                // The share is recorded before the share request is made, whatever its outcome.
                BBSDataController.recordShare(presenter.problemId)
                ShareHelper.requestShareExam(
                    this@QuizDetailActivity,
                    presenter.problemId,
                    presenter.title,
                    presenter.thumb,
                    presenter.content
                ) {
                    // Only PLAN_DAILY and CORRECT_BOOK quizzes log a stat, each with an empty
                    // parameter map. Every other type logs nothing.
                    if (presenter.type == ExamComplete.Type.PLAN_DAILY) {
                        UdidManager.stat(this@QuizDetailActivity, UdidManager.CLICK_SHARE_QUESTION_PLAN) {
                            LinkedHashMap<String, String>()
                        }
                    }
                    if (presenter.type == ExamComplete.Type.CORRECT_BOOK) {
                        UdidManager.stat(this@QuizDetailActivity, UdidManager.CLICK_SHARE_QUESTION_FALLIBLE) {
                            LinkedHashMap<String, String>()
                        }
                    }
                }
            }
        }
        // Share handling does not consume the event: the result always comes from super, for this
        // item and for all others.
        return super.onOptionsItemSelected(item)
    }

    lateinit var postCommentView: PostCommentView

    override fun mountContent() {
        // Clearing first keeps a repeated mount from holding earlier fragments as assignors.
        assignors.clear()
        QuizFragment().run {
            mountFragment(this@QuizDetailActivity, R.id.body_container, this)
            assignors.add(this)
        }
        // The view is stored in postCommentView before attachTo, and initData runs only after it
        // is attached.
        PostCommentView(this).apply {
            tId = presenter.problemId
            referer = "试题详情"
            postCommentView = this
        }.attachTo(findViewById<FrameLayout>(R.id.comment_container))
        postCommentView.initData()
        // Holders are attached only after the list is complete, so assignors() already returns
        // every mounted assignor when attachHolder runs.
        assignors().forEach { it.attachHolder(this) }
    }

    override fun popReplyComment(replyId: String) {

    }

    override fun popComment() {
        // The dialog's outcome comes back through onActivityResult.
        CommentDialogActivity.open(this, presenter.problemId, 0)
    }


    override fun popTipOff(replyId: String) {
        // The reason picked in the dialog is submitted together with the id of the reported reply.
        TipOffDialog(this) { reason ->
            presenter.submitTipOff(replyId, reason)
        }.show()
    }

    override fun toComplete() {
        // Daily plan quizzes pass planId as the target id, and every other type passes paperId.
        // For example, a CORRECT_BOOK quiz sends paperId.
        Navigator.toExamComplete(
            this, if (presenter.type == ExamComplete.Type.PLAN_DAILY) {
                presenter.planId
            } else {
                presenter.paperId
            }, presenter.type, presenter.correct, presenter.error, presenter.isPlanFinished
        )
        close()
    }

    override fun setReplyVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.replay_container).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setCommentVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.comment_wrapper).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun refreshRepliesList(postId: String?) {
        // The guard covers calls made before mountContent has assigned the lateinit view. postId
        // is ignored, and initData is simply run again.
        if (this::postCommentView.isInitialized) {
            postCommentView.initData()
        }
    }

    override fun setCommentCount(count: Int) {
        // The count is appended directly to the label with no separator, so a count of 12 gives
        // the label followed by 12.
        findViewById<TextView>(R.id.tv_comment_count).text = "评论$count"
    }

    override fun showRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = true
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
    }

    /**
     * mountContent fills this list, and assignors() returns the same mutable list, so callers see
     * later changes.
     */
    val assignors: MutableList<Assignor> = mutableListOf()

    override fun assignors(): List<Assignor> {
        return assignors
    }

    /**
     * Called for each assignor that reports readiness. The linking itself is left entirely to the
     * presenter.
     */
    override fun readyForAgent(assignor: Assignor) {
        presenter.relateToAssignor(assignor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the comment result code triggers a reload. requestCode is not checked, so any
        // started activity that returns this code causes a reload.
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT) {
            presenter.reload()
        }
    }
}
