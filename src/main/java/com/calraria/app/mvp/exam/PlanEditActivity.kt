/*
 * Runs the plan editor's form. The text watchers, the date picker and the question picker write
 * each change straight into the presenter's fields. The presenter sends values back through the
 * ExamContract.PlanEditView setters below. onCreate wires every listener before presenter.load()
 * runs, and the submit button starts disabled until the presenter calls setSubmitValid.
 * showSuccess opens the plan's first question and closes the editor.
 */
package com.calraria.app.mvp.exam

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.PlanEdit
import kotlinx.android.synthetic.main.activity_plan_edit.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Creates a study plan, or edits the one whose id arrives as PARAM_PLAN_ID: its name, daily
 * question count, start day and questions (picked through SelectExamTagActivity and
 * SelectPaperActivity), or joins one of the recommended plans.
 */
class PlanEditActivity : MVPBaseActivity<PlanEdit, ExamContract.PlanEditView, PlanEditPresenter>(),
    ExamContract.PlanEditView {

    override fun getLayoutId() = R.layout.activity_plan_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(tool_bar)
        // Must follow setupToolbar, which blanks the action bar title.
        setTitle(R.string.back)
        setSubmitValid(false)
        et_plan_name.addTextChangedListener(AfterTextChanged { presenter.name = it })
        // Text that is not a whole number, including an empty field, is stored as 0; for example
        // "12a" gives 0.
        et_daily_count.addTextChangedListener(AfterTextChanged { presenter.daily = it.toIntOrNull() ?: 0 })
        tv_start_time.setOnClickListener { pickStartTime() }
        tv_select_problem.setOnClickListener {
            // The current tags and random flag are passed so that the picker starts from the
            // earlier choice.
            Navigator.toSelectExamTag(this, presenter.selectTags, true, presenter.isRandom)
        }
        btn_submit.setOnClickListener { presenter.savePlan() }
        // Runs after the watchers are attached, so text that setPlanName or setDailyCount puts in
        // the fields also flows back into the presenter.
        presenter.load()
    }

    private fun pickStartTime() {
        val c = Calendar.getInstance()
        // The picker opens on the saved start day, or on today when none is set (0 or less).
        if (presenter.startTime > 0) c.timeInMillis = presenter.startTime
        DatePickerDialog(this, { _, year, month, day ->
            presenter.startTime = Calendar.getInstance().apply {
                // clear() drops the time of day, so the stored start is midnight of the picked day
                // in the default time zone. The picker's zero-based month is what Calendar.set
                // expects.
                clear()
                set(year, month, day)
            }.timeInMillis
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SelectExamTagActivity hands back the questions picked in SelectPaperActivity together
        // with the block, tags and random flag they were picked under.
        if (requestCode == Navigator.REQUEST_BLOCK && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras fall back to empty values and false, so an incomplete result clears
            // the earlier selection instead of keeping it.
            presenter.selectBlockId = data.getStringExtra("PARAM_SELECT_BLOCK") ?: ""
            presenter.selectTags = data.getStringArrayListExtra("PARAM_SELECT_COLUMN") ?: listOf()
            presenter.isRandom = data.getBooleanExtra("PARAM_IS_RANDOM", false)
            // Entries that are not ExamItem are dropped, and a missing list becomes empty.
            presenter.problems = data.getParcelableArrayListExtra<Parcelable>("PARAM_PROBLEMS")
                ?.filterIsInstance<ExamItem>() ?: listOf()
        }
    }

    override fun setPlanName(name: String) {
        et_plan_name.setText(name)
    }

    override fun setDailyCount(count: Int) {
        // A count of 0 or less leaves the field empty, and through the watcher that writes 0 back
        // to presenter.daily.
        et_daily_count.setText(if (count > 0) count.toString() else "")
    }

    override fun setStartTime(time: Long) {
        // The date is formatted in the default time zone.
        tv_start_time.text = if (time > 0) SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time)) else ""
    }

    override fun setProblems(problems: List<String>) {
        // An empty list shows a count of 0 and blank problem text.
        tv_problem_count.text = "已选${problems.size}题"
        tv_problems.text = problems.joinToString("\n")
    }

    override fun setSubmitValid(isEnable: Boolean) {
        btn_submit.isEnabled = isEnable
    }

    override fun setRecommends(recommends: List<PlanEdit.Recommend>) {
        // Rows from an earlier call are removed first, so each call replaces the list; an empty
        // list also hides the title.
        recommend_container.removeAllViews()
        recommend_title.visibility = if (recommends.isEmpty()) View.GONE else View.VISIBLE
        recommends.forEach { recommend ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_plan_recommend, recommend_container, false)
            view.findViewById<TextView>(R.id.tv_recommend_name).text = recommend.name
            view.findViewById<TextView>(R.id.tv_recommend_info).text = "每日${recommend.daily}题，共${recommend.days}天"
            view.findViewById<TextView>(R.id.btn_join).setOnClickListener {
                // A recommended plan starts today unless a start day was picked.
                val start = if (presenter.startTime > 0) presenter.startTime else System.currentTimeMillis()
                presenter.joinPlan(recommend.id, start, recommend.firstProblemId)
            }
            recommend_container.addView(view)
        }
    }

    override fun showSuccess() {
        showToast("计划已保存")
        // The plan's first question opens right away, as today's study.
        Navigator.toQuizDetail(
            this,
            problemId = presenter.firstProblemId,
            planId = presenter.id,
            type = ExamComplete.Type.PLAN_DAILY
        )
        // The editor finishes after the quiz has been opened, so going back from the question
        // skips it.
        finish()
    }

    private class AfterTextChanged(private val onText: (String) -> Unit) : TextWatcher {
        /**
         * A null Editable is passed on as an empty string; the other two callbacks do nothing.
         */
        override fun afterTextChanged(s: Editable?) = onText(s?.toString() ?: "")
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
