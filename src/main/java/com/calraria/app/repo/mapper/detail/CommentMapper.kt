/*
 * Pulls the content list out of a wrapped page of repliers, and returns an empty list when either
 * the data or its content is null.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.ReplierDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object CommentMapper: Function<DataWrapperDto<ListWrapperDto<ReplierDto>>, List<ReplierDto>>{

    override fun apply(dto: DataWrapperDto<ListWrapperDto<ReplierDto>>): List<ReplierDto> {
        return dto.data?.content?: emptyList()
    }
}
