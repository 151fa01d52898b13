package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * The list can be null; check it before use.
 */
data class ForumsDto(val data: List<ForumItemDto>?) : BaseDto() {
    data class ForumItemDto(
        val id: String?,
        val name: String?
    )
}
