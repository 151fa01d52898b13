/*
 * Centered dialog shown after a plan is created, offering to study now through toStudy or later
 * through close. When studyShown is false, the study button is hidden, the later button's text is
 * replaced, and the tips show startTime formatted by toDate.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.architecture.extensions.toDate

//计划创建成功对话框
class PlanSuccessDialog(
    context: Context,
    val studyShown: Boolean = true,
    val startTime: Long = 0L,
    val close: () -> Unit,
    val toStudy: () -> Unit
) : CenterDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_success)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
            close()
        }
        findViewById<TextView>(R.id.btn_study_later).setOnClickListener {
            dismiss()
            close()
        }
        findViewById<TextView>(R.id.btn_study).setOnClickListener {
            dismiss()
            toStudy()
        }

        if (!studyShown) {
            findViewById<TextView>(R.id.btn_study).visibility = View.GONE
            findViewById<TextView>(R.id.btn_study_later).text = "我知道了"
            // trimIndent drops the blank first and last lines and the shared eight-space indent,
            // leaving two lines: the added message and the start time.
            findViewById<TextView>(R.id.tv_tips).text = ("" +
                    "\n        计划已添加" +
                    "\n        开始时间：${startTime.toDate()}" +
                    "\n      ").trimIndent()
        }
    }
}
