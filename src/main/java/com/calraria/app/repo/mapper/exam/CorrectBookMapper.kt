/*
 * Builds a CorrectBook summary from the counts inside the wrapped content and renames them on the
 * way: totalError becomes total, correctedNumber becomes correct, and uncorrectedNumber becomes
 * error.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.CorrectBookDto
import com.calraria.app.dto.CorrectBookWrapDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.CorrectBook
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object CorrectBookMapper :
    Function<DataWrapperDto<CorrectBookWrapDto<CorrectBookDto>>, CorrectBook> {

    override fun apply(dto: DataWrapperDto<CorrectBookWrapDto<CorrectBookDto>>): CorrectBook {

        // Each count falls back to 0 on its own, so missing content gives 0, 0, 0.
        val totalError = dto.data?.content?.totalError ?: 0
        val correctedNumber = dto.data?.content?.correctedNumber ?: 0
        val uncorrectedNumber = dto.data?.content?.uncorrectedNumber ?: 0

        return CorrectBook(
            total = totalError,
            correct = correctedNumber,
            error = uncorrectedNumber
        )
    }
}
