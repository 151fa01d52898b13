/*
 * Declares account checks and bindings: the exsit-zbj-mobile and exsit-sibo-mobile phone lookups,
 * binding a session to a sibo token or to a zbj user, fetching an account notice and renaming the
 * user.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.GetAccountNotice
import com.calraria.architecture.dto.BaseBooleanDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NewAccountApi {

    /**
     * Both lookups send the number as phone, unlike AccountApi's mobilePhone, and return a bare
     * DataWrapperDto<Int>.
     */
    @FormUrlEncoded
    @POST("login/exsit-zbj-mobile/")
    fun existZBJMobile(
        @Field("phone") phone: String
    ): Observable<DataWrapperDto<Int>>

    @FormUrlEncoded
    @POST("login/exsit-sibo-mobile/")
    fun existSiboMobile(
        @Field("phone") phone: String
    ): Observable<DataWrapperDto<Int>>

    @FormUrlEncoded
    @POST("login/bind-to-sibo-account/")
    fun bindToSiboAccount(
        @Field("sessionId") sessionId: String,
        @Field("siboToken") siboToken: String
    ): Observable<DataWrapperDto<Any>>

    /**
     * The first argument, zbjUid, is sent under the userId field name.
     */
    @FormUrlEncoded
    @POST("member_service/bind-zbjaccount/")
    fun bindZbjAccount(
        @Field("userId") zbjUid: String,
        @Field("sessionId") sessionId: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseBooleanDto>

    @POST("common/get-account-notice")
    fun getAccountNotice(): Observable<DataWrapperDto<GetAccountNotice>>

    @FormUrlEncoded
    @POST("user/update-my-nick-name")
    fun updateMyNickName(
        @Field("nickName") newName:String
    ): Observable<DataWrapperDto<Any>>
}
