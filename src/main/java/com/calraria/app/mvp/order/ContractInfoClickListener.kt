/*
 * On click, opens the contract info dialog for this order's realInfo and asks the activity to
 * reload contract info when the dialog calls back.
 */
package com.calraria.app.mvp.order

import android.view.View

import com.calraria.app.mvp.order.utils.DialogUtils

class ContractInfoClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = activity.orderInfo.realInfo
        // Nothing happens while realInfo is null.
        item?.let {
            DialogUtils.showContractInfo(
                activity,
                activity.orderId,
                item
            ) {
                activity.reloadContractInfo()
            }
        }
    }
}
