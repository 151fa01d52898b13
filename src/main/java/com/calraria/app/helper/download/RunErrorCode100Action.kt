/*
 * Zero-argument function that reports a download task's failure to its listener when invoked.
 */
package com.calraria.app.helper.download

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RunErrorCode100Action(
	private val listener: DownloadListener,
	private val runnable: DownloadManager.TaskRunnable,
	private val exception: Exception
) : Lambda<Unit>(0), Function0<Unit> {
	/**
	 * Passes the task's target with a new exception whose message carries code 100.
	 */
	public override operator fun invoke() {
		listener.error(runnable.task.target, Exception("下载失败 code:100"))
	}
}
