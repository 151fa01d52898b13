/*
 * Unwraps the QuestionAnalysisDto from its response wrapper as an RxJava Function. A null data
 * field gives a default-constructed instance.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

object QuestionAnalysisMapper :
    Function<DataWrapperDto<QuestionAnalysisDto>, QuestionAnalysisDto> {

    override fun apply(dto: DataWrapperDto<QuestionAnalysisDto>): QuestionAnalysisDto {
        return dto.data ?: QuestionAnalysisDto()
    }
}
