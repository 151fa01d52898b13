/*
 * Carries a question's analysis text, law and tag list, each nullable and defaulting to null.
 */
package com.calraria.app.dto

data class QuestionAnalysisDto(
    val analysisDetail: String? = null,
    val law: String? = null,
    val analysisTagList: List<String?>? = null
)
