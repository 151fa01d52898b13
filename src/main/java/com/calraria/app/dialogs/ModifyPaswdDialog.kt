/*
 * Centered dialog that collects the old password, a new password and its confirmation. Submit
 * checks that each field is filled and that new and confirmation match. At the first failing check
 * it shows a toast and stays open. Only when every check passes does it call onSubmit with the old
 * and new passwords and close.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.architecture.extensions.isEmpty
import com.calraria.architecture.extensions.popToast

class ModifyPaswdDialog(
    context: Context,
    val onSubmit: (String, String) -> Unit
) : CenterDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_passwd)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            if (findViewById<EditText>(R.id.input_old_password).isEmpty())
                return@setOnClickListener context.popToast("原密码不能为空")
            if (findViewById<EditText>(R.id.input_new_password).isEmpty())
                return@setOnClickListener context.popToast("新密码不能为空")
            if (findViewById<EditText>(R.id.input_confirm_password).isEmpty())
                return@setOnClickListener context.popToast("确认密码不能为空")
            val psw1 = findViewById<EditText>(R.id.input_new_password).text.toString()
            val psw2 = findViewById<EditText>(R.id.input_confirm_password).text.toString()
            // The strings are compared exactly, so any difference in case or spaces counts as a
            // mismatch. The confirmation is used only for this check and is not passed on.
            if (psw1 != psw2)
                return@setOnClickListener context.popToast("新密码与确认密码不一致")
            onSubmit(
                findViewById<EditText>(R.id.input_old_password).text.toString(),
                findViewById<EditText>(R.id.input_new_password).text.toString()
            )
            dismiss()
        }
    }
}
