/*
 * Wraps nullable user page fields in a BaseDto subclass; every field may be null.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class UserPageDto(
    val data: UserPageInfoDto?
): BaseDto() {
    data class UserPageInfoDto(
        val headImg: String?,
        val mySipoGroup: String?,
        val nickName: String?,
        val userLevel: Int?
    )
}
