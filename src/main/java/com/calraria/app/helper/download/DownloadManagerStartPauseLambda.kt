/*
 * Deferred callback that reports a pause to the listener held by temp, passing the target of task.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

private class DownloadManagerStartPauseLambda(private val temp: DownloadManager.DownloadTask,
                                              private val task: DownloadManager.DownloadTask
) : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        // The safe call skips the notification when temp has no listener set.
        temp.listener?.pause(task.target)
    }

}
