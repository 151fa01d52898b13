/*
 * A deprecated screen shown after an exam or practice ends. It reads the id, type, correct and
 * wrong counts and the finished flag from ExamCompletePresenter. It then picks the completion
 * image and tip by type, fills in the two counts as HTML and wires two buttons. Each button opens
 * another screen through Navigator and then closes this one.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toResString
import com.calraria.domin.entity.exam.ExamComplete

/**
 * @description: 考试完成界面
 */
@Deprecated("废弃")
class ExamCompleteActivity : MVPBaseActivity<ExamComplete, ExamContract.ExamCompleteView, ExamCompletePresenter>(),
        ExamContract.ExamCompleteView {

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_complete
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(findViewById<Toolbar>(R.id.tool_bar))
        setTitle(R.string.back)
        // PLAN_DAILY keeps the tip text from the layout, PAPER hides the tip entirely, and
        // CORRECT_BOOK leaves the layout as it is.
        when (presenter.type) {
            // Types not matched here fall to the empty else branch and keep the layout's default
            // image and tip.
            ExamComplete.Type.PAPER ->
            {
                loadImage(R.mipmap.ic_paper_complete, this, findViewById<ImageView>(R.id.iv_complete))
                findViewById<TextView>(R.id.tv_complete_tip).visibility = View.GONE
            }
            // PROBLEM reuses the plan-daily image but replaces the layout's tip with
            // problem_complete_tip.
            ExamComplete.Type.PROBLEM -> {
                loadImage(R.mipmap.ic_plan_daily_complete, this, findViewById<ImageView>(R.id.iv_complete))
                findViewById<TextView>(R.id.tv_complete_tip).text = R.string.problem_complete_tip.toResString(this)
            }
            ExamComplete.Type.PLAN_DAILY -> {
                loadImage(R.mipmap.ic_plan_daily_complete, this, findViewById<ImageView>(R.id.iv_complete))
            }
            else -> {}
        }

        // Only the count and its unit are wrapped in the grey font. For example, correct = 8 shows
        // the label in the default colour followed by "8题" in #666666.
        findViewById<TextView>(R.id.tv_correct_count).text = Html.fromHtml("答对：<font color=\"#666666\">${presenter.correct}题</font>")
        findViewById<TextView>(R.id.tv_error_count).text = Html.fromHtml("答错：<font color=\"#666666\">${presenter.error}题</font>")
        findViewById<TextView>(R.id.to_correct_book).setOnClickListener {
            Navigator.toCorrectBook(this)
            // close() runs right after navigating, so this screen leaves the back stack and does
            // not reappear on return.
            close()
        }
        //成绩报告
        findViewById<TextView>(R.id.gen_study_report).setOnClickListener {
            // Passes the exam id and type to the report screen, so it opens the report for the
            // same paper that was just finished.
            Navigator.toStudyReport(this, presenter.id, presenter.type)
            close()
        }
        //练习是否结束状态，没结束不显示成绩报告
        if (!presenter.isPlanFinished){
            // isPlanFinished falls back to true when the activity has no extras at all, and in
            // that case the report button stays visible.
            findViewById<TextView>(R.id.gen_study_report).visibility = View.GONE
        }
    }

}
