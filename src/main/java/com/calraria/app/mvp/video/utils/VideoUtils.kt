/*
 * Reads and writes video flags in the private "media_config" preferences file, and passes hiding
 * of the playback controls to NotificationHelper.
 */
package com.calraria.app.mvp.video.utils

import android.content.Context

import com.calraria.compat.NotificationHelper

object VideoUtils {

    /**
     * Returns the stored value and then sets it to true, so only the first call on a fresh install
     * returns false; commit writes synchronously.
     */
    fun isGuide(context: Context): Boolean {
        val sp = context.getSharedPreferences("media_config", Context.MODE_PRIVATE)
        val boolean = sp.getBoolean("isGuide", false)
        sp.edit().putBoolean("isGuide", true).commit()
        return boolean
    }


    fun setBackgroundPlay(context: Context, isBackgroundPlay: Boolean) {
        val sp = context.getSharedPreferences("media_config", Context.MODE_PRIVATE)
        sp.edit().putBoolean("isBackgroundPlay", isBackgroundPlay).commit()
    }

    fun isBackgroundPlay(context: Context): Boolean {
        val sp = context.getSharedPreferences("media_config", Context.MODE_PRIVATE)
        // Background play counts as on until it has been set.
        return sp.getBoolean("isBackgroundPlay", true)
    }

    fun hidePlayCtrler(context: Context) {
        NotificationHelper.cancelPlay(context)
    }
}
