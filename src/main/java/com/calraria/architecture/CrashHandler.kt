package com.calraria.architecture

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records an uncaught exception to a file under the app's files directory (crash/), then hands it
 * on to the handler that was in place before.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            save(e)
        } catch (ignored: Throwable) {
        }
        defaultHandler?.uncaughtException(t, e)
    }

    private fun save(e: Throwable) {
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        Log.e(TAG, writer.toString())
        val dir = File(context?.filesDir ?: return, "crash")
        if (!dir.exists()) dir.mkdirs()
        val name = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        File(dir, "crash-$name.log").writeText(writer.toString())
    }

    companion object {
        private const val TAG = "CrashHandler"
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance(): CrashHandler = instance
    }
}
