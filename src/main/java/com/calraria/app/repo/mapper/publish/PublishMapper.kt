/*
 * Unwraps the string payload of a publish response, returning an empty string when data is null.
 */
package com.calraria.app.repo.mapper.publish

import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object PublishMapper : Function<DataWrapperDto<String>, String> {
    override fun apply(dto: DataWrapperDto<String>): String {
        return dto.data ?: ""
    }
}
