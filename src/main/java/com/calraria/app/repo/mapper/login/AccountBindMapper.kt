/*
 * Wraps the boolean data of a bind response in a LoginBind, copying the flag unchanged into the
 * domain entity.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseBooleanDto
import com.calraria.domin.entity.account.LoginBind

import io.reactivex.functions.Function

object AccountBindMapper : Function<BaseBooleanDto, LoginBind> {
    override fun apply(t: BaseBooleanDto): LoginBind {
        return LoginBind(t.data)
    }
}
