/*
 * Opens the more-options popup below the tapped view for the question at the activity's current
 * position. It passes that question's collection state and a callback bound to the same item.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.popup.MixPopupWindow

internal class ExamQuestionDetailMoreClickListener(val activity: ExamQuestionDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null entry shows the menu as not collected.
        val item = activity.answerRecord[activity.getCurrentQuestionPosition()]
        MixPopupWindow.show(
            view.context,
            true,
            item?.questionDetail?.isCollection ?: false,
            ExamQuestionDetailPopCallback(this, item)
        ).showAsDropDown(view)
    }
}
