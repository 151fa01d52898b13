/*
 * A stateless singleton: a click opens the paper list in its history-paper mode, then logs the
 * true-topic click event with no attributes.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

// 点击历年真题列表
object HistoryPaperClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ExamPaperListActivity.open4HistoryPaper(v.context)
        UdidManager.stat(v.context,UdidManager.CLICK_EXAM_INDEX_TRUETOPIC, null)
    }
}
