/*
 * Zero-argument function that, when invoked, tells the listener the runnable's task target has
 * started.
 */
package com.calraria.app.helper.download

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RunStartedAction(
	private val listener: DownloadListener,
	private val runnable: DownloadManager.TaskRunnable
) :
	Lambda<Unit>(0), Function0<Unit> {
	public override operator fun invoke() {
		listener.started(runnable.task.target)
	}
}
