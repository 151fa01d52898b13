/*
 * Unwraps the login platform coupon from the response wrapper, and turns a null data field into a
 * default LoginPlatformCouponDto instead of a null emission.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object LoginPlatformCouponMapper :
    Function<DataWrapperDto<LoginPlatformCouponDto>, LoginPlatformCouponDto> {
    override fun apply(dto: DataWrapperDto<LoginPlatformCouponDto>) =
        dto.data ?: LoginPlatformCouponDto()
}
