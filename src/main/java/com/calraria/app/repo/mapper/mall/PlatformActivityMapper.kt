/*
 * Builds the platform activity list by placing two fixed local entries, with ids -999 and -998,
 * ahead of the activities the server returned. A null data field leaves only those two entries.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.app.dto.PlatformActivityDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object PlatformActivityMapper :
    Function<DataWrapperDto<List<PlatformActivityDto>>, List<PlatformActivityDto>> {
    override fun apply(dto: DataWrapperDto<List<PlatformActivityDto>>): List<PlatformActivityDto> {
        val list = arrayListOf<PlatformActivityDto>()

        list.add(PlatformActivityDto(-999, 2, null, "套餐"))
        list.add(PlatformActivityDto(-998, 1, 2, "砍价"))

        dto.data?.let { list.addAll(it) }

        return list
    }
}
