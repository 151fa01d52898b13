/*
 * Unwraps the wrong-question count DTO and substitutes a default-constructed CountWrongQuestionDto
 * when data is null, so callers never receive null.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object CountWrongQuestionMapper : Function<DataWrapperDto<CountWrongQuestionDto>, CountWrongQuestionDto> {

    override fun apply(dto: DataWrapperDto<CountWrongQuestionDto>): CountWrongQuestionDto {

        return dto.data ?: CountWrongQuestionDto()
    }
}
