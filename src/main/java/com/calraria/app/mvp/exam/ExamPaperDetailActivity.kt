/*
 * Shows one exam paper's details and its comment list, and lets the user start or resume answering
 * it, share it, or favourite it. The activity is launched through the companion open method with a
 * paper id and an optional true-topic flag. After a delayed request, the presenter calls back into
 * loadPaperDetail. That call stores the paper in data, which the menu and start button then read.
 * Comments are loaded through CommentView only on the delayed resume request, since the comment
 * view's own refresh asks the presenter again with comment reloading turned off.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.PaperDetailDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.view.CommentView
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.utils.ImageUtils
import com.calraria.architecture.extensions.toFullDate
import kotlin.math.ceil

class ExamPaperDetailActivity : MVPBaseActivity<PaperDetailDto, ExamContract.PaperDetailView, ExamPaperDetailPresenter>(), ExamContract.PaperDetailView {

    companion object {
        /**
         * trueTopicType is put in the intent only when non-null, so onCreate leaves the field at 0
         * when a caller omits it.
         */
        fun open(context: Context, eid: Int, trueTopicType: Int? = null) {
            val intent = Intent(context, ExamPaperDetailActivity::class.java)
            intent.putExtra("id", eid)
            trueTopicType?.run {
                intent.putExtra("trueTopicType", this)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Never changed in this class.
     */
    var page = 1 // 页码
    var id = 0
    var trueTopicType = 0
    lateinit var commentView: CommentView
    /**
     * Set only by fillData, so every listener that reads it first checks isInitialized.
     */
    lateinit var data: PaperDetailDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        if (intent.hasExtra("trueTopicType")) {
            trueTopicType = intent.getIntExtra("trueTopicType", 0)
        }
        // A missing id extra falls back to 0. That case ends the activity here, so initView and
        // commentView setup never run.
        if (id == 0) {
            showToast("试卷不存在")
            finish()
            return
        }

        initView()

        commentView = CommentView(this)
        // A refresh from the comment view reloads the detail with isRefreshComment false, so
        // fillCommentData does not attach the comment view or load its data a second time.
        commentView.init(presenter, this, object : CommentView.OnRefreshListener {
            override fun onRefreshed() {
                presenter.getExamPaperDetail(id, trueTopicType, false)
            }
        })
        showProgress()

        ImageUtils.fixBackgroundRepeat(findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_bg))
    }

    override fun onResume() {
        super.onResume()
        // 延迟刷新详情和评论
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs on every resume, including the first one, and passes true so the comment
            // list is also reattached and reloaded.
            presenter.getExamPaperDetail(id, trueTopicType, true)
        }, 500)
    }

    private fun initView() {
        findViewById<TextView>(R.id.activity_exam_paper_detail_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.activity_exam_paper_detail_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Before the first detail response, tapping the menu does nothing.
                if (!this@ExamPaperDetailActivity::data.isInitialized) return
                MixPopupWindow.show(v.context, false, data.isCollection(), object : MixPopupWindow.Callback {
                    override fun onShare() {
                        BBSDataController.recordShare(data.eid.toString())
                        ShareHelper.requestShareExam(this@ExamPaperDetailActivity, data.eid.toString(), data.title ?: "", "", data.introduction.toString())
                    }

                    override fun onCollect(isCollection: Boolean) {
                        // With a null eid, neither request is sent. isCollection true means the
                        // paper is already favourited, so tapping sends unFavor; otherwise it
                        // sends favor.
                        data.eid?.let { eid ->
                            if (isCollection) {
                                presenter.unFavor(eid)
                            } else {
                                presenter.favor(eid)
                            }
                        }
                    }

                    override fun onCorrect() {

                    }
                }).showAsDropDown(v)
            }
        })

        findViewById<TextView>(R.id.activity_exam_paper_detail_start).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (this@ExamPaperDetailActivity::data.isInitialized) {
                    // The first argument, 3, is passed through unchanged. The other ids come from
                    // the loaded paper, along with the true-topic flag.
                    ExamQuestionDetailActivity.open(this@ExamPaperDetailActivity, 3, data.questionCategoryId, data.questionSubjectId, null, null, null, data.roundsId, data.puId, data.eid, trueTopicType)

                    // The event name depends on trueTopicType being exactly 1. The type attribute
                    // records the button's current label, which fillData sets to either the start
                    // or the continue text.
                    UdidManager.stat(this@ExamPaperDetailActivity, if (trueTopicType == 1) UdidManager.CLICK_EXAM_TRUETOPIC_ANSWER else UdidManager.CLICK_EXAM_PAPER_ANSWER) {
                        mutableMapOf(
                                UdidManager.ATTRIBUTE_ITEM to "${data.eid},${data.title}",
                                UdidManager.ATTRIBUTE_TYPE to findViewById<TextView>(R.id.activity_exam_paper_detail_start).text.toString()
                        )
                    }
                }
            }
        })
    }

    private fun fillData(data: PaperDetailDto) {
        // Stored before any view is updated, so the menu and start button see the newest paper
        // even while the views are still being filled.
        this.data = data
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_title).text = data.title
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_content).text = data.introduction
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_year).text = data.year?.toString()
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_score).text = "${data.totalScore}"
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_duration).text = "${data.examTime}"
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_question_count).text = "${data.questionNum}"
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_member_count).text = "${data.usePeopleNum}"
        findViewById<TextView>(R.id.activity_exam_paper_detail_paper_comment_count).text = "${data.commentNum}"

        // Only trueTopicType 1 makes the duration views visible. The else branch leaves them in
        // whatever state the layout gives them.
        if (trueTopicType == 1) {
            findViewById<TextView>(R.id.activity_exam_paper_detail_title).text = "真题详情"
            findViewById<TextView>(R.id.activity_exam_paper_detail_paper_duration_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_exam_paper_detail_paper_duration).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_exam_paper_detail_paper_duration_label).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.activity_exam_paper_detail_title).text = "试卷详情"
        }

        // This unconditional VISIBLE is overridden right away by the branch below.
        findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_last_date_panel).visibility = View.VISIBLE
        // A lastExamTime of null, 0 or below hides the last-date panel.
        if (data.lastExamTime != null && data.lastExamTime!! > 0) {
            findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_last_date_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_exam_paper_detail_paper_last_date).text = "${(data.lastExamTime!!.toFullDate())}"
        } else {
            findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_last_date_panel).visibility = View.GONE
        }

        // When practiceType is 1, the last-date, duration and state panels are all hidden,
        // whatever was set above.
        if (data.practiceType == 1) {
            findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_last_date_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_duration_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_state_panel).visibility = View.GONE
            findViewById<TextView>(R.id.activity_exam_paper_detail_start).text = "开始答题"
        } else {
            // A round with status 1 hides the duration and state panels and labels the button as
            // continue. The last-date panel keeps the visibility set above.
            if (data.roundsStatus != null && data.roundsStatus == 1) {//继续答题
                findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_duration_panel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_state_panel).visibility = View.GONE
                findViewById<TextView>(R.id.activity_exam_paper_detail_start).text = "继续答题"
            } else {
                // The counts are shown only when all three are non-null and at least one is
                // positive. For example, 0/0/0 hides the panel, and 0/2/0 shows it.
                if (data.errorNum != null && data.rightNum != null && data.noNum != null && (data.errorNum!! > 0 || data.rightNum!! > 0 || data.noNum!! > 0)) {
                    findViewById<TextView>(R.id.activity_exam_paper_detail_wrong_count).text = "${data.errorNum}"
                    findViewById<TextView>(R.id.activity_exam_paper_detail_right_count).text = "${data.rightNum}"
                    findViewById<TextView>(R.id.activity_exam_paper_detail_not_count).text = "${data.noNum}"
                    findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_state_panel).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_state_panel).visibility = View.GONE
                }
                if (data.consumeTime != null && data.consumeTime!! > 0) {
                    findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_duration_panel).visibility = View.VISIBLE
                    // consumeTime is treated as seconds and rounded up to whole minutes. For
                    // example, 61 gives ceil(1.016…) = 2, 120 gives 2, and 1 gives 1.
                    findViewById<TextView>(R.id.activity_exam_paper_detail_duration_date).text = "${ceil(data.consumeTime!!.toDouble() / 60).toInt()}"
                } else {
                    findViewById<LinearLayout>(R.id.activity_exam_paper_detail_paper_duration_panel).visibility = View.GONE
                }
                findViewById<TextView>(R.id.activity_exam_paper_detail_start).text = "开始答题"
            }
        }
    }

    private fun fillCommentData(tId: Int) {
        // Called on every resume refresh, so the view is attached and its data reloaded each time
        // for the paper's tid.
        commentView.attachTo(findViewById<FrameLayout>(R.id.activity_exam_paper_detail_container))
        commentView.initData(tId)
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
        // This also closes the progress indicator that onCreate opened before the first request.
        dismissProgress()
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun loadPaperDetail(data: PaperDetailDto, isRefreshComment: Boolean) {
        fillData(data)
        if (isRefreshComment)
            // A null tid skips loading comments even when the refresh asks for them.
            data.tid?.let {
                fillCommentData(it)
            }
    }

    override fun loadFavor(isFaver: Boolean, position: Int?) {
        // collectType is set to 1 after favouriting and 2 after unfavouriting. This callback only
        // follows a request made from the menu, and the menu requires data to be loaded first.
        data.collectType = if (isFaver) 1 else 2
        if (isFaver) {
            showToast("收藏成功")
        } else {
            showToast("取消成功")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The initialization check covers the case where onCreate finished early on a missing id,
        // before commentView was created.
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT && this::commentView.isInitialized) {
            commentView.commentSuccess()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_exam_paper_detail


}
