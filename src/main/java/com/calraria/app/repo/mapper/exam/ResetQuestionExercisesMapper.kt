/*
 * The Boolean payload is never read: every call returns a new ResetQuestionExercisesDto built with
 * its default arguments.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ResetQuestionExercisesDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

    object ResetQuestionExercisesMapper : Function<DataWrapperDto<Boolean>, ResetQuestionExercisesDto> {
        override fun apply(dto: DataWrapperDto<Boolean>): ResetQuestionExercisesDto {
            return ResetQuestionExercisesDto()
        }
    }
