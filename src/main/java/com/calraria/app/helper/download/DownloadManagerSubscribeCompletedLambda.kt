/*
 * Wraps one completion notification as a no-argument function to run later; invoking it hands the
 * captured VideoItem to listener.completed, and every invocation repeats that call.
 */
package com.calraria.app.helper.download

import com.calraria.app.mvp.video.entity.VideoItem
import kotlin.jvm.internal.Lambda

private class DownloadManagerSubscribeCompletedLambda(private val listener: DownloadListener,
                                                      private val manager: DownloadManager,
                                                      private val item: VideoItem
) :
        Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.completed(item)
    }
}
