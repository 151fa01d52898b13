/*
 * Describes one question selection (block, tags, count and flags), with a mutable list that
 * collects the randomly drawn items.
 */
package com.calraria.domin.entity.exam

data class SelectPaper(
    val blockId:String="",
    val tagIds:List<String> =listOf(),
    val selectCount:Int=0,
    val isAllSelected:Boolean =false,
    val selectedProblems:MutableList<ExamItem> =ArrayList(),//储存随机抽到的题目
    val isRandom:Boolean=false//是否是随机生成的
)
