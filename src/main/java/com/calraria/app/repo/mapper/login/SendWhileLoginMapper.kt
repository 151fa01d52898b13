/*
 * Produces a LoginSmsCode with sendSuccess set to true for every response, leaving its other
 * properties at their defaults.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.LoginSmsCode

import io.reactivex.functions.Function

object SendWhileLoginMapper : Function<BaseDto, LoginSmsCode> {
    override fun apply(t: BaseDto): LoginSmsCode {
        return LoginSmsCode(sendSuccess = true)
    }
}
