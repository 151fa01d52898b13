package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.navigation.Navigator
import com.calraria.domin.entity.exam.ExamComplete

/**
 * Starts or continues today's questions of a plan, at the next question the plan holds.
 */
class PlanStudyClickListener(
    private val builder: PlanItemViewBuilder,
    private val item: ExamIndexDto.PlanItemDto
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.toQuizDetail(
            builder.fragment.activity ?: v.context,
            problemId = item.tidNext,
            planId = item.puId,
            type = ExamComplete.Type.PLAN_DAILY
        )
    }
}
