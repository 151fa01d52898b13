/*
 * Zero-argument function that, when invoked, passes the runnable's task target to the listener's
 * pause callback.
 */
package com.calraria.app.helper.download

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RunPauseWhileReadingAction(
	private val listener: DownloadListener,
	private val runnable: DownloadManager.TaskRunnable
) :
	Lambda<Unit>(0), Function0<Unit> {
	public override operator fun invoke() {
		listener.pause(runnable.task.target)
	}
}
