/*
 * A shared, stateless click handler opens the exam chapter list from the clicked view's context,
 * then records the chapter click event.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

object  ChapterClickListener : View.OnClickListener{
    override fun onClick(v: View) {
        ExamChapterListActivity.open(v.context)

        UdidManager.stat(v.context, UdidManager.CLICK_EXAM_INDEX_CHAPTER, null)
    }
}
