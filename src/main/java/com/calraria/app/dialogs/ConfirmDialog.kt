/*
 * Centered dialog that shows a title and a message. The left button runs the listener and then
 * closes the dialog, while the right button only closes it.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.calraria.app.R

class ConfirmDialog(cxt : Context,
                    val title : String,
                    val message : String,
                    val listener : () -> Unit) : CenterDialog(cxt)
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_confirm)

        findViewById<TextView>(R.id.tvDialogTitle).text = title
        findViewById<TextView>(R.id.tvDialogMessage).text = message

        findViewById<TextView>(R.id.tvDialogLeft).setOnClickListener {
            // The listener runs while the dialog is still showing, before dismiss, so its work
            // starts before the window closes.
            listener()
            dismiss()
        }
        findViewById<TextView>(R.id.tvDialogRight).setOnClickListener { dismiss() }
    }
}
