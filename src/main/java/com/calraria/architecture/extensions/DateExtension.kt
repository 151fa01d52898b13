/*
 * Formats and parses dates with a new SimpleDateFormat built from the pattern constants on each
 * call, converting between epoch milliseconds, Date and strings. StringToDate and longToStr are
 * the shared helpers that the other functions go through. toDelicateDate chooses a relative
 * Chinese label or an absolute pattern based on how old a timestamp is.
 */
package com.calraria.architecture.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

const val YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss"
const val YYYYMMDD = "yyyy-MM-dd"
const val YYYYMMDDHHMM = "yyyy-MM-dd HH:mm"

const val MMDD = "MM-dd"

const val YYYY = "yyyy"
const val MM = "MM"
const val DD = "dd"
const val HHMMSS = " HH:mm:ss"
const val HH = "HH"
const val mm = "mm"
const val ss = "ss"

/**
 * 日期字符串（yyyy-MM-dd）增加指定年数
 */
fun String.addYear(year: Int): String {
    if (this.isEmpty())
        return ""
    val calendar = Calendar.getInstance()
    // If the string cannot be parsed, StringToDate returns null, so this returns "" instead of
    // throwing.
    val date = StringToDate(this, YYYYMMDD) ?: return ""
    calendar.time = date
    // A negative year subtracts years. Calendar.add keeps the day inside the target month, so a
    // leap-day date lands on the 28th.
    calendar.add(Calendar.YEAR, year)
    return longToStr(calendar.timeInMillis, YYYYMMDD)
}

fun StringToDate(dateStr: String, format: String): Date? {
    val formatter = SimpleDateFormat(format)
    var dateTime: Date? = null
    try {
        dateTime = formatter.parse(dateStr)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return dateTime
}

fun longToStr(time: Long, format: String): String {
    val formatter = SimpleDateFormat(format)
    val date = Date()
    date.time = time
    return formatter.format(date)
}

/**
 * 日期：yyyy-MM-dd
 */
fun Long.toDate() = longToStr(this, YYYYMMDD)

/**
 * 全日期：yyyy-MM-dd HH:mm:ss
 */
fun Long.toFullDate() = longToStr(this, YYYYMMDDHHMMSS)

fun Long.toDelicateDate(): String {
    val today = Calendar.getInstance()
    val theTime = Calendar.getInstance().apply { timeInMillis = this@toDelicateDate }
    val gap = today.timeInMillis - theTime.timeInMillis
    // A gap of zero or less, meaning now or a future time, falls back to the plain date.
    return when {
        gap <= 0 -> this.toDate()
        else -> {
            val yearGap = today.get(Calendar.YEAR) - theTime.get(Calendar.YEAR)
            when {
                gap <= TimeUnit.MINUTES.toMillis(1) -> {
                    "刚刚"
                }
                // Integer division rounds down, so a gap of 150,000 ms gives 2分钟前.
                gap <= TimeUnit.HOURS.toMillis(1) -> {
                    "${gap / TimeUnit.MINUTES.toMillis(1)}分钟前"
                }
                gap > TimeUnit.HOURS.toMillis(1) && gap <= TimeUnit.DAYS.toMillis(1) -> {
                    "${gap / TimeUnit.HOURS.toMillis(1)}小时前"
                }
                // A timestamp more than a day old but in the current calendar year shows MM-dd.
                // Timestamps from earlier years show the full date.
                gap > TimeUnit.DAYS.toMillis(1) && yearGap <= 0 -> longToStr(this, MMDD)
                else -> this.toDate()
            }
        }
    }
}

fun main() {
    var gap = 1602524270552L.toDelicateDate()
    println(gap)
}

/**
 * 选时间：yyyy-MM-dd HH:mm
 */
fun Date.toSelectedDate() = longToStr(this.time, YYYYMMDDHHMM)

/**
 * 投票时间：yyyy-MM-dd HH:mm
 */
fun Long.toVoteDate() = longToStr(this, YYYYMMDDHHMM)
