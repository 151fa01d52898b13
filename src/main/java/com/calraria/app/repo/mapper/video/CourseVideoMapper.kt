/*
 * Unwraps the course video payload from its response wrapper, returning a default-constructed
 * CourseVideoDto when the wrapper carries no data, so callers never get null.
 */
package com.calraria.app.repo.mapper.video

import com.calraria.app.dto.CourseVideoDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object CourseVideoMapper : Function<DataWrapperDto<CourseVideoDto>, CourseVideoDto> {
    override fun apply(dto: DataWrapperDto<CourseVideoDto>): CourseVideoDto {
        return dto.data ?: CourseVideoDto()
    }
}
