/*
 * Converts a wrapped study report response into a StudyReport entity, replacing each missing field
 * with an empty title, a zero count or a "0%" rate string.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.StudyReportDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.StudyReport
import io.reactivex.functions.Function

object StudyReportMapper : Function<DataWrapperDto<StudyReportDto>, StudyReport> {

    override fun apply(dto: DataWrapperDto<StudyReportDto>): StudyReport {

        val title = dto.data?.title ?: ""

        val totalThread = dto.data?.totalThread ?: 0

        val correctNumber = dto.data?.correctNumber ?: 0

        val errorNumber = dto.data?.errorNumber ?: 0

        // Rates are passed on as text, so a missing rate becomes "0%" rather than an empty string.
        val successRate = dto.data?.successRate ?: "0%"

        val attendanceRate = dto.data?.attendanceRate ?: "0%"

        val correctRate = dto.data?.correctRate ?: "0%"

        // The fields are renamed here: successRate becomes score and correctRate becomes
        // precision.
        return StudyReport(
                title = title,
                total = totalThread,
                correct = correctNumber,
                error = errorNumber,
                score = successRate,
                attendanceRate = attendanceRate,
                precision = correctRate
        )
    }
}
