/*
 * Scrolls the card panel as an animation runs, and reveals the second card panel on the first
 * frame where it is not yet shown. It reads both views from the activity held by the runnable that
 * starts the animation.
 */
package com.calraria.app.mvp.exam

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.calraria.app.R
import com.calraria.app.utils.AnimatorUtils

internal class ExamQuestionDetailCardAnimationCallback(private val runnable: ExamQuestionDetailOpenCardRunnable) : AnimatorUtils.Callback {
    override fun updateListener(va: ValueAnimator) {
        // The visibility check runs on every frame, but the view only changes on the first frame
        // where the panel is hidden. The animator must emit Int values, or the cast below fails.
        if (!runnable.activity.findViewById<LinearLayout>(R.id.activity_exam_question_detail_card_panel2).isShown) {
            runnable.activity.findViewById<LinearLayout>(R.id.activity_exam_question_detail_card_panel2).visibility = View.VISIBLE
        }
        runnable.activity.findViewById<RelativeLayout>(R.id.activity_exam_question_detail_card_panel).scrollTo(0, va.animatedValue as Int)
    }

    override fun onAnimationEnd() {

    }

    override fun onAnimationStart() {

    }
}
