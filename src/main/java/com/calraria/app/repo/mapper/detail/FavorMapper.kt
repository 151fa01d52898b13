/*
 * Builds a FavorDto whose success flag is copied from the wrapped boolean; when data is null, the
 * flag keeps FavorDto's own default.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.FavorDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object FavorMapper: Function<DataWrapperDto<Boolean>, FavorDto> {

    override fun apply(dto: DataWrapperDto<Boolean>): FavorDto {
        val favorDto = FavorDto()
        dto.data?.let { favorDto.success = it }
        return favorDto
    }
}
