/*
 * Mutable property reference bound to the DownloadManager companion; get and set go straight to
 * the shared DownloadManager.instance, while name, owner and signature describe that property to
 * Kotlin reflection.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class IsRunningOrWaitInstanceRef(companion: DownloadManager.Companion) :
	MutablePropertyReference0(companion) {
	public override fun get(): Any? {
		return DownloadManager.instance
	}

	public override val name: String
			get() = "instance"

	public override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(DownloadManager.Companion::class.java)
	}

	public override fun getSignature(): String {
		return "getInstance()Lcom/calraria/app/helper/download/DownloadManager;"
	}

	/**
	 * A null or non-DownloadManager value fails the cast and throws, leaving instance unchanged.
	 */
	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
