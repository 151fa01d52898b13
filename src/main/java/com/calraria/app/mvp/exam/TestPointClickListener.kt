/*
 * Click handler for a ranked test-point tag. It opens the question detail screen with the literal
 * 2 followed by the tag's category, subject and tag id, then logs a prepare click.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.dto.ExamIndexDto

class TestPointClickListener(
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

        // The item attribute joins id and tag name with a comma, e.g. id 7 and name "A" give
        // "7,A".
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
