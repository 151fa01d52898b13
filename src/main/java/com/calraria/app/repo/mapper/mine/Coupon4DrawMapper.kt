/*
 * RxJava Function that reads coupons from a bare ListWrapperDto, using its data field rather than
 * content.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.CouponDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object Coupon4DrawMapper : Function<ListWrapperDto<CouponDto>, List<CouponDto>> {
    override fun apply(dto: ListWrapperDto<CouponDto>): List<CouponDto> {
        // A null data field maps to an empty list.
        return dto.data ?: emptyList()
    }

}
