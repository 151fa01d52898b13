/*
 * On click, opens the provider info dialog for this order's current provider info, then refetches
 * provider infos when the dialog calls back.
 */
package com.calraria.app.mvp.order

import android.view.View

import com.calraria.app.mvp.order.utils.DialogUtils

class ProviderInfoClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.showProviderInfo(
            activity.context,
            activity.orderId,
            activity.providerInfo
        ) {
            activity.getProviderInfos()
        }
    }
}
