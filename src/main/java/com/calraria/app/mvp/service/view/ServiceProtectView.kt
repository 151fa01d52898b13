/*
 * Fills a LinearLayout with one numbered row for each string in a ServiceProtect, inflating a
 * fresh row layout for every entry.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.mvp.service.ServiceProtect
import com.calraria.app.utils.same

class ServiceProtectView(context: Context) : ServiceBaseView(context) {

    lateinit var lastData: ServiceProtect

    override fun getLayoutRid(): Int {
        return R.layout.item_service_protect
    }

    fun bindData(data: ServiceProtect): ServiceBaseView {
        // Matching data keeps the existing rows; otherwise the container is emptied first so a
        // rebind never duplicates rows, and null or empty data leaves it blank.
        if (this::lastData.isInitialized && data.same(lastData)){
            return this
        }
        lastData = data
        findViewById<LinearLayout>(R.id.layout_protect).removeAllViews()
        if (data.data.isNullOrEmpty()){
            return this
        }
        for (n in data.data!!.indices){
            inflate(context, R.layout.item_service_protect_item, null).also {
                val no = it.findViewById<TextView>(R.id.tv_no)
                val content = it.findViewById<TextView>(R.id.tv_content)
                // Numbers start at 1, so index 0 shows NO.1.
                no.text = "NO.${n + 1}"
                content.text = data.data!![n]
                findViewById<LinearLayout>(R.id.layout_protect).addView(it)
            }
        }
        return this
    }
}
