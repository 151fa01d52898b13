/*
 * Shows a full-screen notice dialog that renders an HTML message and offers buttons to go to
 * SMS-code login, open registration or just close. The static show method builds the dialog and
 * its click handlers; each handler that navigates starts the next screen first and then dismisses
 * the dialog. Touches outside the dialog close it only when cancelable is true, which is false by
 * default. The key listener consumes the first back press.
 */
package com.calraria.app.mvp.newlogin.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.mvp.newlogin.NewRegisterActivity
import com.calraria.app.navigation.Navigator

class OfficalNoticeView {
    lateinit var root: View
    @SuppressLint("InflateParams")
    companion object {
        fun show(context: Context, msg: String, cancelable: Boolean = false) {

            val materialDialog = Dialog(context)
            // A transparent window background lets the inflated layout draw its own background.
            materialDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            materialDialog.setCanceledOnTouchOutside(cancelable)

            val view = LayoutInflater.from(context).inflate(R.layout.activity_offical_notice_view, null, false)

            // Html.fromHtml turns the markup in msg into styled text for the content view.
            view.findViewById<TextView>(R.id.activity_offical_notice_content).text = Html.fromHtml(msg)

            view.findViewById<View>(R.id.activity_offical_notice_sb).setOnClickListener {
                // The clicked view's context starts the SMS-code login screen before the dialog
                // closes.
                Navigator.toLoginSmsCode(it.context)
                materialDialog.dismiss()
            }

            view.findViewById<View>(R.id.activity_offical_notice_zbj).setOnClickListener {
                materialDialog.dismiss()
            }

            view.findViewById<View>(R.id.activity_offical_notice_new).setOnClickListener {
                NewRegisterActivity.open(context)
                materialDialog.dismiss()
            }

            view.findViewById<View>(R.id.activity_offical_notice_pass).setOnClickListener {
            }

            materialDialog.setContentView(view)
            // Each -1 equals MATCH_PARENT, so the dialog window fills the screen in both width and
            // height.
            materialDialog.window?.setLayout(-1, -1)
            // consume the first back press so the dialog cannot be dismissed with the back key
            materialDialog.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0 }
            materialDialog.show();
        }

    }
}
