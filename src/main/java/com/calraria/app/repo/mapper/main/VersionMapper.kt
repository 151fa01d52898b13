/*
 * Turns a version check response into a Main update description by comparing the server version
 * code with the installed code passed to the constructor. Missing URL, remark, md5 and name fields
 * become empty strings.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.VersionDto
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.main.UpdateType

import io.reactivex.functions.Function

class VersionMapper(private val currentVersion: Int) : Function<VersionDto, Main> {
    override fun apply(dto: VersionDto): Main {
        return Main(
            updateType = getUpdateType(dto, currentVersion),
            updateUrl = dto.data?.apkUrl ?: "",
            updateMsg = dto.data?.updateRemark ?: "",
            md5 = dto.data?.md5Code ?: "",
            versionName = dto.data?.appVersionName ?: ""
        )
    }
}

/**
 * NOOP is tested first, so forceUpdate matters only for a newer build, and a missing version code
 * counts as 0. With current 10, server 12 with forceUpdate 1 gives FORCE, server 12 otherwise
 * gives OPTIONAL, and server 10 gives NOOP.
 */
fun getUpdateType(dto: VersionDto, currentVersion: Int): UpdateType = when {
    (dto.data?.appVersionCode ?: 0) <= currentVersion -> UpdateType.NOOP
    dto.data?.forceUpdate == 1 -> UpdateType.FORCE
    else -> UpdateType.OPTIONAL
}
