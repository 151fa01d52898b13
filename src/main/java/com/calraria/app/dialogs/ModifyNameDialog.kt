/*
 * Centered dialog for editing a nickname. The field starts filled with name. Submit passes the
 * field's text to onSubmit and closes the dialog, but if the field is empty it shows a toast and
 * stays open.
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

class ModifyNameDialog(
    context: Context,
    val name: String,
    val onSubmit: (String) -> Unit
) : CenterDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_name)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<EditText>(R.id.input_nickname).setText(name)
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            // An empty field returns early after the toast, so onSubmit is never called with an
            // empty name.
            if (findViewById<EditText>(R.id.input_nickname).isEmpty())
                return@setOnClickListener context.popToast("昵称不能为空")
            onSubmit(findViewById<EditText>(R.id.input_nickname).text.toString())
            dismiss()
        }
    }
}
