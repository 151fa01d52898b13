/*
 * Unwraps a paged reply into its bare list of push records, with no per-item conversion.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.app.dto.PushDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object PushMessageMapper :
    Function<DataWrapperDto<ListWrapperDto<PushDto>>, List<PushDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<PushDto>>)
            : List<PushDto> {
        // A null data or content yields an empty list instead of null.
        return dto.data?.content ?: emptyList()
    }
}
