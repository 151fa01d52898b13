/*
 * RxJava Function that unwraps the FeedbackDto list from a DataWrapperDto holding a
 * ListWrapperDto.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.FeedbackDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object FeedbackListMapper :
    Function<DataWrapperDto<ListWrapperDto<FeedbackDto>>, List<FeedbackDto>> {
    /**
     * A null data or null content both give an empty list instead of null.
     */
    override fun apply(dto: DataWrapperDto<ListWrapperDto<FeedbackDto>>): List<FeedbackDto> = dto.data?.content ?: emptyList()

}
