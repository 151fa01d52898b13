/*
 * Declares system-level endpoints for the version check, modal image, login coupon, shop focus,
 * device-token binding and activity links, each returned as an RxJava Observable.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.BindDeviceTokenDto
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.dto.VersionDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SystemApi {
    /**
     * This is the only method here whose result is a bare VersionDto rather than one wrapped in
     * DataWrapperDto.
     */
    @GET("version/get-android-version/")
    fun checkVersion(): Observable<VersionDto>

    /**
     * The default reads SiboApp.token afresh on each call that omits a token.
     */
    @GET("common/get-modal-img/")
    fun getModalImg(
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ModalImgDto>>

    /**
     * This is a POST with no parameters, so no form fields are sent.
     */
    @POST("login/login-platform-coupon/")
    fun loginPlatformCoupon(): Observable<DataWrapperDto<LoginPlatformCouponDto>>

    @FormUrlEncoded
    @POST("mall/focus-shop")
    fun attendCoupon(@Field("id") id: Int): Observable<DataWrapperDto<AttentionCouponDto>>

    /**
     * 绑定设备token
     */
    @FormUrlEncoded
    @POST("common/bind-device-token/")
    fun bindDeviceToken(@Field("deviceToken") deviceToken: String): Observable<DataWrapperDto<BindDeviceTokenDto>>

    /**
     * Each path keeps its trailing slash, or lack of one, exactly as written when resolved against
     * the base URL.
     */
    @FormUrlEncoded
    @POST("mall/get-activity-link")
    fun getActivityLink(@Field("id") id: Int): Observable<DataWrapperDto<GetActivityLinkDto>>
}
