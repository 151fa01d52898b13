package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.popup.MixPopupWindow

internal class ExamQuestionDetailMoreClickListener(val activity: ExamQuestionDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null entry shows the menu as not collected. A non-null entry that is not a
        // QuestionItem throws ClassCastException.
        val item = activity.answerRecord[activity.getCurrentQuestionPosition()] as QuestionItem?
        MixPopupWindow.show(
            view.context,
            true,
            item?.questionDetail?.isCollection ?: false,
            ExamQuestionDetailPopCallback(this, item)
        ).showAsDropDown(view)
    }
}
