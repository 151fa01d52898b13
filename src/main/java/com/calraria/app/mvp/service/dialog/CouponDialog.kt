/*
 * Opens full-width coupon-list dialogs and keeps the latest one in this singleton so later calls
 * can reach it. openCouponList shows ordinary coupons and also stores their view.
 * openGovCouponList shows government coupons and reports a choice and the closing through
 * callbacks. refreshItem then pushes a coupon's used state into the stored view while a dialog is
 * showing. Each open call builds a new Dialog and replaces the stored reference.
 */
package com.calraria.app.mvp.service.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import com.calraria.app.R
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.service.ServiceInfoPresenter
import com.calraria.app.mvp.service.view.ServiceCouponView
import com.calraria.app.mvp.service.view.ServiceGovCouponView

object CouponDialog {
    /**
     * Holds the most recent dialog from either open method.
     */
    lateinit var dialog: Dialog
    /**
     * Only openCouponList sets this, because the local view in openGovCouponList hides it.
     */
    lateinit var view: ServiceCouponView

    fun openCouponList(context: Context, presenter: ServiceInfoPresenter?, datas: List<CouponDto>) {
        dialog = Dialog(context, R.style.dialog)
        view = ServiceCouponView(context, dialog, presenter, datas)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
            }
        })
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            // Setting the layout after setContentView makes the window as wide as the screen and
            // only as tall as its content.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * Both callbacks have no-op defaults, so callers may leave out either one.
     */
    fun openGovCouponList(context: Context, datas: List<GovCouponDto>, onSelected: (GovCouponDto) -> Unit = { _ -> }, onClosed: () -> Unit = {}) {
        dialog = Dialog(context, R.style.dialog)
        // On a selection, onSelected runs first and the dismiss comes after it, so onClosed always
        // fires after the choice has been handled.
        val view = ServiceGovCouponView(context, dialog, datas, {
            onSelected(it)
            dialog.dismiss()
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                // Runs on every dismissal, whether by a touch outside, by back or after a
                // selection.
                onClosed()
            }
        })
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }


    fun refreshItem(ruleId: Int, isUsed: Boolean) {
        // Checking isInitialized avoids the exception lateinit throws before any list was opened,
        // and isShowing skips the call once the dialog is gone.
        if (::view.isInitialized && ::dialog.isInitialized && dialog.isShowing) {
            view.refreshItem(ruleId, isUsed)
        }
    }
}
