/*
 * Ignores the BaseDto content entirely and returns a new StubInfo for every response.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.architecture.dto.BaseDto
import com.calraria.domin.entity.StubInfo

import io.reactivex.functions.Function

object OrderEvalMapper :Function<BaseDto,StubInfo>{

    override fun apply(t: BaseDto): StubInfo {
        return StubInfo()
    }

}
