package com.calraria.app.mvp.mine

import android.view.LayoutInflater
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.mvp.exam.PlanItemViewBuilder
import com.calraria.app.navigation.Navigator
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.exam.ExamState

/*
 * The study-plan cards of the mine tab's banner: one card per plan, built by PlanItemViewBuilder
 * (item_plan), and a trailing card that adds a plan.
 */

/** Hands each plan to PlanItemViewBuilder, with the counts from which the builder reads the plan's state again. */
fun genView(fragment: UserCenterFragment): (ExamPortal.Plan) -> View {
    val builder = PlanItemViewBuilder(fragment)
    return { plan ->
        builder(ExamIndexDto.PlanItemDto(
            planId = plan.recommendId,
            puId = plan.id,
            tidNext = plan.firstProblemId,
            name = plan.name,
            dailyNum = plan.daily,
            remainDays = plan.countDown,
            hasStart = if (plan.state == ExamState.DISABLE) 0 else 1,
            remainQuestions = plan.surplus,
            answerQuestions = if (plan.state == ExamState.PART) 1 else 0
        ))
    }
}

fun genAppendView(fragment: UserCenterFragment): () -> View = {
    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.fragment_exam_portal_schedule_append_item, null).apply {
        setOnClickListener { Navigator.toPlanEdit(context) }
    }
}
