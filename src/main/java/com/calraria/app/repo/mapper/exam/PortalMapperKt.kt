/*
 * Derives a plan's ExamState from its start flag and question counts.
 */
@file:JvmName("PortalMapperKt")

package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PlanItemDto
import com.calraria.domin.entity.exam.ExamState

fun PlanItemDto?.getState(): ExamState {
    if (this?.hasStart != 1) return ExamState.DISABLE
    if ((this?.remainQuestions ?: 0) == 0) return ExamState.FINISHED
    // Example: 5 remaining with 2 answered gives PART; with 0 answered, INITIAL.
    return if (this?.remainQuestions ?: 0 > 0 && this?.answerQuestions ?: 0 > 0) {
        ExamState.PART
    } else ExamState.INITIAL
}
