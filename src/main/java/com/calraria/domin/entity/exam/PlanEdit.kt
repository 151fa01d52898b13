/*
 * Immutable plan-editing state: name and daily count with separate clone copies, block and tag
 * selection, problem list and recommended plans, all defaulting to empty or zero.
 */
package com.calraria.domin.entity.exam

import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.publish.BlockItem

data class PlanEdit(
    val id: String = "",
    val firstProblemId: String = "",
    val state: TriState = TriState.IDLE,
    val name: String = "",
    val daily: Int = 0,
    val nameClone: String = "",
    val dailyClone: Int = 0,
    val startTime: Long = 0,
    val blocks: List<BlockItem> = listOf(),
    val selectBlockId: String = "",
    val selectTags: List<String> = listOf(),
    val isRandom: Boolean = false,
    val problems: List<ExamItem> = listOf(),
    val recommends: List<Recommend> = listOf(),
) {
    /**
     * Summary of a recommended plan, carrying its own daily count, days and first problem id.
     */
    data class Recommend(
        val bgImg: String ="",
        val id: String = "",
        val name: String ="",
        val daily: Int = 0,
        val days: Int = 0,
        val firstProblemId: String = "",
    )
}
