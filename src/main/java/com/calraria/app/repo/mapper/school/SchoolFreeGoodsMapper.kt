/*
 * Pulls the content list out of a paged free goods response, returning an empty list when either
 * the outer data or its content is null.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.functions.Function

object SchoolFreeGoodsMapper : Function<DataWrapperDto<ListWrapperDto<SchoolGoodsDto>>, List<SchoolGoodsDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<SchoolGoodsDto>>): List<SchoolGoodsDto> {
        return dto.data?.content ?: listOf()
    }
}
