/*
 * Holds one plan's progress counts; every field is nullable, so none need be present.
 */
package com.calraria.app.dto

data class PlanItemDto(
    val planId: String?,
    val puId: String?,
    val tidNext: String?,
    val name: String?,
    val dailyNum: Int?,
    val remainDays: Int?,
    val hasStart: Int?,
    val remainQuestions: Int?,
    val answerQuestions: Int?
)
