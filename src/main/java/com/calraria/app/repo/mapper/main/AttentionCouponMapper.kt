/*
 * Unwraps the coupon payload from a response wrapper, substituting a default-constructed
 * AttentionCouponDto when data is null, so the stream gets an object instead of null.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object AttentionCouponMapper : Function<DataWrapperDto<AttentionCouponDto>, AttentionCouponDto> {
    override fun apply(dto: DataWrapperDto<AttentionCouponDto>): AttentionCouponDto {
        return dto.data ?: AttentionCouponDto()
    }
}
