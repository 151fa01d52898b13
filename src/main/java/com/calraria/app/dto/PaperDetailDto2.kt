/*
 * Describes a test paper with its title, author, test status and questions, where each question
 * lists its options and the codes of its correct options.
 */
package com.calraria.app.dto

/**
 * Unlike the other DTOs here, it does not extend BaseDto, and every field is nullable with no
 * default.
 */
data class PaperDetailDto2(
        val title: String?,
        val author: String?,
        val testStatus: Int?,
        val tidToAnswer: String?,
        val questionDTOs: List<PaperProblemDto>?
) {
    data class PaperProblemDto(
            val tid: String?,
            val sort: String?,
            val subject: String?,
            val titleImg: String?,
            val author: String?,
            val questionType: Int?,
            val questionOptions: List<OptionItemDto>?,
            val rightOptionCodeList: List<String>?
    )

    data class OptionItemDto(
            val optionId: String?,
            val optionCode: String?,
            val optionValue: String?,
            val optionImg: String?
    )
}
