/*
 * A stateless singleton: a click opens the wrong-question book screen and logs the wrong-question
 * click event without attributes.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

object WrongQuestionClickListener : View.OnClickListener{
    override fun onClick(v: View) {
        CorrectBookNewActivity.open(v.context)
        UdidManager.stat(v.context,UdidManager.CLICK_EXAM_INDEX_WRONG_QUESTION, null)
    }
}
