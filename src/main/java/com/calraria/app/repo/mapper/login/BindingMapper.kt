/*
 * Discards the binding response's contents and always returns the same constant value, whatever
 * the payload holds.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object BindingMapper : Function<DataWrapperDto<Any>, Any> {
    override fun apply(dto: DataWrapperDto<Any>): Any {
        return ""
    }
}
