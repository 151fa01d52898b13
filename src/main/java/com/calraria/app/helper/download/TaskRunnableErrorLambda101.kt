/*
 * Deferred error callback; each invocation builds a new Exception whose message reports a download
 * failure with code 101 and sends it with the runnable's task target.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

private class TaskRunnableErrorLambda101(private val listener: DownloadListener,
                                         private val runnable: DownloadManager.TaskRunnable
) : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.error(runnable.task.target, Exception("下载失败 code:101"))
    }

}
