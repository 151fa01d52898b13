/*
 * Formats a second count as zero-padded hours'minutes'seconds, so 3725 gives 01'02'05; hours are
 * not capped at 24.
 */
package com.calraria.app.mvp.exam.utils

object DateUtils {
    fun formatConsumeTime(second: Long): String {
        val ss = second % 60
        val mm = second / 60 % 60
        val hh = second / 60 / 60
        val strHh = String.format("%02d", hh)
        val strMm = String.format("%02d", mm)
        val strSs = String.format("%02d", ss)
        return strHh + "'" + strMm + "'" + strSs
    }
}
