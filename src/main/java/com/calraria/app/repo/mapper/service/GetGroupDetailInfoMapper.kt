/*
 * Unwraps group details from their response wrapper, and a null data field yields a
 * default-constructed GetGroupDetailInfoDto, so the result is never null.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object GetGroupDetailInfoMapper : Function<DataWrapperDto<GetGroupDetailInfoDto>,
        GetGroupDetailInfoDto> {
    override fun apply(dto: DataWrapperDto<GetGroupDetailInfoDto>):
            GetGroupDetailInfoDto {
        return dto.data ?: GetGroupDetailInfoDto()
    }
}
