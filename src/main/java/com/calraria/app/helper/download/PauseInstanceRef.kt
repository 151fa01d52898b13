/*
 * Mutable property reference bound to the DownloadManager companion; it gets and sets
 * DownloadManager.instance and gives reflection that property's name, owner and getter signature.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PauseInstanceRef(companion: DownloadManager.Companion) :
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
	 * Anything that is not a DownloadManager, null included, fails the cast and throws before
	 * assignment.
	 */
	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
