/*
 * Deferred completion callback; runnable.task.target is read at invoke time and passed to
 * listener.completed.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

private class TaskRunnableCompletedLambda(private val listener: DownloadListener,
                                          private val runnable: DownloadManager.TaskRunnable
) : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.completed(runnable.task.target)
    }

}
