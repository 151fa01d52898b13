/*
 * Returns the user's chosen option codes, turning null codes into "" and a missing list into an
 * empty one.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ProblemDto
import com.calraria.architecture.dto.DataWrapperDto

    fun DataWrapperDto<ProblemDto>.getMyAnswers(): List<String> {
        return data?.myOptionCodeList?.map { it ?: "" }.orEmpty()
    }
