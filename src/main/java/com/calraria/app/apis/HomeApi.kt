/*
 * Declares the home-screen GET requests for banners, top threads and the block list.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.ForumsDto
import com.calraria.app.dto.HomeBannersDto
import com.calraria.app.dto.HomeTopsDto
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    @GET("index/get-top-slides/")
    fun homeBanners(): Observable<HomeBannersDto>

    @GET("index/get-top-threads/")
    fun homeTops(): Observable<HomeTopsDto>

    /**
     * Only this call sends appToken, as a query parameter defaulting to SiboApp.token.
     */
    @GET("index/get-block-list/")
    fun forums(@Query("appToken") token: String = SiboApp.token): Observable<ForumsDto>
}
