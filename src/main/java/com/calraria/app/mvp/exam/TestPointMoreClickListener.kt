/*
 * Opens the same test-point chapter list as the entry listener but logs the prepare-more event;
 * its attribute lambda yields null rather than passing null itself.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager

object TestPointMoreClickListener : View.OnClickListener{
    override fun onClick(v: View) {
        ExamChapterListActivity.open4Testpoint(v.context)

        UdidManager.stat(
            v.context,
            UdidManager.CLICK_EXAM_INDEX_PREPARE_MORE,
            {
                null
            }
        )
    }
}
