/*
 * A stateless singleton: a click opens the paper list in its plain paper mode and logs the paper
 * click event.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

object PaperClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ExamPaperListActivity.open4Paper(v.context)
        UdidManager.stat(v.context, UdidManager.CLICK_EXAM_INDEX_PAPER, null)
    }
}
