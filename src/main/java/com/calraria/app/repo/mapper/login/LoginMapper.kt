/*
 * Maps a login response into a Login entity. It derives a TriState from loginStatus and builds a
 * User from the payload, replacing each missing text field with a default.
 */
package com.calraria.app.repo.mapper.login

import android.text.TextUtils

import com.calraria.app.dto.UserDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.account.Login
import com.calraria.domin.entity.account.User

import io.reactivex.functions.Function

object LoginMapper : Function<DataWrapperDto<UserDto>, Login> {
    override fun apply(dto: DataWrapperDto<UserDto>): Login {
        // Only status 1 counts as success; null data or any other code yields FAIL.
        val status = when (dto.data?.loginStatus) {
            1 -> TriState.SUCCESS
            else -> TriState.FAIL
        }
        // Null or empty zbjUid becomes -1. Otherwise the text is parsed, so "42" gives 42L, and
        // non-numeric text throws NumberFormatException.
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
        return Login(loginSuccess = status, user = user)
    }
}
