/*
 * Marks the register flow's send step as successful for any response, leaving other Register
 * properties at their defaults.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.Register

import io.reactivex.functions.Function

object SendWhileRegisterMapper : Function<BaseDto, Register> {
    override fun apply(t: BaseDto): Register {
        return Register(sendSuccess = true)
    }
}
