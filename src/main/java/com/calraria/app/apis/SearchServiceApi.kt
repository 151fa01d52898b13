/*
 * Declares the mall endpoints for current platform activities, a shop's details, and toggling
 * whether the user follows a shop.
 */
package com.calraria.app.apis

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.PlatformActivityDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * attendShop sends status together with id, and its response carries an AttentionCouponDto rather
 * than a boolean.
 */
interface SearchServiceApi {

    /**
     * Sends no fields, so it is not form-encoded. The payload is a list that can hold several
     * activities.
     */
    @POST("mall/get-current-platform-activity/")
    fun getCurrentPlatformActivity(): Observable<DataWrapperDto<List<com.calraria.app.dto.PlatformActivityDto>>>

    //商铺详情
    @POST("mall/shop-detail")
    @FormUrlEncoded
    fun getShopDetail(@Field("id") id: Int): Observable<DataWrapperDto<com.calraria.app.dto.ShopDetailDto>>

    //关注商铺
    @POST("mall/toggle-care-provider")
    @FormUrlEncoded
    fun attendShop(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): Observable<DataWrapperDto<AttentionCouponDto>>

}
