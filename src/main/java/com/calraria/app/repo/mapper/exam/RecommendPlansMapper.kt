/*
 * Converts a page of recommended plans into PlanEdit.Recommend items. Missing strings become ""
 * and missing counts become 0.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.RecommendPlanItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.exam.PlanEdit

import io.reactivex.functions.Function

    object RecommendPlansMapper : Function<DataWrapperDto<ListWrapperDto<RecommendPlanItemDto>>, List<PlanEdit.Recommend>> {
        override fun apply(dto: DataWrapperDto<ListWrapperDto<RecommendPlanItemDto>>): List<PlanEdit.Recommend> {
            // A null data or null content yields an empty list through the elvis operator. A null
            // item inside content still yields a Recommend built entirely from defaults. Its
            // tidNext becomes firstProblemId.
            return dto.data?.let {
                it.content?.map {
                    PlanEdit.Recommend(
                            bgImg = it?.backgroundUrl ?: "",
                            id = it?.planId ?: "",
                            name = it?.name ?: "",
                            daily = it?.dailyNum ?: 0,
                            days = it?.totalDays ?: 0,
                            firstProblemId = it?.tidNext ?: ""
                    )
                }
            } ?: emptyList()
        }
    }
