/*
 * Converts a user page DTO into the domain UserPage, replacing a missing data block or any null
 * field with an empty string or a zero level.
 */
package com.calraria.app.repo.mapper.userpage

import com.calraria.app.dto.UserPageDto
import com.calraria.domin.entity.userpage.UserPage

import io.reactivex.functions.Function

object UserPageMapper : Function<UserPageDto, UserPage> {
    override fun apply(t: UserPageDto): UserPage {
        return UserPage(
            avatar = t.data?.headImg ?: "",
            name = t.data?.nickName ?: "",
            group = t.data?.mySipoGroup?:"",
            level = t.data?.userLevel?:0
        )
    }
}
