/*
 * Extracts the SubmitQuestionAnswerDto from its wrapper as an RxJava Function. Null data becomes a
 * new default SubmitQuestionAnswerDto.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object SubmitQuestionAnswerMapper :
    Function<DataWrapperDto<SubmitQuestionAnswerDto>, SubmitQuestionAnswerDto> {

    override fun apply(dto: DataWrapperDto<SubmitQuestionAnswerDto>): SubmitQuestionAnswerDto {
        return dto.data ?: SubmitQuestionAnswerDto()
    }
}
