package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.navigation.Navigator

/**
 * Makes or modifies a plan: both open the plan editor on the user's plan, by its puId (an empty
 * one opens a new plan).
 */
class PlanActionClickListener(
    private val builder: PlanItemViewBuilder,
    private val item: ExamIndexDto.PlanItemDto
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.toPlanEdit(builder.fragment.activity ?: v.context, item.puId)
    }
}
