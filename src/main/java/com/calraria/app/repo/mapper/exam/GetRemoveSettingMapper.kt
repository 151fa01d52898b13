/*
 * Unwraps an integer setting value, defaulting to 1 rather than 0 when data is null.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object GetRemoveSettingMapper : Function<DataWrapperDto<Int>, Int> {

    override fun apply(dto: DataWrapperDto<Int>): Int {

        return dto.data ?: 1
    }
}
