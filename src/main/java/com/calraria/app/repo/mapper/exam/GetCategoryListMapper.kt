/*
 * Unwraps the category list unchanged; a null data field becomes an empty list, so subscribers can
 * iterate without a null check.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.GetCategoryListDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object GetCategoryListMapper :
    Function<DataWrapperDto<List<GetCategoryListDto>>, List<GetCategoryListDto>> {

    override fun apply(dto: DataWrapperDto<List<GetCategoryListDto>>): List<GetCategoryListDto> {

        return dto.data ?: emptyList()
    }
}
