/*
 * Extends BaseDto with a nullable data object of version fields, such as an apk URL and MD5 code,
 * each nullable.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class VersionDto(
    val data: VersionInfoDto?
): BaseDto() {
    data class VersionInfoDto(
        val apkUrl: String?,
        val appVersionName: String?,
        val appVersionCode: Int?,
        val forceUpdate: Int?,
        val updateRemark: String?,
        val md5Code: String?
    )
}
