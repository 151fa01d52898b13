/*
 * Declares one paged coupon-list request sent as a form POST.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.dto.CouponDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CouponApi {

    /**
     * pageSize defaults to Config.PAGE_SIZE, so callers usually pass only page; the list comes
     * back as a ListWrapperDto inside a DataWrapperDto.
     */
    @FormUrlEncoded
    @POST("index/get-user-center-coupon-list")
    fun getCouponList(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ListWrapperDto<CouponDto>>>
}
