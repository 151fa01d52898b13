/*
 * Pairs an optional government coupon with an optional regular coupon; either may be null.
 */
package com.calraria.app.mvp.service.model

import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GovCouponDto

data class AllCouponItem(var govCoupon: GovCouponDto? = null, var coupon: CouponDto? = null) {
}
