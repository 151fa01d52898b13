package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.GovCouponDto

/**
 * A tap on the government-coupon row opens the list of government coupons the service accepts;
 * onSelected gets the coupon picked there and onClosed runs whenever the list is dismissed.
 */
class GovCouponClickListener(
    private val datas: List<GovCouponDto>,
    private val onSelected: (dto: GovCouponDto) -> Unit,
    private val onClosed: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Dialog(v.context, R.style.dialog)
        val view = ServiceGovCouponView(v.context, dialog, datas, onSelected)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener { onClosed() }
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }
}
