/*
 * Maps a code-based login response into LoginSmsCode with the same status and User derivation as
 * LoginMapper. Only the result type differs.
 */
package com.calraria.app.repo.mapper.login

import android.text.TextUtils

import com.calraria.app.dto.UserDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.account.LoginSmsCode
import com.calraria.domin.entity.account.User

import io.reactivex.functions.Function

object LoginWithCodeMapper : Function<DataWrapperDto<UserDto>, LoginSmsCode> {
    override fun apply(dto: DataWrapperDto<UserDto>): LoginSmsCode {
        // Status 1 means SUCCESS. Null data or any other status means FAIL.
        val status = when (dto.data?.loginStatus) {
            1 -> TriState.SUCCESS
            else -> TriState.FAIL
        }
        // Null or empty zbjUid becomes -1. Otherwise it is parsed, so "7" gives 7L, and
        // non-numeric text throws NumberFormatException during mapping.
        val zbjUid = when {
            TextUtils.isEmpty(dto.data?.zbjUid) -> -1L
            else -> dto.data?.zbjUid!!.toLong()
        }
        val user = User(
            zbjUid,
            dto.data?.siboUid ?: "",
            dto.data?.headImg ?: "",
            dto.data?.nickName ?: "",
            dto.data?.mySipoGroup ?: "",
            dto.data?.myMobilePhone ?: "",
            dto.data?.siboToken ?: ""
        )
        return LoginSmsCode(loginSuccess = status, user = user)
    }
}
