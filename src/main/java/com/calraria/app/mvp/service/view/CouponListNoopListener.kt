/*
 * Default selection callback for ServiceGovCouponView; it does nothing with the chosen coupon.
 */
package com.calraria.app.mvp.service.view

import com.calraria.app.dto.GovCouponDto

internal object CouponListNoopListener : (GovCouponDto) -> Unit {
    override fun invoke(p1: GovCouponDto) {

    }
}
