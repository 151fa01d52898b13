/*
 * Asks for confirmation in a titled dialog. Only after the user confirms does it record the refund
 * stat and call the presenter's orderRefund for this order.
 */
package com.calraria.app.mvp.order

import android.view.View

import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class RefundClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {

        DialogUtils.confirmDialogWithTitleShow(
            activity,
            "申请退款",
            "您确定申请退款吗",
            null
        ) {
            // Exceptions are caught and dropped; one thrown by the stat call prevents orderRefund.
            try {
                ZBJStat.insert(
                    ZBJStatConfig.EN_CLICK,
                    "申请退款"
                )
                activity.presenter.orderRefund(activity.orderId)
            } catch (e: Exception) {
            }
        }

    }
}
