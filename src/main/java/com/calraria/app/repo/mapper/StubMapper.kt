/*
 * Maps any base DTO to a newly built default StubInfo and ignores the input.
 */
package com.calraria.app.repo.mapper

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.StubInfo

import io.reactivex.functions.Function

object StubMapper : Function<BaseDto, StubInfo>{

    override fun apply(t: BaseDto): StubInfo {
        return StubInfo()
    }
}
