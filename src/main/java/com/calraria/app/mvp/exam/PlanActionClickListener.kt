package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.navigation.Navigator

/**
 * Makes or modifies a plan: both open the plan editor on the plan's id.
 */
class PlanActionClickListener(
    private val builder: PlanItemViewBuilder,
    private val item: ExamIndexDto.PlanItemDto
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.toPlanEdit(builder.fragment.activity ?: v.context, item.planId)
    }
}
