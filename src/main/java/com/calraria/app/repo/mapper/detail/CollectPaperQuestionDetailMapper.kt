/*
 * Returns the wrapped data cast to a question list; if the data field is null, the cast throws
 * instead of giving an empty list.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object CollectPaperQuestionDetailMapper : Function<DataWrapperDto<List<CollectPaperQuestionDto>>, List<CollectPaperQuestionDto>>{
    override fun apply(dto: DataWrapperDto<List<CollectPaperQuestionDto>>): List<CollectPaperQuestionDto> = dto.data as List<CollectPaperQuestionDto>
}
