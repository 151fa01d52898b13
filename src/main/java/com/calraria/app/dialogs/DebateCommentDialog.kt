/*
 * Bottom dialog for a debate reply that pairs a stand with text. If it is created with
 * StandPoint.IDLE, tapping the selector opens a drop-down of three stands and stores the choice.
 * Otherwise the given stand is shown and cannot be changed. Submit passes the stand's value and
 * the text to the callback.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.calraria.app.R
import com.calraria.app.popup.StandPointListWindow
import com.calraria.architecture.extensions.popToast
import com.calraria.domin.entity.detail.ReplyItem.StandPoint

/**
 * 评论回复辩论内容
 */
class DebateCommentDialog(
    val cxt : Context,
    var currentStand : StandPoint = StandPoint.IDLE,
    val submit : (Int, String) -> Unit
) : BottomDialog(cxt)
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_comment_debate)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        // This branch is chosen once, in onCreate. With a preset stand no click listener is
        // attached, so the selector only shows that stand.
        if (currentStand == StandPoint.IDLE)
        {
            findViewById<TextView>(R.id.stand_selector).setOnClickListener {
                // The list width comes from the tapped selector, so the drop-down matches the
                // selector's width, and the current choice is passed in as the marked item.
                StandPointListWindow(context = cxt,
                                     items = listOf(StandPoint.PRO, StandPoint.OP, StandPoint.NEUTRAL),
                                     listWidth = it.width,
                                     descGenerator = { it.desc },
                                     currentItem = currentStand,
                                     onItemClick = {
                                         currentStand = it
                                         findViewById<TextView>(R.id.stand_selector).text = it.desc
                                     }).showAsDropDown(findViewById<TextView>(R.id.stand_selector))
            }
        }
        else
        {
            findViewById<TextView>(R.id.stand_selector).text = currentStand.desc
        }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val str = findViewById<EditText>(R.id.et_point).text.toString()
            // Empty text is checked before the stand, so when both are missing the user first sees
            // the text toast.
            if (str.isNullOrEmpty())
            {
                context popToast "观点不能为空"
                return@setOnClickListener
            }
            if (currentStand == StandPoint.IDLE)
            {
                context popToast "请选择立场"
                return@setOnClickListener
            }
            submit(currentStand.value, str)
            dismiss()
        }
    }
}
