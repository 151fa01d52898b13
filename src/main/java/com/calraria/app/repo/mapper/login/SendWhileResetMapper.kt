/*
 * Marks the reset flow's send step as successful for any response, leaving other Reset properties
 * at their defaults.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.Reset

import io.reactivex.functions.Function

object SendWhileResetMapper : Function<BaseDto, Reset> {
    override fun apply(t: BaseDto): Reset {
        return Reset(sendSuccess = true)
    }
}
