/*
 * Turns the wrapped paper response into a PaperDetail header, reading title, author, the problem
 * id to answer first and the test status, and replacing each missing text field with an empty
 * string.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.CorrectBookWrapDto
import com.calraria.app.dto.PaperDetailDto2
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.ExamState
import com.calraria.domin.entity.exam.PaperDetail

import io.reactivex.functions.Function

object PaperDetailMapper2 : Function<DataWrapperDto<CorrectBookWrapDto<PaperDetailDto2>>, PaperDetail> {
    override fun apply(dto: DataWrapperDto<CorrectBookWrapDto<PaperDetailDto2>>): PaperDetail {
        val examName = dto.data?.content?.title ?: ""
        val description = dto.data?.content?.author ?: ""
        // A missing testStatus falls back to ExamState.INITIAL's value before ExamState.from
        // converts it.
        return PaperDetail(
            name = examName,
            author = description,
            firstProblemId = dto.data?.content?.tidToAnswer ?: "",
            examState = ExamState.from(dto.data?.content?.testStatus ?: ExamState.INITIAL.value)
        )
    }

}
