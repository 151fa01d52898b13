package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.PostItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.functions.Function

object PostsMapper2 : Function<DataWrapperDto<ListWrapperDto<PostItemDto>>, List<PostItemDto>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<PostItemDto>>): List<PostItemDto> {

        // Returns the page's DTOs without mapping them, so null fields reach the caller as they
        // are. A null payload or null content gives an empty list.
        return dto.data?.content ?: emptyList()
    }
}
