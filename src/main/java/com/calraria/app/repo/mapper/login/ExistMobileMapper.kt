/*
 * Extracts the integer payload of a mobile-existence response, and substitutes 2 whenever the data
 * field is null.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object ExistMobileMapper : Function<DataWrapperDto<Int>, Int> {
    override fun apply(dto: DataWrapperDto<Int>): Int {
        return dto.data ?: 2
    }
}
