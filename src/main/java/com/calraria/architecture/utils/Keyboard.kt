package com.calraria.architecture.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * description : 软键盘
 */
object Keyboard {

    /**
     * Hides the soft keyboard that types into view's window.
     */
    fun hide(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses view and shows the soft keyboard for it. With delay, this waits a moment first, so a
     * screen that has just opened has its window ready.
     */
    fun show(view: View, delay: Boolean = true) {
        val task = Runnable {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
        if (delay) view.postDelayed(task, 200) else task.run()
    }
}
