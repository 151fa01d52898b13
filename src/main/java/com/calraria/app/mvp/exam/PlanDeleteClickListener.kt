package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.dto.ExamIndexDto

/**
 * Deletes the user's copy of a plan, after the mine tab's confirmation. A plan not yet joined has no
 * puId and nothing to delete.
 */
class PlanDeleteClickListener(
    private val builder: PlanItemViewBuilder,
    private val item: ExamIndexDto.PlanItemDto
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.puId.toIntOrNull()?.let { builder.fragment.showDialog(it) }
    }
}
