/*
 * Carries one nullable id on top of BaseDto; the id defaults to 0, not null.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class ResetQuestionExercisesDto(
    var id: Int? = 0
    ): BaseDto()
