/*
 * Progress dialog that uses the app's dialog style by default and shows a custom loading layout
 * sized to its content. The user can cancel it with back or by touching outside.
 */
package com.calraria.app.dialogs

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.calraria.app.R

//加载对话框
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    theme: Int = R.style.dialog
) : ProgressDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(context)
    }

    private fun init(context: Context) {
        //允许取消
        setCancelable(true)
        //允许点击外部取消
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_loading)
        // Assigning the attributes back is what applies the wrap-content width and height to the
        // window.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }
}
