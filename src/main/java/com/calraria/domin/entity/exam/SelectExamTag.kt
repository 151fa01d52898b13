/*
 * Holds tag selection state: the chosen block and tag indices, the block, tag and random lists,
 * and mode flags.
 */
package com.calraria.domin.entity.exam

import com.calraria.domin.entity.publish.BlockItem

/**
 * Index defaults of -1 lie outside any list.
 */
data class SelectExamTag(
    val selectBlockIdx: Int = -1,
    val selectTagIdx: Int = -1,
    val blocks: List<BlockItem> = listOf(),
    val tags: List<BlockItem> = listOf(),
    val randoms: List<BlockItem> = listOf(),
    val isRandom: Boolean = true,
    val randomTags: List<String> = listOf(),
    val isRadio: Boolean = true,
)
