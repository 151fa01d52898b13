/*
 * Copies the modal image fields out of the response wrapper into a new ModalImgDto. When data or a
 * field is missing, type becomes 2 and linkUrl becomes an empty string, while imgUrl, showType and
 * id stay null.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.ModalImgDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object ModalImgMapper : Function<DataWrapperDto<ModalImgDto>, ModalImgDto> {
    override fun apply(dto: DataWrapperDto<ModalImgDto>): ModalImgDto {
        return ModalImgDto(
            dto.data?.imgUrl,
            dto.data?.type ?: 2,
            dto.data?.showType,
            dto.data?.id,
            dto.data?.linkUrl ?: ""
        )
    }
}
