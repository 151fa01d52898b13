/*
 * Declares the live-session calls: a form POST to register and a GET for details, both defaulting
 * appToken to SiboApp.token.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.dto.RegistryLiveDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveDetailApi {

    @FormUrlEncoded
    @POST("live/registry-live/")
    fun registryLive(
        @Field("liveInfoId") liveInfoId:Int?,
        @Field("userId") userId:Long?,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<RegistryLiveDto>

    @GET("live/get-live-info/")
    fun getLiveDetail(
        @Query("id") id:Int?,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<LiveDetailDto>>
}
