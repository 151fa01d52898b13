/*
 * Formats epoch-millisecond values as strings with fixed patterns; every function except
 * getHHmmssString uses the default time zone.
 */
package com.calraria.app.utils

import java.text.SimpleDateFormat
import java.util.TimeZone

object DateUtils {
    fun getYYYYMMddString(time: Long): String = SimpleDateFormat("yyyy-MM-dd").format(time)
    fun getYYYYMMddHHmmssString(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
    fun getMMddHHmmString(time: Long): String = SimpleDateFormat("MM-dd HH:mm").format(time)
    /**
     * With GMT+0, a duration such as 400000 ms prints as 00:06:40 instead of being shifted by the
     * local offset.
     */
    fun getHHmmssString(time: Long): String = SimpleDateFormat("HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("GMT+0")
    }.format(time)
}
