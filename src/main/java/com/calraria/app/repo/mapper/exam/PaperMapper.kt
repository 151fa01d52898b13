/*
 * Unwraps a list response into its PaperDto list, returning an empty list when data is null.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PaperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object PaperMapper : Function<ListWrapperDto<PaperDto>, List<PaperDto>> {
    override fun apply(dto: ListWrapperDto<PaperDto>): List<PaperDto> {
        return dto.data ?: emptyList()
    }
}
