/*
 * As an RxJava Function, it unwraps the coupon payload from its data wrapper and substitutes a
 * default EvaluateCouponDto when data is null.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object EvaluateCouponMapper : Function<DataWrapperDto<EvaluateCouponDto?>, EvaluateCouponDto> {
    override fun apply(dto: DataWrapperDto<EvaluateCouponDto?>): EvaluateCouponDto {
        return dto.data ?: EvaluateCouponDto()
    }
}
