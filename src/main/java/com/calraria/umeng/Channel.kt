/*
 * Looks up the app's channel name through Umeng's analytics config.
 */
package com.calraria.umeng

import android.content.Context

import com.umeng.analytics.AnalyticsConfig

object Channel {
    fun getName(context: Context): String {
        // A null channel falls back to the fixed name "umeng".
        return  AnalyticsConfig.getChannel(context) ?: "umeng"
    }
}
