/*
 * Formats millisecond durations as zero-padded strings with Chinese day, hour, minute and second
 * units, and extracts a file extension from a header value that contains filename="...".
 */
package com.calraria.app.mvp.service.view

object Test {
    fun formatTime(time: Long): String {
        // Only durations over one hour (3,600,000 ms) take this branch, which drops seconds.
        return if (time > 3600000) {
            val seconds = time / 1000
            val minutes = seconds / 60 % 60
            val hours = seconds / 60 / 60 % 24
            val day = seconds / 60 / 60 / 24
            "%02d".format(day) + "天" + "%02d".format(hours) + "小时" + "%02d".format(minutes) + "分"
        } else {
            val seconds = time / 1000
            val hours = seconds / 60 % 60
            val minutes = seconds / 60 / 60 % 60
            val s = seconds % 60
            "%02d".format(minutes) + "小时" + "%02d".format(hours) + "分" + "%02d".format(s) + "秒"
        }
    }


    /**
     * Each unit is the smaller one divided down, then wrapped by %: 90061000 ms gives s=90061,
     * m=1501, h=25, d=1, so the result is "01天01小时01分01秒".
     */
    fun ttt(time: Long): String {
        val s = time / 1000
        val m = s / 60
        val h = m / 60
        val d = h / 24

        val day = d
        val hor = h % 24
        val min = m % 60
        val sec = s % 60

        return "%02d".format(day) + "天" + "%02d".format(hor) + "小时" + "%02d".format(min) + "分" + "%02d".format(sec) + "秒"

    }

    fun getPostfix(msg: String?): String? {
        msg ?: return null
        val start = msg.indexOf("filename=\"")
        if (start < 0) {
            return null
        }
        // Skips the 10 characters of filename=" so that s starts at the name.
        val s = msg.substring(start + 10, msg.length)
        val end = s.indexOf("\"")
        // end > 0 rejects a missing closing quote and an empty name; the result starts at the
        // first dot, so "a.tar.gz" yields ".tar.gz".
        if (end > 0) {
            val substring = s.substring(0, end)
            if (substring.contains(".")) {
                val endIndex = substring.indexOf(".")
                return substring.substring(endIndex)
            }
        }
        return null
    }
}
