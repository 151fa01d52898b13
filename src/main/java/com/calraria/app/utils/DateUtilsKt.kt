/*
 * A console main that splits 400000 into hours, minutes and seconds and prints getHHmmssString's
 * result beside it.
 */
package com.calraria.app.utils

import java.util.Calendar

fun main() {
    val instance = Calendar.getInstance()
    instance.timeInMillis = 400000L
    // Treating 400000 as seconds gives 111 hours, then 6 minutes and 40 seconds.
    val hour = 400000L / (3600) // 时
    val tH = (3600) * hour
    val minute = (400000L - tH) / (60) // 分
    val tM = (60) * minute
    println(hour); println(minute); println((400000L - (tH + tM))) // 秒
    println(DateUtils.getHHmmssString(400000L / 1))
}
