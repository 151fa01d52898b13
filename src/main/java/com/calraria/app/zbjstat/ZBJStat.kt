/*
 * Thin wrappers over the ZbjClickManager singleton that set the current page value, switch the
 * page view tied to an activity, and write click logs after cleaning the behavior type string.
 */
package com.calraria.app.zbjstat

import android.app.Activity

import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager

/**
 * @description: 统计用法
 */
object ZBJStat {
    fun setPI(pi : String) {
        ZbjClickManager.getInstance().setPageValue(pi)
    }

    fun changePNPI(act: Activity, pn : String, pi : String) {
        ZbjClickManager.getInstance().changePageView(act, pn, pi)
    }

    /**
     * 统计事件日志
     * @param en 点击事件名称
     * @param ec 行为类型
     */
    fun insert(en: String, ec: String) {
        // Each &, % and = becomes an underscore, e.g. ec "a=b&c%d" is logged as "a_b_c_d"; other
        // characters pass through unchanged.
        val ecNew = ec.replace("&", "_")
                    .replace("%", "_")
                    .replace("=", "_")
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(en, ecNew))
    }
}
