package com.calraria.app.mvp.mine

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toResString
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.exam.ExamState

/*
 * The study-plan cards of the mine tab's banner, built like the exam portal's: one card per plan
 * (item_plan) and a trailing card that adds a plan.
 */

/** Shrinks the trailing unit, e.g. the "题" of "15题", to 80%. */
private fun unitSpan(text: String): SpannableString {
    val word = SpannableString(text)
    word.setSpan(RelativeSizeSpan(.8f), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return word
}

fun genView(fragment: UserCenterFragment): (ExamPortal.Plan) -> View = { plan ->
    val context = fragment.requireContext()
    val view = LayoutInflater.from(context).inflate(R.layout.item_plan, null, false)
    view.findViewById<TextView>(R.id.plan_name).text = plan.name
    // Only a joined plan (one with an id) can be deleted.
    view.findViewById<TextView>(R.id.make_plan_del).setOnClickListener {
        plan.id.toIntOrNull()?.let { fragment.showDialog(it) }
    }

    val makePlanView = view.findViewById<TextView>(R.id.make_plan)
    if (plan.id.isEmpty()) {
        makePlanView.isEnabled = true
        makePlanView.setDrawLeft(R.mipmap.ic_make_plan)
        makePlanView.text = R.string.make_plan.toResString(context)
    } else {
        makePlanView.setDrawLeft(R.mipmap.ic_modify_plan)
        makePlanView.text = R.string.modify_plan.toResString(context)
        // An expired plan alone offers to be made again.
        makePlanView.isEnabled = plan.state == ExamState.DISABLE
        makePlanView.visibility = if (makePlanView.isEnabled) View.VISIBLE else View.GONE
    }
    makePlanView.setOnClickListener { Navigator.toPlanEdit(context, plan.recommendId) }

    view.findViewById<TextView>(R.id.daily_problem_count).text = unitSpan("${plan.daily}题")
    view.findViewById<TextView>(R.id.count_down).text = unitSpan("${plan.countDown}天")
    view.findViewById<View>(R.id.today_count_container).visibility = View.VISIBLE

    val startStudy = view.findViewById<TextView>(R.id.start_study)
    when (plan.state) {
        ExamState.DISABLE -> {
            view.findViewById<View>(R.id.today_count_container).visibility = View.INVISIBLE
            startStudy.isEnabled = false
            startStudy.text = R.string.start_study.toResString(context)
        }
        ExamState.INITIAL -> {
            startStudy.isEnabled = plan.id.isNotEmpty()
            startStudy.text = R.string.start_study.toResString(context)
        }
        ExamState.PART -> {
            startStudy.isEnabled = plan.id.isNotEmpty()
            startStudy.text = "答余下${plan.surplus}题"
        }
        else -> {
            startStudy.isEnabled = false
            startStudy.text = R.string.study_finished.toResString(context)
        }
    }
    startStudy.setOnClickListener {
        Navigator.toQuizDetail(context, problemId = plan.firstProblemId, planId = plan.id, type = ExamComplete.Type.PLAN_DAILY)
    }
    view
}

fun genAppendView(fragment: UserCenterFragment): () -> View = {
    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.fragment_exam_portal_schedule_append_item, null).apply {
        setOnClickListener { Navigator.toPlanEdit(context) }
    }
}
