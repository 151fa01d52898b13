/*
 * Builds a full-screen result page for a finished ranking challenge from a
 * GetMyChallengeRecordDetailDto and mounts it into a container supplied by the caller. The caller
 * must call init, which stores the dto and question view, inflates the layout, binds and fills
 * every widget in initView, and then replaces the container's children with this view. The rank
 * decides between success and failure imagery and messages. The answer counts fill three labels,
 * and a seven-column grid shows one card per question. The reset button hands control back through
 * questionView.resetData, and captureView exposes the panel.
 */
package com.calraria.app.mvp.exam.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.app.mvp.exam.adapte.ExamQuestionCardAdapter
import com.calraria.app.mvp.exam.utils.DateUtils
import com.calraria.app.utils.ImageUtils

/**
 * Every Callback and OnQuestionListener override in this class has an empty body, so events
 * delivered to this view change nothing on screen.
 */
class ChallengeResultView(context: Context) : FrameLayout(context), Callback, OnQuestionListener {
    /**
     * Set in init before initView runs, because every lookup in initView goes through root.
     */
    lateinit var root: View
    var position = 0
    var type = 0

    lateinit var activity_exam_question_result_wrong: TextView
    lateinit var activity_exam_question_result_not: TextView
    lateinit var activity_exam_question_result_right: TextView
    lateinit var activity_exam_question_result_reset: TextView
    lateinit var activity_exam_question_result_recyclerview: RecyclerView
    lateinit var activity_exam_question_result_panel: LinearLayout

    lateinit var activity_exam_question_result_score_title: TextView
    lateinit var activity_exam_question_result_score_label: TextView
    lateinit var activity_exam_question_result_score: TextView
    lateinit var activity_exam_question_result_time: TextView
    lateinit var activity_exam_question_result_percent_success: TextView
    lateinit var activity_exam_question_result_top: TextView
    lateinit var activity_exam_question_result_tips: TextView

    lateinit var cardAdapter: ExamQuestionCardAdapter
    /**
     * initView reads this, so init must assign it before calling initView.
     */
    lateinit var detailDto: GetMyChallengeRecordDetailDto
    lateinit var questionView: ExamContract.PaperQuestionView

    fun init(
        type: Int,
        title: String?,
        detailDto: GetMyChallengeRecordDetailDto,
        questionView: ExamContract.PaperQuestionView,
        container: ViewGroup
    ) {
        // These fields are assigned before initView because it reads detailDto, and the reset
        // listener it installs calls questionView.
        this.type = type
        this.detailDto = detailDto
        this.questionView = questionView
        // The layout is inflated with no parent, so the root's XML layout params are dropped, and
        // the addView below supplies match-parent sizing instead.
        root = LayoutInflater.from(context).inflate(R.layout.activity_exam_question_challenge_result, null)
        initView()
        addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Clearing the container leaves this view as its only child, so calling init again on the
        // same container replaces the earlier page.
        container.removeAllViews()
        container.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // The title is found through this FrameLayout, which works only after root has been added.
        // A null title yields the literal text null before the suffix.
        findViewById<TextView>(R.id.activity_exam_question_result_title).run {
            text = title + "冲榜挑战"
        }
    }

    private fun initView() {
        activity_exam_question_result_wrong = root.findViewById(R.id.activity_exam_question_result_wrong)
        activity_exam_question_result_not = root.findViewById(R.id.activity_exam_question_result_not)
        activity_exam_question_result_right = root.findViewById(R.id.activity_exam_question_result_right)
        activity_exam_question_result_reset = root.findViewById(R.id.activity_exam_question_result_reset)
        activity_exam_question_result_recyclerview = root.findViewById(R.id.activity_exam_question_result_recyclerview)
        activity_exam_question_result_panel = root.findViewById(R.id.activity_exam_question_result_panel)

        activity_exam_question_result_score_title = root.findViewById(R.id.activity_exam_question_result_score_title)
        activity_exam_question_result_score_label = root.findViewById(R.id.activity_exam_question_result_score_label)
        activity_exam_question_result_score = root.findViewById(R.id.activity_exam_question_result_score)
        activity_exam_question_result_time = root.findViewById(R.id.activity_exam_question_result_time)
        activity_exam_question_result_percent_success =
            root.findViewById(R.id.activity_exam_question_result_percent_success)
        activity_exam_question_result_top = root.findViewById(R.id.activity_exam_question_result_top)
        activity_exam_question_result_tips = root.findViewById(R.id.activity_exam_question_result_tips)

        ImageUtils.fixBackgroundRepeat(activity_exam_question_result_panel)

        activity_exam_question_result_top.text = detailDto.rank.toString()
        // A rank of 30 or better counts as success. For example, rank 12 shows the success image
        // and keeps the rank label visible.
        if (detailDto.rank <= 30) {
            //冲榜成功
            root.findViewById<ImageView>(R.id.activity_exam_question_result_img)
                .setImageResource(R.mipmap.ic_challenge_success)
            activity_exam_question_result_top.visibility=View.VISIBLE

            // The number of people overtaken is totalPeople minus rank. For example, 200 and 12
            // gives 188, shown in orange through Html.fromHtml. If the rank is equal to or greater
            // than totalPeople, only the plain congratulation is shown.
            if (detailDto.totalPeople - detailDto.rank > 0) {
                activity_exam_question_result_tips.text =
                    Html.fromHtml("恭喜冲榜成功，您已超越<font color=\"#ff9801\">${detailDto.totalPeople - detailDto.rank}</font>名学员")
            } else {
                activity_exam_question_result_tips.text =
                    Html.fromHtml("恭喜冲榜成功")
            }

        } else {
            //冲榜失败
            root.findViewById<ImageView>(R.id.activity_exam_question_result_img)
                .setImageResource(R.mipmap.ic_challenge_fail)
            // The rank text was already set above, but on failure the label is hidden.
            activity_exam_question_result_top.visibility=View.GONE
            activity_exam_question_result_tips.text = "非常遗憾,冲榜失败"

        }

        // correctRate is printed as it is, with a percent sign appended.
        activity_exam_question_result_percent_success.text = "${detailDto.correctRate}%"
        activity_exam_question_result_time.text = DateUtils.formatConsumeTime(detailDto.costTime).toString()

        // This page shows no score: the score title, label and value are all hidden.
        activity_exam_question_result_score_title.visibility = View.GONE
        activity_exam_question_result_score_label.visibility = View.GONE
        activity_exam_question_result_score.visibility = View.GONE

        activity_exam_question_result_right.text = detailDto.correctNum.toString()
        activity_exam_question_result_wrong.text = detailDto.wrongNum.toString()
        activity_exam_question_result_not.text = detailDto.unansweredNum.toString()

        // The grid holds seven question cards per row.
        activity_exam_question_result_recyclerview.layoutManager = GridLayoutManager(context, 7)
        cardAdapter = ExamQuestionCardAdapter(context).also {
            // The result-page flag is set before the adapter is attached to the list.
            it.isResultPage = true
        }
        activity_exam_question_result_recyclerview.adapter = cardAdapter

        // Each record item becomes a status object with zeroed fields, and only its rightStatus is
        // copied into answerStatus. A null list stays null and is passed to reset unchanged.
        val wrapList = detailDto.list?.map {
            QuestionStatusDto.AllQuestionStatus(0, 0.0f, 0).apply {
                answerStatus = it.rightStatus
            }
        }

        cardAdapter.reset(wrapList)

        // Tapping reset delegates to the question view with a null argument; this class does not
        // clear any of its own widgets.
        activity_exam_question_result_reset.setOnClickListener {
            questionView.resetData(null)
        }
    }

    /**
     * Returns only the panel, not the whole root, so a capture covers just that section.
     */
    fun captureView(): View {
        return activity_exam_question_result_panel
    }

    override fun onRefreshView() {

    }

    override fun onDone() {

    }

    override fun onNext(t: Any?) {

    }

    override fun onError(msg: String?) {

    }

    override fun openAnalysisAndComment() {

    }

    override fun onRefreshComment() {

    }

    override fun onRefreshAnalysisList() {

    }
}
