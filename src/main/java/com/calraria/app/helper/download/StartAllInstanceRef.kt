/*
 * Mutable property reference bound to the DownloadManager companion; get and set work on
 * DownloadManager.instance, and name, owner and signature identify that property to reflection.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class StartAllInstanceRef(companion: DownloadManager.Companion) :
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
	 * The cast throws for null or a non-DownloadManager value, so nothing is assigned in that
	 * case.
	 */
	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
