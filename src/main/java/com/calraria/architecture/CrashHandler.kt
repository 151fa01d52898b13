/*
 * One shared handler that init installs as the default uncaught-exception handler for all threads.
 * Each crash is logged, then handed to whichever handler was the default before init, so that
 * handler's behaviour still follows.
 */
package com.calraria.architecture

import android.content.Context
import android.util.Log

/**
 * Logs an uncaught exception, then hands it on to the handler that was in place before.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        // Without this identity check, a second init would store this handler as its own
        // predecessor and then call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e(TAG, "Uncaught exception in ${t.name}", e)
        // When no handler was in place before, the log is the only thing that happens.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private const val TAG = "CrashHandler"
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance(): CrashHandler = instance
    }
}
