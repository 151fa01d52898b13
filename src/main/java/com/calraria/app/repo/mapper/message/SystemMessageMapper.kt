/*
 * Unwraps a paged reply into its raw list of notice records, leaving them as transfer objects.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.app.dto.NoticeItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object SystemMessageMapper :
    Function<DataWrapperDto<ListWrapperDto<NoticeItemDto>>,
            List<NoticeItemDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<NoticeItemDto>>): List<NoticeItemDto> {
        // A null data or content returns an empty list, so callers need no null check.
        return dto.data?.content ?: emptyList()
    }
}
