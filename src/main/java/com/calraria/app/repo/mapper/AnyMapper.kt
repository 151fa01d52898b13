/*
 * Maps any wrapped DTO to an empty string and ignores what it holds.
 */
package com.calraria.app.repo.mapper

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object AnyMapper: Function<DataWrapperDto<Any>, Any> {

    override fun apply(dto: DataWrapperDto<Any>): Any {
        return ""
    }
}
