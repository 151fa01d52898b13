package com.calraria.app.repo

import com.calraria.app.dto.CouponDto
import io.reactivex.Observable

/**
 * The emitted list may be null, so callers must handle both null and empty.
 */
interface CouponRepo {
    fun getCouponList(page: Int): Observable<List<CouponDto>>
}
