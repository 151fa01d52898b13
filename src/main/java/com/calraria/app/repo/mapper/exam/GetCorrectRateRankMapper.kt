/*
 * Passes the correct-rate rank DTO through, falling back to a default-constructed
 * GetCorrectRateRankDto when data is null, so the stream emits a non-null value.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object GetCorrectRateRankMapper :
    Function<DataWrapperDto<GetCorrectRateRankDto>, GetCorrectRateRankDto> {

    override fun apply(dto: DataWrapperDto<GetCorrectRateRankDto>): GetCorrectRateRankDto {

        return dto.data ?: GetCorrectRateRankDto()
    }
}
