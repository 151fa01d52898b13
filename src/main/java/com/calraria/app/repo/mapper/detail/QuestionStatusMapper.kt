/*
 * Unwraps QuestionStatusDto from the response wrapper. A null data field gives a new
 * default-constructed QuestionStatusDto instead of null.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.QuestionStatusDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object QuestionStatusMapper :
    Function<DataWrapperDto<QuestionStatusDto>, QuestionStatusDto> {

    override fun apply(dto: DataWrapperDto<QuestionStatusDto>): QuestionStatusDto {
        return dto.data ?: QuestionStatusDto()
    }
}
