/*
 * Wraps one pause notification as a no-argument function to run later; invoking it hands the
 * captured VideoItem to listener.pause, and every invocation repeats that call.
 */
package com.calraria.app.helper.download

import com.calraria.app.mvp.video.entity.VideoItem
import kotlin.jvm.internal.Lambda

private class DownloadManagerSubscribePauseLambda(private val listener: DownloadListener,
                                                  private val manager: DownloadManager,
                                                  private val item: VideoItem
) :
        Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        listener.pause(item)
    }
}
