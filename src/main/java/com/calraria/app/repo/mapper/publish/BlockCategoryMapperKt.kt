/*
 * Recursively turns block categories into BlockItem trees, with each entry's children becoming its
 * columns; a null list, including null children, yields an empty list.
 */
@file:JvmName("BlockCategoryMapperKt")

package com.calraria.app.repo.mapper.publish

import com.calraria.app.dto.BlockCategoryDto2
import com.calraria.domin.entity.publish.BlockItem

fun mapBlockCategory(blocks: List<BlockCategoryDto2.BlockCategoryItemDto2?>?): List<BlockItem> {
    // 支持无限极
    return blocks?.map {
        BlockItem(
            it?.id ?: "",
            it?.name ?: "",
            columns = mapBlockCategory(it?.children)
        )
    } ?: listOf()
}
