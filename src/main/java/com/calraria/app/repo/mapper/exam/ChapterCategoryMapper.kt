/*
 * Unwraps a chapter category response to its content list; a missing data wrapper and missing
 * content both yield an empty list, never null.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object ChapterCategoryMapper :
    Function<DataWrapperDto<ListWrapperDto<ChapterCategoryDto>>, List<ChapterCategoryDto>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<ChapterCategoryDto>>): List<ChapterCategoryDto> {

        return dto.data?.content ?: emptyList()
    }
}
