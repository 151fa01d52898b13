/*
 * Unwraps the joinable-groups list from a paged response into a new mutable ArrayList.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object GetCanJoinGroupsMapper :
    Function<DataWrapperDto<ListWrapperDto<GetCanJoinGroupsDto>>,
            List<GetCanJoinGroupsDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<GetCanJoinGroupsDto>>): MutableList<GetCanJoinGroupsDto> {
        // Callers get a separate list they can change without altering the DTO's content list, and
        // null or empty content leaves it empty.
        return ArrayList<GetCanJoinGroupsDto>().apply {
            val content = dto.data?.content
            if (!content.isNullOrEmpty()) {
                addAll(content as MutableList<GetCanJoinGroupsDto>)
            }
        }
    }
}
