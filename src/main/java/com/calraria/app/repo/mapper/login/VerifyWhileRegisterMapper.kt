/*
 * Produces a Register with verifySuccess set to true for every response, without reading any of
 * its fields.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.Register

import io.reactivex.functions.Function

object VerifyWhileRegisterMapper : Function<BaseDto, Register> {
    override fun apply(t: BaseDto): Register {
        return Register(verifySuccess = true)
    }
}
