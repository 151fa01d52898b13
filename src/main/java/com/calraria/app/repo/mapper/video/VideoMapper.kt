/*
 * Unwraps the video payload from its response wrapper, substituting a default-constructed VideoDto
 * when the data field is null.
 */
package com.calraria.app.repo.mapper.video

import com.calraria.app.dto.VideoDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object VideoMapper : Function<DataWrapperDto<VideoDto>, VideoDto> {
    override fun apply(dto: DataWrapperDto<VideoDto>): VideoDto {
        return dto.data ?: VideoDto()
    }
}
