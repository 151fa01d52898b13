/*
 * Unwraps the school tab list from a data wrapper, returning an empty list when data is null.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.app.dto.SchoolTabDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object SchoolTabMapper : Function<DataWrapperDto<List<SchoolTabDto>>, List<SchoolTabDto>> {
    override fun apply(dto: DataWrapperDto<List<SchoolTabDto>>): List<SchoolTabDto> {
        return dto.data ?: listOf()
    }
}
