/*
 * Mutable property reference on the DownloadManager companion that reads and writes
 * DownloadManager.instance and supplies its name, owner and getter signature to reflection.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UnSubscribeInstanceRef(companion: DownloadManager.Companion) :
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
	 * Null or any non-DownloadManager value fails the cast and throws, so instance is left
	 * untouched.
	 */
	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
