/*
 * Acts as a reactive map step that hands a block category response's data list to mapBlockCategory
 * to build the BlockItem tree.
 */
package com.calraria.app.repo.mapper.publish

import com.calraria.app.dto.BlockCategoryDto2
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.functions.Function

object BlockCategoryMapper : Function<BlockCategoryDto2, List<BlockItem>> {
    override fun apply(dto: BlockCategoryDto2): List<BlockItem> {
        return mapBlockCategory(dto.data)
    }
}
