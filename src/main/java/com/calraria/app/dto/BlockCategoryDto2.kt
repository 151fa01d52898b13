/*
 * Deprecated category tree: a nullable list of items, each with nullable string id, name and
 * children.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

@Deprecated(message = "废弃")
data class BlockCategoryDto2(val data : List<BlockCategoryItemDto2>?) : BaseDto() {

    data class BlockCategoryItemDto2(
        val id: String?,
        val name: String?,
        val children: List<BlockCategoryItemDto2>?
    )
}
