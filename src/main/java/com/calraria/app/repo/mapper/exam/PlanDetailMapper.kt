package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PlanDetailDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.PlanEdit

import io.reactivex.functions.Function

object PlanDetailMapper : Function<DataWrapperDto<PlanDetailDto>, PlanEdit> {
    override fun apply(dto: DataWrapperDto<PlanDetailDto>): PlanEdit {
        // A missing tag string splits into one empty tag, not an empty list. isShare is true only
        // when examType equals ExamComplete.Type.PROBLEM's value.
        return PlanEdit(
            planId = dto.data?.name ?: "",
            dailyNum = dto.data?.dailyNum ?: 0,
            planTimeBegin = dto.data?.planTimeBegin ?: 0L,
            externalCode = dto.data?.collectionId ?: "",
            tagList = (dto.data?.tagList ?: "").split(","),
            isShare = dto.data?.examType == ExamComplete.Type.PROBLEM.value,
            exams = dto.data?.content?.map {
                ExamItem(
                    id = it?.id ?: "",
                    name = it?.name ?: ""
                )
            } ?: emptyList()
        )
    }

}
