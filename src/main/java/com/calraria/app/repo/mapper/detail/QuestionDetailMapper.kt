/*
 * Returns the first QuestionDetailDto from the list wrapper. When data is null or empty, it
 * returns a new default-constructed instance instead.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.QuestionDetailDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.functions.Function

object QuestionDetailMapper :
    Function<ListWrapperDto<QuestionDetailDto>, QuestionDetailDto> {

    override fun apply(dto: ListWrapperDto<QuestionDetailDto>): QuestionDetailDto {
        var result = QuestionDetailDto()
        // This emptiness check is what makes the !! and get(0) safe to reach. Any elements after
        // the first are dropped.
        if (!dto.data.isNullOrEmpty()) {
            result = dto.data?.get(0)!!
        }
        return result
    }
}
