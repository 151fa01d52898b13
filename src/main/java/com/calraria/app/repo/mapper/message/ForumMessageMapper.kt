/*
 * Unwraps a paged reply into its bare list of old-style message items, with the items passed
 * through unchanged.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.app.dto.MessageItemOldDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object ForumMessageMapper :
    Function<DataWrapperDto<ListWrapperDto<MessageItemOldDto>>,
            List<MessageItemOldDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<MessageItemOldDto>>)
            : List<MessageItemOldDto> {
        // A null data or content gives an empty list, so callers get no null.
        return dto.data?.content ?: emptyList()
    }
}
