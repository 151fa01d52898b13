/*
 * Shows a finished study report. The presenter's load() runs on every onStart and calls back the
 * setter methods, which write counts and formatted text into the layout's TextViews. The
 * attendance-rate row is made visible only for PLAN_DAILY reports. The two buttons either open a
 * poster for the same id and type or share a picture of the report container.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calraria.app.R
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.ExamContract.StudyReportView
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toFormatString
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.StudyReport

class StudyReportActivity : MVPBaseActivity<StudyReport, StudyReportView, StudyReportPresenter>(),
    StudyReportView {

    override fun getLayoutId(): Int {
        return R.layout.activity_study_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        setupToolbar(toolbar)

        setTitle(R.string.back)

        if (presenter.getType() == ExamComplete.Type.PLAN_DAILY) {
            findViewById<TextView>(R.id.tv_attendance_rate).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.gen_poster).setOnClickListener {
            // Opens the poster for this report's id and type, then closes this screen.
            Navigator.toPoster(this, presenter.getId(), presenter.getType())
            close()
        }

        findViewById<TextView>(R.id.share).setOnClickListener {
            // Only view_shot_container is handed to the share helper as the picture source.
            val shotView = findViewById<ConstraintLayout>(R.id.view_shot_container)
            ShareHelper.requestSharePic(this, shotView)
        }

    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart rather than onCreate reloads the report each time the screen becomes
        // visible again.
        presenter.load()
    }

    override fun setPaperName(name: String) {
        // Appends a suffix meaning "study report" to the paper name.
        findViewById<TextView>(R.id.tv_paper_name).text = name + "-学习报告"
    }

    override fun setTotal(total: Int) {
        findViewById<TextView>(R.id.tv_study_total).text = total.toString()
    }

    override fun setCorrect(correct: Int) {
        findViewById<TextView>(R.id.tv_correct_total).text = correct.toString()
    }

    override fun setError(error: Int) {
        findViewById<TextView>(R.id.tv_error_total).text = error.toString()
    }

    override fun setStatisticalScore(score: String) {
        // The score is inserted unchanged into the sentence "you beat ___ of students nationwide",
        // so any percent sign must already be part of the string.
        findViewById<TextView>(R.id.tv_statistical_score).text = "您打败了全国" + score + "的同学！"
    }

    override fun setAttendanceRate(rate: String) {
        // Fills the attendance_rate_tip resource with rate. The TextView stays hidden unless the
        // report type is PLAN_DAILY.
        findViewById<TextView>(R.id.tv_attendance_rate)
            .text = R.string.attendance_rate_tip.toFormatString(this, rate)

    }

    override fun setPrecision(rate: String) {
        // Fills the precision_tip resource with the rate string as given.
        findViewById<TextView>(R.id.tv_precision).text =
            R.string.precision_tip.toFormatString(this, rate)
    }

}
