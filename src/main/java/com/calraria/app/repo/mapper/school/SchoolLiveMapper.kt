/*
 * Normalizes school live entries by rebuilding each one as a SchoolLiveItemDto with nulls replaced
 * by defaults; a null data list gives an empty list.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.app.dto.SchoolLiveDto
import io.reactivex.functions.Function

object SchoolLiveMapper: Function<SchoolLiveDto, List<SchoolLiveDto.SchoolLiveItemDto>> {

    override fun apply(dto: SchoolLiveDto): List<SchoolLiveDto.SchoolLiveItemDto> {
        return dto.data?.map {
            // The defaults are 0 for the id and counts, empty strings for text, 0L for open time
            // and 1 for status.
            with(it) {
                SchoolLiveDto.SchoolLiveItemDto(
                    liveInfoId ?: 0,
                    promotionImg ?: "",
                    theme ?: "",
                    introduction ?: "",
                    openTime ?: 0L,
                    statusName ?: "",
                    status ?: 1,
                    applyCount ?: 0,
                    visitCount ?: 0
                )
            }
        } ?: listOf()
    }
}
