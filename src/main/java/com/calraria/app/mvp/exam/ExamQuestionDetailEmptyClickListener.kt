/*
 * A shared click listener that ignores every click.
 */
package com.calraria.app.mvp.exam

import android.view.View

internal object ExamQuestionDetailEmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
