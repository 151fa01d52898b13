package com.calraria.app.repo.mapper.exam

import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.PlanEdit
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object JoinPlanMapper : Function<DataWrapperDto<String>, PlanEdit> {

    override fun apply(dto: DataWrapperDto<String>): PlanEdit {

        var key = ""

        val data = dto.data
        // Null and empty data both produce a PlanEdit whose id is the empty string.
        if(!data.isNullOrEmpty()) {
            key = data
        }

        return PlanEdit(
            id = key
        )
    }

}
