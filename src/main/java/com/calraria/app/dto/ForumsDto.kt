package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * The list and each entry can be null; check both before use.
 */
data class ForumsDto(val data: List<ForumItemDto>?) : BaseDto() {
    data class ForumItemDto(
        val id: String?,
        val name: String?
    )
}
