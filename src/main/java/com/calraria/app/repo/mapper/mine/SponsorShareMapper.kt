/*
 * RxJava Function that extracts an Int from a response envelope. Missing data becomes 0, so the
 * nullable result is never null.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object SponsorShareMapper : Function<DataWrapperDto<Int>, Int?> {
    override fun apply(dto: DataWrapperDto<Int>): Int?  = dto.data ?: 0

}
