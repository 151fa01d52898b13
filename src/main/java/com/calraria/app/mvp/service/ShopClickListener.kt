/*
 * Click handler for the shop entry on the service detail screen. For marketType 2 it opens the
 * selected provider's shop, or, with no valid selection, shows a provider picker whose
 * ProviderSelectCallback records the choice. Any other market type opens the service's own shopId
 * and logs a click stat.
 */
package com.calraria.app.mvp.service

import android.view.View
import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class ShopClickListener(val activity: ServiceInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.serviceInfo?.baseInfo?.marketType == 2) {
            val selectProvider = activity.serviceTopView.getSelectProvider()
            // An id of 0 or below counts as no selection. For example, a provider with id 0 still
            // shows the picker.
            if (selectProvider != null && selectProvider.id > 0) {
                ShopActivity.open(activity, selectProvider.id, "商品详情")
            } else {
                // A null providers list becomes an empty list for the dialog.
                DialogUtils
                        .showSelectProvider(activity, activity.serviceInfo!!.baseInfo.providers
                                ?: emptyList(), -1, ProviderSelectCallback(this))
            }
        } else {
            ShopActivity.open(activity, activity.serviceInfo!!.baseInfo.shopId, "商品详情")

            // The click stat is recorded only in this branch, never for provider shops.
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "店铺id:${activity.serviceInfo!!.baseInfo.shopId}")
        }
    }
}
