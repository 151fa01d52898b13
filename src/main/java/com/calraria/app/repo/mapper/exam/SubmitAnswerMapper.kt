/*
 * Turns an answer submission response into a Quiz result holding the right and wrong counts and
 * whether the plan is finished.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.SubmitAnswerDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.Quiz
import io.reactivex.functions.Function

object SubmitAnswerMapper : Function<DataWrapperDto<SubmitAnswerDto>, Quiz> {

    override fun apply(dto: DataWrapperDto<SubmitAnswerDto>): Quiz {

        // Both counts come from the nested examCompleteResultDTO, so a missing payload or a
        // missing nested result gives 0 for each.
        val rightQuestionNumber = dto.data?.examCompleteResultDTO?.rightQuestionNumber ?: 0

        val errorQuestionNumber = dto.data?.examCompleteResultDTO?.errorQuestionNumber ?: 0

        // Only a value of exactly 1 counts as over; null, 0 or any other number gives false.
        val isPlanOver = (dto.data?.hasPlanOver == 1)

        return Quiz(
                correct = rightQuestionNumber,
                error = errorQuestionNumber,
                isPlanFinished = isPlanOver
        )
    }
}
