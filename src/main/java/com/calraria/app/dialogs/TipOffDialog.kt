/*
 * Shows a centered dialog with a reason box. Submitting passes the text to submit and closes the
 * dialog, while an empty box shows a toast and keeps the dialog open. Text made only of spaces is
 * not empty, so it passes this check.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.architecture.extensions.popToast

class TipOffDialog(context: Context, val submit: (String) -> Unit) : CenterDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip_off)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_reason).text.toString()
            if (content.isEmpty()) {
                context.popToast("举报理由不能为空")
                return@setOnClickListener
            }
            submit(content)
            dismiss()
        }
    }

}
