/*
 * Starts the answer-card animation by passing the card panel and second panel to AnimatorUtils'
 * fadeIn. The callback it creates reads the activity back through this runnable.
 */
package com.calraria.app.mvp.exam

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.calraria.app.R
import com.calraria.app.utils.AnimatorUtils

internal class ExamQuestionDetailOpenCardRunnable(val activity: ExamQuestionDetailActivity) : Runnable {
    override fun run() {
        AnimatorUtils.create().fadeIn(activity.findViewById<RelativeLayout>(R.id.activity_exam_question_detail_card_panel),
            activity.findViewById<LinearLayout>(R.id.activity_exam_question_detail_card_panel2), ExamQuestionDetailCardAnimationCallback(this))
    }
}
