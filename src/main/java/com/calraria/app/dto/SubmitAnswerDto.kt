/*
 * Holds a submit-answer reply: a hasPlanOver value and nested right and wrong question counts, all
 * nullable.
 */
package com.calraria.app.dto

data class SubmitAnswerDto(
        val hasPlanOver: Int?,
        val examCompleteResultDTO: ResultDto?,
) {
    data class ResultDto(
            val rightQuestionNumber: Int?,
            val errorQuestionNumber: Int?,
    )
}
