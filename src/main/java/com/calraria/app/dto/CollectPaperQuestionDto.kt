/*
 * Carries one question's data, such as title, category, subject and year, as a data class with
 * only nullable properties.
 */
package com.calraria.app.dto

/**
 * Every property has a default, so a no-argument call builds an instance; only questionCategoryId
 * and questionSubjectId can be reassigned.
 */
data class CollectPaperQuestionDto(
    val id: Int? = null,
    val refId: Int? = null,
    val title: String? = null,
    var questionCategoryId: Int? = null,
    val questionCategoryName: String? = null,
    var questionSubjectId: Int? = null,
    val questionSubjectName: String? = null,
    val year: Int? = null,
    val questionNo: Int? = null,
    val questionType: Int? = null,
    val commentNum: Int? = null,
    val practiceType: Int? = 0,
    val hasCount: Int? = 0,
    val questionNum: Int? = 0,
    val trueTopicType: Int? = null,
)
