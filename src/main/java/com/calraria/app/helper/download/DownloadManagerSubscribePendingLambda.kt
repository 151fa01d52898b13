/*
 * Wraps one pending notification as a no-argument function; temp.target is read when the function
 * is invoked, not when it is built, and passed to listener.pending.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

private class DownloadManagerSubscribePendingLambda(private val listener: DownloadListener,
                                                    private val manager: DownloadManager,
                                                    private val temp: DownloadManager.DownloadTask
) : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.pending(temp.target)
    }

}
