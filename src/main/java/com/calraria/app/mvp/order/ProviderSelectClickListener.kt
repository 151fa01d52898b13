/*
 * Opens the provider picker only when confirmStatus is 2 and providerList has entries. It
 * preselects an id, and the chosen provider goes to activity.updateProvider.
 */
package com.calraria.app.mvp.order

import android.view.View

import com.calraria.app.mvp.service.dialog.DialogUtils

class ProviderSelectClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val status = activity.orderInfo.baseOrderInfoDTO?.confirmStatus
        if (status == 2 && !activity.providerList.isNullOrEmpty()) {
            // With no selection the id becomes -1; the check below treats 0 the same way.
            var id = activity.selectedProvider?.id ?: -1
            // Without a valid selected provider, fall back to the order's provider
            if (id <= 0) {
                id = activity.orderInfo.providerBaseInfo?.providerId ?: -1
            }
            DialogUtils.showSelectProvider(
                activity,
                activity.providerList,
                id
            ) {
                activity.updateProvider(it)
            }
        }
    }
}
