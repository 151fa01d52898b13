/*
 * Builds and shows two bottom-anchored, full-window dialogs around custom order views, one for
 * provider data and one for contract data. Each call creates a fresh Dialog, hands it to the
 * content view so the view can close it, then styles the window and shows it.
 */
package com.calraria.app.mvp.order.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.calraria.app.R
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.order.view.ContractInfoView
import com.calraria.app.mvp.order.view.ProviderInfoView

object DialogUtils {
    /**
     * The dialog is passed into ProviderInfoView along with selectedListener, which defaults to a
     * no-op, so the view can dismiss it and report success itself; data may be null.
     */
    fun showProviderInfo(context: Context, caseId: Int, data: OrderDetailDto.OrderServiceDto?, selectedListener: () -> Unit = {}) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val view = ProviderInfoView(context = context, dialog = dialog, caseId = caseId, data = data, successListener = selectedListener)
        // Marks the root view clickable so taps on its own area dismiss the dialog, while child
        // views that handle clicks keep their own behaviour.
        view.setClickable(true)
        view.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setWindowAnimations(R.style.dialogStyle)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Zero decor padding plus a MATCH_PARENT window lets the content reach the screen edges;
        // the bottom gravity keeps the wrap-content view at the bottom of the window.
        dialog.window?.getDecorView()?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        // The content is full width but only as tall as its contents.
        val lp = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(view, lp)
        dialog.show()
    }

    /**
     * Uses the same window setup as showProviderInfo; only the content view differs, built from a
     * non-null realInfo.
     */
    fun showContractInfo(context: Context, caseId: Int, realInfo: OrderDetailDto.RealInfo, selectedListener: () -> Unit = {}) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val view = ContractInfoView(context = context, dialog = dialog, caseId = caseId, realInfo = realInfo, successListener = selectedListener)
        view.setClickable(true)
        view.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setWindowAnimations(R.style.dialogStyle)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.getDecorView()?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(view, lp)
        dialog.show()
    }
}
