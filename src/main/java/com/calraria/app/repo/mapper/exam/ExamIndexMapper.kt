/*
 * Passes the exam index DTO through unchanged, replacing a null data field with a
 * default-constructed ExamIndexDto so the result is never null.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ExamIndexDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object ExamIndexMapper : Function<DataWrapperDto<ExamIndexDto>, ExamIndexDto> {

    override fun apply(dto: DataWrapperDto<ExamIndexDto>): ExamIndexDto {

        return dto.data ?: ExamIndexDto()
    }
}
