/*
 * Converts the wrapped plan detail response into a PlanEdit, copying name, daily count, start
 * time, selected block id, tags, the random flag and the chosen problems, with zero or empty
 * defaults for missing values.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PlanDetailDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.PlanEdit

import io.reactivex.functions.Function

object PlanDetailMapper : Function<DataWrapperDto<PlanDetailDto>, PlanEdit> {
    override fun apply(dto: DataWrapperDto<PlanDetailDto>): PlanEdit {
        // A missing tag string splits into one empty tag, not an empty list. isRandom is true only
        // when examType equals ExamComplete.Type.PROBLEM's value.
        return PlanEdit(
            name = dto.data?.name ?: "",
            daily = dto.data?.dailyNum ?: 0,
            startTime = dto.data?.planTimeBegin ?: 0L,
            selectBlockId = dto.data?.collectionId ?: "",
            selectTags = (dto.data?.tagList ?: "").split(","),
            isRandom = dto.data?.examType == ExamComplete.Type.PROBLEM.value,
            problems = dto.data?.content?.map {
                // Each content entry keeps only its id and name; a null entry gives empty strings,
                // and missing content gives an empty problem list.
                ExamItem(
                    id = it?.id ?: "",
                    name = it?.name ?: ""
                )
            } ?: emptyList()
        )
    }

}
