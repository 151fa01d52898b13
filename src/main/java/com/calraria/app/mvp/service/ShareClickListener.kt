/*
 * Click handler that starts a goods share for the activity's service. It passes serviceId, the
 * title, the first image and a tab derived from marketType.
 */
package com.calraria.app.mvp.service

import android.view.View
import com.calraria.app.helper.ShareHelper

class ShareClickListener(val activity: ServiceInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Before serviceInfo loads, the fixed default title is used, the image is null and the tab
        // is mall. Only marketType 3 selects school.
        ShareHelper.requestShareGoods(activity, activity.serviceId.toString(),
                activity.serviceInfo?.baseInfo?.title ?: "星桥为你推荐精彩服务",
                activity.serviceInfo?.baseInfo?.imgs?.firstOrNull(),
                tab = if (activity.serviceInfo?.baseInfo?.marketType == 3) "school" else "mall",
                cb = ShareGoodsCallback(this, v))
    }
}
