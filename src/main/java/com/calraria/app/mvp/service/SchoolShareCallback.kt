/*
 * Handles a chosen share item by recording a UdidManager school-goods share stat when marketType
 * is 3, then logging a ZBJStat share click.
 */
package com.calraria.app.mvp.service

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

// Callback.
private class SchoolShareCallback(private val activity: ServiceInfoActivity,
                                  private val v: View) : (String) -> Unit {

    override fun invoke(shareItem: String) {
        if (activity.marketType == 3) {
            // The stat uses the passed view's context.
            UdidManager.stat(v.context, UdidManager.CLICK_SHARE_SCHOOL_GOODS) {
                val params = mutableMapOf<String, String?>()
                params[UdidManager.ATTRIBUTE_ITEM] = shareItem
                params
            }
        }
        // This runs for every item, whatever marketType is.
        ZBJStat.insert(ZBJStatConfig.EN_CLICK_SHARE, shareItem)
    }
}
