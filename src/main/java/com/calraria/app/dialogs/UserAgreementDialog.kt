/*
 * Shows a centred agreement dialog whose tip text holds two tappable titles that open web pages.
 * Rejecting dismisses the dialog and finishes the host activity. Agreeing works only once the
 * checkbox is ticked, and then dismisses the dialog and calls listener. The inner span class turns
 * each title into a click target that runs its navigation callback.
 */
package com.calraria.app.dialogs

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.popToast

class UserAgreementDialog(val cxt: Activity, val listener : () -> Unit) : CenterDialog(cxt){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_agreement)


        // Finishing cxt closes the activity that opened the dialog, as well as the dialog itself.
        val exit = {
            dismiss()
            cxt.finish()
        }
        findViewById<TextView>(R.id.btn_reject).setOnClickListener {
            exit.invoke()
        }


        findViewById<TextView>(R.id.btn_agree).setOnClickListener {

            // When the box is unticked, a toast is shown and the handler returns, so the dialog
            // stays open and listener is not called.
            if (!findViewById<CheckBox>(R.id.agree).isChecked){
                context.popToast("请勾选")
                return@setOnClickListener
            }

            dismiss()

            listener.invoke()
        }

        val ssb = SpannableStringBuilder(cxt.getString(R.string.user_agreement_tips))

        // The span starts at the title's index, and the +10 matches the bracketed title's
        // character count, brackets included; for example, a start of 5 covers 5 to 15.
        val regieText = cxt.getString(R.string.user_agreement_tips).indexOf("《启明用户注册协议》")
        ssb.setSpan(SecretClickableSpan{
            Navigator.toWeb(cxt,"启明用户注册协议",Config.USER_PROTOCOL)
        },regieText,regieText+10,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The +7 is likewise the length of this bracketed title.
        val privacyText = cxt.getString(R.string.user_agreement_tips).indexOf("《隐私权声明》")
        ssb.setSpan(SecretClickableSpan {
            Navigator.toWeb(cxt,"隐私权声明",Config.SECRET_PROTOCOL)
        },privacyText,privacyText+7,Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        findViewById<TextView>(R.id.tv_agreement_tips).apply {
            text = ssb
            // LinkMovementMethod routes taps to the ClickableSpan onClick; without it, the titles
            // would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }


    }

    inner class SecretClickableSpan(val callbk:()->Unit) : ClickableSpan(){
        override fun onClick(widget: View) {
            callbk.invoke()
        }

        /**
         * super applies the default link styling, then the colour is replaced with color_333333,
         * so titles draw in that colour rather than the link colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourcesCompat.getColor(cxt.resources, R.color.color_333333, null)
        }
    }
}
