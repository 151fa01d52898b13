/*
 * Immutable paper summary; by default a paper is in INITIAL exam state with restart state IDLE.
 */
package com.calraria.domin.entity.exam

import com.calraria.domin.entity.TriState

data class PaperDetail(
    val paperId : String = "",
    val name : String = "",
    val author : String = "",
    val firstProblemId : String = "",
    val type : ExamComplete.Type  = ExamComplete.Type.PAPER,
    val examState: ExamState = ExamState.INITIAL,
    val restartState: TriState = TriState.IDLE
)
