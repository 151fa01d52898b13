/*
 * Mutable property reference bound to a single DownloadTask; get and set cast the stored receiver
 * to DownloadTask and work on its target VideoItem.
 */
package com.calraria.app.helper.download

import com.calraria.app.mvp.video.entity.VideoItem
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SubscribeTargetRef(task: DownloadManager.DownloadTask) :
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
	 * Only a VideoItem passes the cast; null or another type throws and target stays as it was.
	 */
	public override fun set(value: Any?) {
		(receiver as DownloadManager.DownloadTask).target = value as VideoItem
	}
}
