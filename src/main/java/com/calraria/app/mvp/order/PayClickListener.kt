/*
 * Handles the pay click. It records a stat tagged with the market type, then picks a path. Package
 * orders go to the presenter's package edit. Orders with confirmStatus 1 fetch the pay URL with
 * true. Other orders first need complete provider info.
 */
package com.calraria.app.mvp.order

import android.text.TextUtils
import android.view.View

import com.calraria.app.UdidManager
import com.calraria.app.mvp.order.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class PayClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        UdidManager.stat(v.context, UdidManager.CLICK_ORDER_GOODS_BUY) {
            // If baseOrderInfoDTO or marketType is null, the type text ends in the literal null.
            mutableMapOf(
                UdidManager.ATTRIBUTE_REFERER to "订单详情",
                UdidManager.ATTRIBUTE_TYPE to "市场类型:${
                    activity.orderInfo.baseOrderInfoDTO?.marketType
                }"
            )
        }
        // caseId is force-unwrapped, so a package order lacking baseOrderInfoDTO or caseId throws
        // here.
        if (activity.isPackage) {
            activity.presenter.orderEdit4Package(
                activity.orderInfo.baseOrderInfoDTO?.caseId!!
            )
        } else if (activity.orderInfo.baseOrderInfoDTO?.confirmStatus == 1) {
            activity.getPayUrl(true)
        } else if (activity.providerInfo == null) {
            // While provider info is missing, payment only continues from the dialog's callback,
            // through getPayUrl(false).
            DialogUtils.showProviderInfo(
                activity,
                activity.orderId,
                activity.providerInfo
            ) {
                activity.getPayUrl(false)
            }
            // Returning skips the final click stat, so only the three direct paths record it.
            return
        } else if (TextUtils.isEmpty(activity.providerInfo.customerName) ||
            TextUtils.isEmpty(activity.providerInfo.businessPhone) ||
            TextUtils.isEmpty(activity.providerInfo.composeName) ||
            TextUtils.isEmpty(activity.providerInfo.linkMan)
        ) {
            DialogUtils.showProviderInfo(
                activity,
                activity.orderId,
                activity.providerInfo
            ) {
                activity.getPayUrl(false)
            }
            return
        } else {
            activity.getPayUrl(false)
        }
        ZBJStat.insert(
            ZBJStatConfig.EN_CLICK,
            "去支付"
        )
    }
}
