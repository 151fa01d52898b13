/*
 * Handles a click on tab i by logging its title3 entry, clearing isUpdateTabSelect, and moving to
 * and updating the bar for i. When marketType is 3 it also adds a UdidManager stat.
 */
package com.calraria.app.mvp.service

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

// Tab.
internal class TabClickListener(private val activity: ServiceInfoActivity, private val i: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // The index i must be valid for title3.
        ZBJStat.insert(ZBJStatConfig.EN_TAB, activity.title3[i])
        activity.isUpdateTabSelect = false
        activity.moveToTop(i)
        activity.updateBar(i)
        // The extra stat reuses title3[i] as its item attribute.
        if (activity.marketType == 3)
            UdidManager.stat(view.context, UdidManager.CLICK_SCHOOL_GOODS_TAB) {
                val params = mutableMapOf<String, String?>()
                params[UdidManager.ATTRIBUTE_ITEM] = activity.title3[i]
                params
            }

    }
}
