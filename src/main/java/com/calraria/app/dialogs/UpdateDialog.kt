/*
 * Shows an update prompt with the message from main, or a default text when there is none. A
 * forced update hides the cancel button, and each button runs its callback and then dismisses the
 * dialog.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.domin.entity.main.Main

/**
 * 更新弹出框
 */
class UpdateDialog(
    cxt: Context,
    val main: Main?=null,
    val isForce: Boolean = false,
    val skip: () -> Unit = {},
    val update: () -> Unit
    ) : CenterDialog(cxt) {

    companion object {
        /**
         * Shared by every instance for the whole process, it remembers the last update URL that
         * was shown so the same URL is not prompted twice.
         */
        var lastUrl: String? =null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        findViewById<TextView>(R.id.tv_msg).text = main?.updateMsg ?: "为保证软件的正常使用，请您更新！"
        findViewById<TextView>(R.id.tv_cancel).visibility = if (isForce) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            skip()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            update()
            dismiss()
        }
    }

    override fun show() {
        // If main is null or has no URL and nothing has been shown yet, both sides are null and
        // the dialog stays hidden.
        if (lastUrl != main?.updateUrl) {
            lastUrl = main?.updateUrl
            super.show()
        }
    }
}
