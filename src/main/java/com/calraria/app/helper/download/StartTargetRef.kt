/*
 * Mutable property reference bound to one DownloadTask, reading and writing that task's target
 * VideoItem; each access casts the stored receiver back to DownloadTask.
 */
package com.calraria.app.helper.download

import com.calraria.app.mvp.video.entity.VideoItem
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class StartTargetRef(task: DownloadManager.DownloadTask) :
	MutablePropertyReference0(task) {
	public override fun get(): Any? {
		return (receiver as DownloadManager.DownloadTask).target
	}

	public override val name: String
			get() = "target"

	public override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(DownloadManager.DownloadTask::class.java)
	}

	/**
	 * The getter's JVM name carries the module suffix Kotlin gives internal members.
	 */
	public override fun getSignature(): String {
		return "getTarget\$app_release()Lcom/calraria/app/mvp/video/entity/VideoItem;"
	}

	/**
	 * A null or non-VideoItem value fails the cast and throws before target changes.
	 */
	public override fun set(value: Any?) {
		(receiver as DownloadManager.DownloadTask).target = value as VideoItem
	}
}
