/*
 * Handles clicks on a ranked test-point tag exactly as TestPointClickListener does, with the same
 * detail-screen arguments, including the literal 2.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.dto.ExamIndexDto

class TestPointSecondaryClickListener(
    private val ranking: ExamIndexDto.QuestionTagRankingDto
) : View.OnClickListener {
    override fun onClick(v: View) {
        ExamQuestionDetailActivity.open(
            v.context,
            2,
            ranking.questionCategoryId,
            ranking.questionSubjectId,
            null,
            null,
            ranking.id,
            null,
            null,
            null,
            null
        )

        // Logged under the same event as TestPointClickListener with the same "id,tagName" item
        // attribute, so clicks from both sources look identical in the statistics.
        UdidManager.stat(
            v.context,
            UdidManager.CLICK_EXAM_INDEX_PREPARE,
            {
                mutableMapOf(
                    UdidManager.ATTRIBUTE_ITEM to "${ranking.id},${ranking.tagName}"
                )
            }
        )
    }
}
