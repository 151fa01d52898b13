/*
 * Extracts the live item list from a wrapped paged response, yielding an empty list when the outer
 * data or its content is null, so downstream steps never see null.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.app.dto.SchoolLiveDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.functions.Function

object SchoolRegistryLiveMapper : Function<DataWrapperDto<ListWrapperDto<SchoolLiveDto.SchoolLiveItemDto>>, List<SchoolLiveDto.SchoolLiveItemDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<SchoolLiveDto.SchoolLiveItemDto>>): List<SchoolLiveDto.SchoolLiveItemDto> {
        return dto.data?.content ?: listOf()
    }
}
