package com.calraria.domin.entity.exam

/**
 * The state of the finished-exam screen: the paper (or plan) id, how it was taken, and the counts
 * of right and wrong answers.
 */
data class ExamComplete(
    val id: String = "",
    val type: Type = Type.PAPER,
    val correct: Int = 0,
    val error: Int = 0,
    val isPlanFinished: Boolean = true
) {
    /**
     * How the questions were taken; value is the code sent to the server (searchType, examType)
     * and passed between screens as PARAM_EXAM_TYPE, sourceValue the question's source sent with a
     * question request.
     */
    enum class Type(val value: Int, val sourceValue: Int) {
        PAPER(1, 1),//套卷
        PROBLEM(2, 2),//试题
        PLAN_DAILY(3, 3),//学习计划每日练习
        CORRECT_BOOK(4, 4);//错题本

        companion object {
            // Unknown values fall back to PAPER
            @JvmStatic
            fun from(value: Int): Type {
                for (item in values()) {
                    if (value == item.value) return item
                }
                return PAPER
            }
        }
    }
}
