/*
 * Unwraps the collected-goods list from a paged response and returns the content list itself
 * rather than a copy, or an empty list when data or content is null.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.dto.CollectGoodsDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object GetCollectGoodsListMapper : Function<DataWrapperDto<ListWrapperDto<CollectGoodsDto>>,
        List<CollectGoodsDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<CollectGoodsDto>>): List<CollectGoodsDto> {
        return dto.data?.content ?: emptyList()
    }
}
