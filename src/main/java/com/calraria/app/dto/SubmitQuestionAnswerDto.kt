/*
 * Carries one question's submitted answer: its id, status code, and the correct and chosen option
 * codes.
 */
package com.calraria.app.dto

data class SubmitQuestionAnswerDto(
        val tid: Int? = null,/*题号*/
        val rightStatus: Int? = 1,/*提交状态:0=未答，1=答对，2=答错*/
        val rightOptionCodeList: List<String>? = null, /*正确答案code*/
        val myOptionCodeList: List<String>? = null/*用户答案code*/
)
