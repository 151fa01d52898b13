/*
 * Groups three nullable lists of name-and-id items; each list and each item field may be null.
 */
package com.calraria.app.dto

data class BlockWrapDto(
    val specialColumnList: List<BlockItemDto>?,
    val paperTagList: List<BlockItemDto>?,
    val questionTagList: List<BlockItemDto>?
) {
    data class BlockItemDto(
        val name:String?,
        val id:String?
    )
}
