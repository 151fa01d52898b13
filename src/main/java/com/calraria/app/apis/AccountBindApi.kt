/*
 * Declares the zbj account binding calls on the member_service paths, both defaulting appToken to
 * SiboApp.token.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.architecture.dto.BaseBooleanDto
import com.calraria.architecture.dto.BaseIntDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountBindApi {

    /**
     * Marked deprecated; NewAccountApi.bindZbjAccount posts the same fields to the same path.
     */
    @Deprecated("废弃")
    @FormUrlEncoded
    @POST("member_service/bind-zbjaccount/")
    fun bindZbjAccount(
        @Field("userId") userId: String,
        @Field("sessionId") sessionId: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseBooleanDto>

    @FormUrlEncoded
    @POST("member_service/get-isbind-zbjaccount/")
    fun checkZbjAccount(
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseIntDto>
}
