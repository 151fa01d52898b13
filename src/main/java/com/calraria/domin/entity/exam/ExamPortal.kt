/*
 * Immutable snapshot of an exam portal: its name, surplus count, block, tag and random-tag lists
 * with selected indices, paper type and plans.
 */
package com.calraria.domin.entity.exam

import com.calraria.domin.entity.publish.BlockItem

/**
 * Defaults describe an empty portal; when shownTagsAlias is omitted it takes the tags list passed
 * in the same call, so both refer to one list.
 */
data class ExamPortal(
    val initial : Boolean = true,
    val examName : String = "",
    val surplusCount : Int = 0,
    val selectBlockIdx : Int = -1,
    val selectTagIdx : Int = -1,
    val selectRandomTagIdx : Int = -1,
    val blocks : List<BlockItem> = listOf(),
    val tags : List<BlockItem> = listOf(),
    val randomTags : List<BlockItem> = listOf(),
    val shownTagsAlias : List<BlockItem> = tags,
    val type : ExamComplete.Type = ExamComplete.Type.PAPER,
    val plans : List<Plan> = listOf()
){
    /**
     * A Plan starts in DISABLE state with zero counts.
     */
    data class Plan(
        val id : String = "",
        val recommendId : String = "",
        val name : String = "",
        val daily : Int = 0,
        val surplus : Int = 0,
        val countDown : Int = 0,
        val state : ExamState = ExamState.DISABLE,
        val isRecommend : Boolean = false,
        val firstProblemId : String = ""
    )

}
