/*
 * Produces a Reset with verifySuccess set to true for every response, ignoring all of its
 * contents.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.Reset

import io.reactivex.functions.Function

object VerifyWhileResetMapper : Function<BaseDto, Reset> {
    override fun apply(t: BaseDto): Reset {
        return Reset(verifySuccess = true)
    }
}
