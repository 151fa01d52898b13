package com.calraria.app.mvp.service.view

import android.view.View
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.dialog.DialogUtils

/**
 * A tap on the bargain panel opens the bargain rules of this service.
 */
class CutPanelClickListener(private val data: ServiceHead) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.openCutTips(v.context, data)
    }
}
