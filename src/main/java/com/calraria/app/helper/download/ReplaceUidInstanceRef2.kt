/*
 * Mutable property reference tied to the DownloadManager companion, reading and writing
 * DownloadManager.instance and describing it to reflection by name, owner and getter signature.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ReplaceUidInstanceRef2(companion: DownloadManager.Companion) :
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
	 * Null or a value of another type fails the cast and throws, so instance keeps its old value.
	 */
	public override fun set(value: Any?) {
		DownloadManager.instance = value as DownloadManager
	}
}
