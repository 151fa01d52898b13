/*
 * RxJava Function that unwraps coupons from a DataWrapperDto holding a ListWrapperDto.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.CouponDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object CouponMapper : Function<DataWrapperDto<ListWrapperDto<CouponDto>>, List<CouponDto>> {

    /**
     * It reads the inner content field, and a null at either level yields an empty list.
     */
    override fun apply(dto: DataWrapperDto<ListWrapperDto<CouponDto>>): List<CouponDto>
        = dto.data?.content ?: emptyList()

}
