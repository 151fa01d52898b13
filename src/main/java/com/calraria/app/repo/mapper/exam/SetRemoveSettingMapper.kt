/*
 * Unwraps a boolean response payload and treats a missing payload as true.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object SetRemoveSettingMapper : Function<DataWrapperDto<Boolean>, Boolean> {

    override fun apply(dto: DataWrapperDto<Boolean>): Boolean {

        return dto.data ?: true
    }
}
