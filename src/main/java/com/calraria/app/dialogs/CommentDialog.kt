/*
 * Bottom dialog that collects comment text and checks it before passing it to the submit callback.
 * Every path that closes the dialog hides the soft keyboard first.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.calraria.app.R
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.utils.Keyboard

/**
 * 发送评论
 */
class CommentDialog(
    context: Context,
    val submit: (String) -> Unit
) : BottomDialog(context)
{
    /**
     * Inclusive limit: a 50000-character comment is submitted, while 50001 characters shows a
     * toast and keeps the dialog open.
     */
    private val MAX_LENGTH = 50000

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_comment)

        // 不消费触摸事件,继续传递
        findViewById<EditText>(R.id.et_reason).setOnTouchListener { _, _ ->
            false
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val str = findViewById<EditText>(R.id.et_reason).text.toString()
            // Only an empty string is rejected, so text made only of spaces passes this check.
            if (str.isNullOrEmpty())
            {
                context popToast "评论观点不能为空"
                return@setOnClickListener
            }
            if (str.length > MAX_LENGTH)
            {
                context popToast "内容太长,不能发送"
                return@setOnClickListener
            }
            submit(str)
            Keyboard.hide(findViewById<EditText>(R.id.et_reason))
            dismiss()
        }
    }

    /**
     * The close button and a successful submit both end here, so the keyboard is hidden before the
     * window goes away.
     */
    override fun dismiss()
    {
        Keyboard.hide(findViewById<EditText>(R.id.et_reason))
        super.dismiss()
    }

    override fun hide()
    {
        Keyboard.hide(findViewById<EditText>(R.id.et_reason))
        super.hide()
    }

    override fun show()
    {
        super.show()
    }
}
