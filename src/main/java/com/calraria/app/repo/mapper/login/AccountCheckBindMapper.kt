/*
 * Converts an integer check result to LoginBind: data equal to 1 gives true, and any other value
 * gives false.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseIntDto
import com.calraria.domin.entity.account.LoginBind

import io.reactivex.functions.Function

object AccountCheckBindMapper : Function<BaseIntDto, LoginBind> {
    override fun apply(t: BaseIntDto): LoginBind {
        return LoginBind(t.data == 1)
    }
}
