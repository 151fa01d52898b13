/*
 * Declares the Retrofit endpoints for account access: password login, SMS-code login, user lookup,
 * password change and reset, registration code checks and logout. Each method only describes an
 * HTTP request, and its reply is wrapped in an RxJava Observable. Password login and the three
 * code-sending calls carry the same geetest_challenge, geetest_validate and geetest_seccode trio,
 * while the code-checking calls carry only the phone and code. Only modifyPassword and logout send
 * appToken, and both default it to SiboApp.token.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.UserDto
import com.calraria.app.dto.UserPageDto
import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {

    /**
     * This login and loginWithCode both answer with the same DataWrapperDto<UserDto> shape, so the
     * reply is read the same way for either route.
     */
    @FormUrlEncoded
    @POST("login/login-account/")
    fun login(
        @Field("siboUserName") username: String,
        @Field("siboPassword") password: String,
        @Field("geetest_challenge") gtChallenge: String,
        @Field("geetest_validate") gtValidate: String,
        @Field("geetest_seccode") gtSecCode: String
    ): Observable<DataWrapperDto<UserDto>>

    @FormUrlEncoded
    @POST("login/send-login-mobile-code/")
    fun sendSmsCode(
        @Field("mobilePhone") phone: String,
        @Field("geetest_challenge") gtChallenge: String,
        @Field("geetest_validate") gtValidate: String,
        @Field("geetest_seccode") gtSecCode: String
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/login-by-mobile-code/")
    fun loginWithCode(
        @Field("mobilePhone") phone: String,
        @Field("mobileCode") code: String
    ): Observable<DataWrapperDto<UserDto>>

    /**
     * This is a plain GET, so id goes into the query string rather than a form body, and the reply
     * is a UserPageDto instead of a wrapped UserDto.
     */
    @GET("login/get-user-info/")
    fun getUserInfo(@Query("id") id: String): Observable<UserPageDto>

    /**
     * The appToken default is a Kotlin default argument, evaluated on every call, so it takes
     * whatever SiboApp.token holds at that moment unless a token is passed.
     */
    @FormUrlEncoded
    @POST("login/update-password/")
    fun modifyPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("newPasswordConfirm") confirmPassword: String,
        @Field("geetest_challenge") gtChallenge: String,
        @Field("geetest_validate") gtValidate: String,
        @Field("geetest_seccode") gtSecCode: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/send-forget-password-mobile-code/")
    fun sendSmsCodeWhileReset(
        @Field("mobilePhone") phone: String,
        @Field("geetest_challenge") gtChallenge: String,
        @Field("geetest_validate") gtValidate: String,
        @Field("geetest_seccode") gtSecCode: String
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/check-forget-password-mobile-code/")
    fun verifyCodeWhileReset(
        @Field("mobilePhone") phone: String,
        @Field("mobileCode") code: String
    ): Observable<BaseDto>

    /**
     * The phone and code are sent again with the new passwords, so a caller must keep both from
     * the verifyCodeWhileReset step.
     */
    @FormUrlEncoded
    @POST("login/reset-password/")
    fun resetNewPassword(
        @Field("mobilePhone") mobilePhone: String,
        @Field("mobileCode") mobileCode: String,
        @Field("newPassword") newPassword: String,
        @Field("newPasswordConfirm") confirmPassword: String
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/send-reg-mobile-code/")
    fun sendSmsCodeWhileRegister(
        @Field("mobilePhone") phone: String,
        @Field("geetest_challenge") gtChallenge: String,
        @Field("geetest_validate") gtValidate: String,
        @Field("geetest_seccode") gtSecCode: String
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/check-reg-mobile-code/")
    fun verifyCodeWhileRegister(
        @Field("mobilePhone") phone: String,
        @Field("mobileCode") code: String
    ): Observable<BaseDto>

    @FormUrlEncoded
    @POST("login/logout/")
    fun logout(@Field("appToken") token: String = SiboApp.token): Observable<BaseDto>
}
