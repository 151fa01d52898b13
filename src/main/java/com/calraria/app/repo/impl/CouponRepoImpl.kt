/*
 * Fetches one page of coupons: the page number goes to CouponApi.getCouponList, the response
 * passes through filterResult, and CouponMapper turns it into a list of CouponDto.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.CouponApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.CouponDto
import com.calraria.app.repo.CouponRepo
import com.calraria.app.repo.mapper.mine.CouponMapper
import com.calraria.architecture.extensions.filterResult

import io.reactivex.Observable

import javax.inject.Inject

class CouponRepoImpl @Inject constructor(val service: RetrofitService) : CouponRepo {
    /**
     * page is forwarded as is, and no range check happens here.
     */
    override fun getCouponList(page: Int): Observable<List<CouponDto>> {
        return service.createApi(CouponApi::class.java).getCouponList(page)
                .filterResult().map(CouponMapper)
    }

}
