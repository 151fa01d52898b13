/*
 * Extracts the hot keyword list and returns emptyList() when data is null or an empty list, so
 * callers always receive a non-null list.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.app.dto.HotKeywordDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object MallHotKeywordMapper : Function<DataWrapperDto<List<HotKeywordDto>>, List<HotKeywordDto>> {
    override fun apply(dto: DataWrapperDto<List<HotKeywordDto>>): List<HotKeywordDto> {
        return dto.data?.takeIf { it.isNotEmpty() } ?: emptyList()
    }
}
