/*
 * Builds and shows modal dialogs, either from a view or layout the caller supplies or from the
 * shared view_common_dialog layout, which has a title panel, an HTML message and two text buttons.
 * Most public helpers are presets that fix the title, the button labels and which buttons are
 * visible, then forward to baseDialogShow. confirmDialogShow4Video fills the same layout directly
 * with its own text and colors. Each call creates a new Dialog, wires click listeners that dismiss
 * it before running the callbacks, and shows it, so no state is kept between calls.
 */
package com.calraria.app.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R

object DialogUtils {

    /**
     * A tap anywhere on the supplied view dismisses the dialog and then runs onOK. A tap outside
     * the dialog also closes it but skips onOK. The view must not already have a parent, because
     * setContentView attaches it.
     */
    fun customDialogShow(context: Context, view: View,
                         onOK: () -> Unit = {}) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window whose height
        // fits the content. If the window is null, the safe call skips resizing.
        dialog.window?.setLayout(-1, -2)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                onOK()
            }
        })
        dialog.show()
    }

    fun customDialogShow(context: Context, rId: Int,
                         onOK: () -> Unit = {}) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        // Inflating with a null parent drops the layout params of the XML root, which is why the
        // window size is set explicitly below.
        val view = LayoutInflater.from(context).inflate(rId, null)
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        view.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                onOK()
            }
        })
        dialog.show()
    }


    /**
     * Untitled two-button prompt. onOK runs only for the right button. The left button just
     * dismisses, since no listener is passed.
     */
    fun findSBShow(context: Context, msg: String, onOK: () -> Unit = {}) {
        baseDialogShow(context, "", false,msg, "取消", true,
                "找回", true, null,onOK = onOK )
    }


    /**
     * 弹窗封装
     * @param title 标题
     * @param isShowTitle 是否显示标题
     * @param message 内容
     * @param leftBtn 左按钮
     * @param leftBtnSHow 左按钮是否显示
     * @param rightBtn 右按钮
     * @param rightBtnSHow 右按钮是否显示
     * @param callback 回调
     * @param canceled 按钮后退键是否有效
     *
     */
    fun baseDialogShow(context: Context, title: String, isShowTitle: Boolean, message: String,
                       leftBtn: String, leftBtnSHow: Boolean? = true,
                       rightBtn: String, rightBtnSHow: Boolean? = true,
                       callback: OnDialogLisenter?, canceled: Boolean = true,
                       onOK: () -> Unit = {}) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(canceled)
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_dialog, null)
        dialog.setContentView(view)
        // When canceled is false, the key listener returns true for back-key events with
        // repeatCount 0, marking them handled so the dialog stays open. Outside taps were already
        // disabled above.
        if (!canceled) {
            dialog.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0 }
        }
        val dialog_title_panel = view.findViewById<View>(R.id.dialog_title_panel)
        val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
        val dialog_message = view.findViewById<TextView>(R.id.dialog_message)
        val dialog_ok = view.findViewById<TextView>(R.id.dialog_ok)
        val dialog_cancel = view.findViewById<TextView>(R.id.dialog_cancel)


        // A null flag counts as true, so passing null shows the button, as confirmDialogShow does.
        if (leftBtnSHow ?: true) {
            dialog_cancel.visibility = View.VISIBLE
        } else {
            dialog_cancel.visibility = View.GONE
        }
        if (rightBtnSHow ?: true) {
            dialog_ok.visibility = View.VISIBLE
        } else {
            dialog_ok.visibility = View.GONE
        }

        // Hiding the panel hides the title text as well, but the title is still assigned below in
        // either case.
        if (isShowTitle) {
            dialog_title_panel.visibility = View.VISIBLE
        } else {
            dialog_title_panel.visibility = View.GONE
        }

        dialog_title.text = title
        // The message is parsed as HTML, so font tags render as styling. Characters such as < or &
        // in plain text are interpreted as markup rather than shown literally.
        dialog_message.text = Html.fromHtml(message)

        dialog_cancel.text = leftBtn
        dialog_ok.text = rightBtn
        // The right button dismisses the dialog, then calls the listener, then the lambda. Callers
        // may use either one or both.
        dialog_ok.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                callback?.onOKListener()
                onOK()
            }
        })

        // The left button only notifies the listener. onOK is never run on cancel.
        dialog_cancel.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                callback?.onCancelListener()
            }
        })
        dialog.show()
    }

    /**
     * 绑定/确认正确图鉴编号
     */
    fun confirmCorrectBookShow(context: Context, title: String, message: String,
                               onOK: () -> Unit = {}) {
        baseDialogShow(context, title, true, message, "取消", true,
                "确定", true, null,onOK = onOK)
    }


    /**
     * 绑定提示
     */
    fun boundShow(context: Context, name: String, phone: String, onOK: () -> Unit = {}) {
        // canceled is false and the left button is hidden, so the user can close this dialog only
        // with the confirm button, which runs onOK. name and phone are inserted into the HTML
        // unescaped and shown in red.
        baseDialogShow(context, "温馨提示", true,
                "您已与猪八戒账号<font color=\"#ff0000\">$name（$phone）</font>绑定！可前往个人中心进行账号管理，之后请使用猪八戒账号进行登录。",
                "取消", false, "确定", true,
                null, false,onOK = onOK)
    }

    /**
     * 仅确认提示
     */
    fun tipsShow(context: Context, title: String, message: String,
                 onOK: () -> Unit = {}) {
        // Only the confirm button is shown, and the title panel is visible.
        baseDialogShow(context, title, true, message, "取消", false,
                "确定", true, null,onOK = onOK)
    }

    /**
     * 仅确认提示
     */
    fun tipsShow(context: Context, message: String,
                 onOK: () -> Unit = {}) {
        // Same as the overload above, but with no title and the title panel hidden.
        baseDialogShow(context, "", false, message,
                "取消", false, "确定", true,
                null,onOK = onOK)
    }

    /**
     * 封装
     */
    fun confirmDialogShow(context: Context, message: String, callback: OnDialogLisenter?,
                          onOK: () -> Unit = {}) {
        // isShowTitle is false, so the title text is set but hidden. The null button flags show
        // both buttons.
        baseDialogShow(context, "提示", false, message, "取消", null,
                "确定", null, callback,onOK = onOK)
    }


    /**
     * 封装--带标题的
     */
    fun confirmDialogWithTitleShow(context: Context, title: String, message: String, callback: OnDialogLisenter?,
                          onOK: () -> Unit = {}) {
        baseDialogShow(context, title, true, message, "取消", null,
                "确定", null, callback,onOK = onOK)
    }

    /**
     * Fills the common layout directly instead of using baseDialogShow, with fixed mobile-data
     * download wording and button colors. Only the listener receives results. The title panel is
     * made visible, but no title text is set here.
     */
    fun confirmDialogShow4Video(context: Context, callback: OnDialogLisenter?) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_dialog, null)
        dialog.setContentView(view)
        val dialog_title_panel = view.findViewById<LinearLayout>(R.id.dialog_title_panel)
        val dialog_message = view.findViewById<TextView>(R.id.dialog_message)
        val dialog_ok = view.findViewById<TextView>(R.id.dialog_ok)
        val dialog_cancel = view.findViewById<TextView>(R.id.dialog_cancel)

        dialog_title_panel.visibility = View.VISIBLE

        dialog_message.text = Html.fromHtml("<font color=\"#333333\">您目前使用</font><font color=\"#00CC9A\">4G</font><font color=\"#333333\">网络,下载将消耗流量</font>")
        dialog_ok.text = "仍要下载"
        dialog_ok.setTextColor(context.resources.getColor(R.color.white))
        // Loading a color resource through getDrawable yields a solid-color drawable used as the
        // button background.
        dialog_ok.background = context.resources.getDrawable(R.color.colorPrimary)
        dialog_cancel.text = "暂不下载"
        dialog_cancel.setTextColor(context.resources.getColor(R.color.colorPrimary))
        dialog_ok.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                callback?.onOKListener()
            }
        })

        dialog_cancel.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                callback?.onCancelListener()
            }
        })
        dialog.show()
    }

    /**
     * Creates a dialog that uses the common layout by resource id. It wires no buttons and does
     * not show the dialog, so the caller must set text and listeners and call show.
     */
    private fun initView(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_common_dialog)
        return dialog
    }

    /**
     * Button callbacks for the common layout. onCancelListener is for the left button and
     * onOKListener for the right one, and each is called after the dialog is dismissed.
     */
    interface OnDialogLisenter {
        fun onCancelListener()

        fun onOKListener()
    }

}
