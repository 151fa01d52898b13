/*
 * Unwraps the activity link payload from the response wrapper, falling back to a default
 * GetActivityLinkDto when data is null, because an RxJava 2 Function must not return null.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object GetActivityLinkMapper : Function<DataWrapperDto<GetActivityLinkDto>, GetActivityLinkDto> {
    override fun apply(dto: DataWrapperDto<GetActivityLinkDto>): GetActivityLinkDto {
        return dto.data ?: GetActivityLinkDto()
    }
}
