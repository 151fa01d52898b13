/*
 * Turns a live registration response into a Live result, which succeeds only when the status
 * equals 200.
 */
package com.calraria.app.repo.mapper.live

import com.calraria.app.dto.RegistryLiveDto
import com.calraria.domin.entity.live.Live

import io.reactivex.functions.Function

object RegistryLiveMapper : Function<RegistryLiveDto, Live> {
    override fun apply(dto: RegistryLiveDto): Live {
        return Live(success = dto.status == 200)
    }
}
