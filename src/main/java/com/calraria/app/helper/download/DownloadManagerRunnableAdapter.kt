/*
 * Lets a Kotlin no-argument function run wherever a Runnable is expected.
 */
package com.calraria.app.helper.download

private class DownloadManagerRunnableAdapter(private val function: () -> kotlin.Unit) : java.lang.Runnable {
    override fun run() {
        function.invoke()
    }
}
