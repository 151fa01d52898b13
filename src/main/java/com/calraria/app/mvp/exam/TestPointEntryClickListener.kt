/*
 * A stateless singleton: a click opens the chapter list in its test-point mode and logs the
 * test-point entry click event.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

object TestPointEntryClickListener  : View.OnClickListener{
    override fun onClick(v: View) {

        ExamChapterListActivity.open4Testpoint(v.context)

        UdidManager.stat(v.context,UdidManager.CLICK_EXAM_INDEX_TEST_POINT, null)
    }
}
