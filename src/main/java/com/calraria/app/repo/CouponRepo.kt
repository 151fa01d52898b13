package com.calraria.app.repo

import com.calraria.app.dto.CouponDto
import io.reactivex.Observable

/**
 * The emitted list may be empty.
 */
interface CouponRepo {
    fun getCouponList(page: Int): Observable<List<CouponDto>>
}
