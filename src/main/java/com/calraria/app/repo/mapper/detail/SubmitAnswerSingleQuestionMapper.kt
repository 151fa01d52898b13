/*
 * Unwraps the SubmitAnswerSingleQuestionDto from its DataWrapperDto as an RxJava Function. It
 * returns a default-constructed instance whenever data is null.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object SubmitAnswerSingleQuestionMapper :
    Function<DataWrapperDto<SubmitAnswerSingleQuestionDto>, SubmitAnswerSingleQuestionDto> {

    override fun apply(dto: DataWrapperDto<SubmitAnswerSingleQuestionDto>): SubmitAnswerSingleQuestionDto {
        return dto.data ?: SubmitAnswerSingleQuestionDto()
    }
}
