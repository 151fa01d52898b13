/*
 * Carries the answer-sheet state of a question session: one entry per question with status, score
 * and id, plus timing and submission flags.
 */
package com.calraria.app.dto

data class QuestionStatusDto(
    val allQuestionStatusList: List<AllQuestionStatus> = arrayListOf(),
    val rushingRecordId: Int? = 0,
    val consumeTime: Int? = 0,
    val examTime: Int = 0,
    val practiceType: Int? = 2,
    val roundsId: Int? = 0,
    val publishTime: Long? = null,
    var trueTopicType: Int? = 0,
    var isSubmitPaper: Boolean = false
) {

    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var tooalScore: Int = 0

    var submitAnswerSingleQuestionResult: SubmitAnswerSingleQuestionDto? = null

    data class AllQuestionStatus(
        var answerStatus: Int = 0,
        /**
         * 每道题做了之后计算的分
         */
        var score: Float = 0f,
        val tId: Int = 0
        )
}
