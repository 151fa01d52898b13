/*
 * RxJava Function that reduces a Boolean response envelope to its flag, with missing data counted
 * as true.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object ReceiveCouponMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(dto: DataWrapperDto<Boolean>): Boolean = dto.data ?: true

}
