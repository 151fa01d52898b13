/*
 * Holds one image entry with its link, type and display type, all nullable, as a BaseDto.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class ModalImgDto(
        val imgUrl: String?,
        val type: Int?,
        val showType: Int?,
        val id: String?,
        val linkUrl: String?
) :BaseDto()
