/*
 * Reports a reset as successful for every incoming BaseDto, without inspecting any of its fields.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.account.Reset

import io.reactivex.functions.Function

object ResetMapper : Function<BaseDto, Reset> {
    override fun apply(t: BaseDto): Reset {
        return Reset(resetSuccess = true)
    }
}
