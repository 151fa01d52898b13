/*
 * Zero-argument function that, when invoked, tells the listener the runnable's task target was
 * paused.
 */
package com.calraria.app.helper.download

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RunPauseAction(
	private val listener: DownloadListener,
	private val runnable: DownloadManager.TaskRunnable
) :
	Lambda<Unit>(0), Function0<Unit> {
	public override operator fun invoke() {
		listener.pause(runnable.task.target)
	}
}
