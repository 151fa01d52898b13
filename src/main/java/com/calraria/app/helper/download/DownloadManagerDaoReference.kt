/*
 * Exposes DownloadManager's dao as a readable and writable property reference: get and set cast
 * the held receiver to DownloadManager and read or assign its dao, while name, signature and owner
 * describe that same property for Kotlin reflection.
 */
package com.calraria.app.helper.download

import com.calraria.app.repo.db.VideoDao
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class DownloadManagerDaoReference(manager: DownloadManager) : MutablePropertyReference0(manager) {
    override fun get(): Any? {
        return (this.receiver as com.calraria.app.helper.download.DownloadManager).dao
    }

    override val name: String
        	get() = "dao"

    override fun getSignature(): String {
        return "getDao()Lcom/calraria/app/repo/db/VideoDao;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DownloadManager::class.java)
    }

    override fun set(value: Any?) {
        (this.receiver as com.calraria.app.helper.download.DownloadManager).dao = value as VideoDao
    }
}
