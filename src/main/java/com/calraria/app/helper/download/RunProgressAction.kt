/*
 * Zero-argument function that reports a task's download progress to its listener.
 */
package com.calraria.app.helper.download

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RunProgressAction(
	private val listener: DownloadListener,
	private val runnable: DownloadManager.TaskRunnable
) :
	Lambda<Unit>(0), Function0<Unit> {
	/**
	 * Both lengths are read at invoke time, so they reflect the target's state then, not when the
	 * action was built.
	 */
	public override operator fun invoke() {
		listener.progress(
			runnable.task.target,
			runnable.task.target.currentLength,
			runnable.task.target.maxLength
		)
	}
}
