/*
 * Mutable property reference tied to the DownloadManager companion, giving read and write access
 * to DownloadManager.instance plus the name, owner and signature reflection needs.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ReplaceUidInstanceRef(companion: DownloadManager.Companion) :
	MutablePropertyReference0(companion) {
	/**
	 * Reads the companion property directly; the bound receiver passed to the constructor isn't
	 * consulted.
	 */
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

	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
