/*
 * Unwraps the boolean result of a collect-goods call and treats a missing data value as true.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object CollectGoodsMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(dto: DataWrapperDto<Boolean>): Boolean {
        return dto.data ?: true
    }
}
