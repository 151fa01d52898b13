/*
 * Maps a save-plan response to a PlanEdit whose id is the saved puId and whose firstProblemId is
 * tid. Each falls back to "" when absent.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.SavePlanDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.PlanEdit

import io.reactivex.functions.Function

    object SavePlanMapper : Function<DataWrapperDto<SavePlanDto>, PlanEdit> {
        override fun apply(dto: DataWrapperDto<SavePlanDto>): PlanEdit {
            return PlanEdit(
                    id = dto.data?.puId ?: "",
                    firstProblemId = dto.data?.tid ?: ""
            )
        }
    }
