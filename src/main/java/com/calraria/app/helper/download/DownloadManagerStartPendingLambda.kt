/*
 * Wraps one pending notification as a no-argument function to run later; invoking it passes the
 * task's target to listener.pending.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

private class DownloadManagerStartPendingLambda(private val listener: DownloadListener,
                                                private val manager: DownloadManager,
                                                private val task: DownloadManager.DownloadTask
) : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.pending(task.target)
    }

}
