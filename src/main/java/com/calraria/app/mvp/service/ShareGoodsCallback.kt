package com.calraria.app.mvp.service

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

/**
 * Called with the chosen share channel once a service has been shared from its detail screen.
 */
class ShareGoodsCallback(private val listener: ShareClickListener, private val v: View?) : (String) -> Unit {

    override fun invoke(shareItem: String) {
        if (listener.activity.marketType == 3) {
            UdidManager.stat(v?.context ?: listener.activity, UdidManager.CLICK_SHARE_SCHOOL_GOODS) {
                mutableMapOf<String, String?>(UdidManager.ATTRIBUTE_ITEM to shareItem)
            }
        }
        ZBJStat.insert(ZBJStatConfig.EN_CLICK_SHARE, shareItem)
    }
}
