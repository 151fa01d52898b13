/*
 * Unwraps a boolean result, treating a null data field as false, so a missing value reads the same
 * as an explicit false.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object ClearWrongQuestionMapper : Function<DataWrapperDto<Boolean>, Boolean> {

    override fun apply(dto: DataWrapperDto<Boolean>): Boolean {

        return dto.data ?: false
    }
}
