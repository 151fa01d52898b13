/*
 * Holds immutable quiz view state: ids, the current problem beside its previous and next items,
 * answer and analysis visibility flags, and correct, error and comment counts.
 */
package com.calraria.domin.entity.exam

/**
 * Each property has a default, so Quiz() gives an empty state.
 */
data class Quiz(
    val paperId: String = "",
    val problemId: String = "",
    val planId: String = "",
    val title: String = "",
    val thumb: String = "",
    val content: String = "",
    val quizReady: Boolean = false,
    val problemIndex: String = "",
    val problem: ProblemItem = ProblemItem(),
    val previous: ProblemItem = ProblemItem(),
    val next: ProblemItem = ProblemItem(),
    val isAnswerVisible: Boolean = false,
    val isAnalysisVisible: Boolean = false,
    val type: ExamComplete.Type = ExamComplete.Type.PAPER,
    val correct: Int = 0,
    val error: Int = 0,
    val commentCount: Int = 0,
    val isPlanFinished: Boolean = true,
    val isContinue: Boolean = true,
    val isSubmitInitialShown: Boolean = false,
)
