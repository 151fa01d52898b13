/*
 * Shows a list dialog holding one hotline number, and picking it opens the dialer. The after-sales
 * stat is recorded on every click, whatever the choice.
 */
package com.calraria.app.mvp.order

import android.content.Intent
import android.net.Uri
import android.view.View

import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class ServiceHotlineClickListener(private val activity: OrderInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.showList(
            activity,
            listOf("010-55501234")
        ) {
            // ACTION_DIAL only fills in the dialer without placing a call, and any failure to
            // launch it is ignored.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:010-55501234")
                activity.context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        ZBJStat.insert(
            ZBJStatConfig.EN_CLICK,
            "售后申请"
        )
    }
}
