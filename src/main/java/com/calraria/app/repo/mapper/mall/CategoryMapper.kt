/*
 * Passes a category response through by building a new CategoryDto from only the input's data.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.app.dto.CategoryDto

import io.reactivex.functions.Function

object CategoryMapper : Function<CategoryDto, CategoryDto> {
    override fun apply(dto: CategoryDto): CategoryDto {
        return CategoryDto(dto.data)
    }
}
