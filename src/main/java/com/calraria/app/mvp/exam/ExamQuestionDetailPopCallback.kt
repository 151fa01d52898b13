/*
 * Handles the more-options popup actions for one question item, which may be null. Share takes one
 * of two paths depending on whether the result panel is visible. Collect toggles favour through
 * the activity's presenter.
 */
package com.calraria.app.mvp.exam

import android.widget.FrameLayout
import com.calraria.app.R
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.popup.MixPopupWindow

internal class ExamQuestionDetailPopCallback(private val listener: ExamQuestionDetailMoreClickListener, private val item: QuestionItem?) : MixPopupWindow.Callback {
    override fun onShare() {
        val view = listener.activity.findViewById<FrameLayout>(R.id.activity_exam_question_detail_result_panel)
        // The result panel picks which view to capture: type 8 uses the challenge result view and
        // any other type uses the normal result view.
        if (view.isShown) {
            // Result panel visible: share a capture of the result view
            ShareHelper.requestSharePic(
                listener.activity,
                if (listener.activity.type == 8) listener.activity.challengeResultView.captureView() else listener.activity.resultView.captureView()
            ) {
                // The first argument tells the stat call whether a picture (true) or a question
                // (false) was shared.
                listener.activity.statShare(true, it)
            }
        } else {
            // The share is recorded before the share request starts. A missing subject or title
            // image is sent as an empty string.
            BBSDataController.recordShare(item?.questionDetail?.tid.toString())
            ShareHelper.requestShareExam(
                listener.activity,
                item?.questionDetail?.tid.toString(),
                item?.questionDetail?.subject ?: "",
                item?.questionDetail?.titleImg ?: "",
                ""
            ) {
                listener.activity.statShare(false, it)
            }
        }
    }

    /**
     * isCollection is the item's current state, so true unfavours and false favours. Both calls
     * also pass the current question position.
     */
    override fun onCollect(isCollection: Boolean) {
        val tid = item?.questionDetail?.tid
        // When the item or its tid is missing, the tap does nothing.
        if(tid != null){
            if (isCollection) {
                listener.activity.presenter.unFavor(tid,listener.activity.getCurrentQuestionPosition())
            } else {
                listener.activity.presenter.favor(tid,listener.activity.getCurrentQuestionPosition())
            }
        }
    }

    /**
     * This action has no effect.
     */
    override fun onCorrect() {

    }
}
