/*
 * Holds nullable counts of corrected, uncorrected and total errors, plus nullable answer records.
 */
package com.calraria.app.dto

data class CorrectBookDto(
    val correctedNumber: Int?,
    val totalError: Int?,
    val uncorrectedNumber: Int?,
    val answerRecordDTOs: List<CorrectBookItemDto>?
) {
    data class CorrectBookItemDto(val tid: String?, val title: String?, val answerTime: Long?)
}
