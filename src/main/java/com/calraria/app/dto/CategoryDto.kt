/*
 * Wraps a nullable list of category items that nest through childList. The nested Request posts a
 * type, default 3, to mall/get-category-list/.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post

data class CategoryDto(val data: List<CategoryItemDto?>?) : BaseDto() {
    data class CategoryItemDto(
        val id: Int?,
        val name: String?,
        val childList: List<CategoryItemDto>?
    ) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
         * ignore it; it starts at 1 for every item.
         */
        var level: Int = 1
        @Post("mall/get-category-list/")
        class Request(var type: Int = 3) : TinaBaseListRequest()
    }
}
