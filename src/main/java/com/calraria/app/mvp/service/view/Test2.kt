/*
 * An Activity with the same day, hour, minute and second formatter as Test.ttt; the inner class TT
 * keeps a reference to this Activity, so it can call time directly.
 */
package com.calraria.app.mvp.service.view

import android.app.Activity

class Test2 : Activity() {

    fun time(time: Long): String {
        val seconds = time / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val day = hours / 24

        val hour = hours % 24
        val minute = minutes % 60
        val second = seconds % 60

        return "%02d".format(day) + "天" + "%02d".format(hour) + "小时" + "%02d".format(minute) + "分" + "%02d".format(second) + "秒"
    }

    inner class TT {
        fun action() {
            time(0)
        }
    }
}
