/*
 * Unwraps a boolean response payload and throws NullPointerException when data is null, so the Rx
 * stream errors instead of emitting.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object OrderCancelAndDeleteMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(t: DataWrapperDto<Boolean>): Boolean {
        return t.data ?: throw NullPointerException()
    }
}
