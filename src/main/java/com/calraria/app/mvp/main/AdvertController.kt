/*
 * Decides whether the advert may appear today. notShow saves today's date under the device id in
 * the "advert" preferences, and isShow returns false only while that saved date equals today's
 * date.
 */
package com.calraria.app.mvp.main

import android.content.Context
import com.calraria.app.SiboApp
import java.text.SimpleDateFormat

object AdvertController {
    fun isShow(context: Context): Boolean {
        val deviceId = SiboApp.deviceId
        // With no device id there is no key to look up, so the advert shows.
        if (deviceId.isBlank()) return true
        val storedDate = context.getSharedPreferences("advert", Context.MODE_PRIVATE)
                .getString(deviceId, "")!!
        if (storedDate.isBlank()) return true
        return storedDate != todayString
    }

    fun notShow(context: Context) {
        val deviceId = SiboApp.deviceId
        context
                .getSharedPreferences("advert", Context.MODE_PRIVATE)
                .edit()
                .putString(deviceId, todayString)
                .commit()
    }

    private val todayString: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
}
