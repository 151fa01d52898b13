package com.calraria.domin.entity.publish

/**
 * 选择分组实体类
 * */
data class SelectBlock(
    val title: String = "",
    val selectBlockIdx: Int = -1,//选中试题分组的index
    val selectColumnIdx: Int = -1,
    val blocks: List<BlockItem> = emptyList(),
    val selectBlock: BlockItem = BlockItem(),
    val columns: List<BlockItem> = emptyList(),
    val isRadio: Boolean = true
)
