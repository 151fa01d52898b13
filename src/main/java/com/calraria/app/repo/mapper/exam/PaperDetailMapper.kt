package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PaperDetailDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

/**
 * The paper's detail as the server sent it; a missing payload becomes a default-constructed dto.
 */
object PaperDetailMapper : Function<DataWrapperDto<PaperDetailDto>, PaperDetailDto> {
    override fun apply(dto: DataWrapperDto<PaperDetailDto>): PaperDetailDto {
        return dto.data ?: PaperDetailDto()
    }
}
