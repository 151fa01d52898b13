/*
 * Unwraps the school home payload, substituting a default-constructed SchoolHomeDto when data is
 * null, so callers never receive null.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.app.dto.SchoolHomeDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object SchoolHomeMapper : Function<DataWrapperDto<SchoolHomeDto>, SchoolHomeDto> {
    override fun apply(dto: DataWrapperDto<SchoolHomeDto>): SchoolHomeDto {
        return dto.data ?: SchoolHomeDto()
    }
}
