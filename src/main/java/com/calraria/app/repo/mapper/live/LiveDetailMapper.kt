/*
 * Unwraps a live-detail response for RxJava by passing its data field straight through, so a null
 * payload stays null downstream.
 */
package com.calraria.app.repo.mapper.live

import com.calraria.app.dto.LiveDetailDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object LiveDetailMapper : Function<DataWrapperDto<LiveDetailDto>, LiveDetailDto?> {
    override fun apply(dto: DataWrapperDto<LiveDetailDto>): LiveDetailDto? {
        return dto.data
    }
}
