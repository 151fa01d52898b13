/*
 * Declares the user-centre calls: a paged list of the user's replies, a paged FAQ search, rating a
 * feedback reply and submitting an appeal.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.HelpDto
import com.calraria.app.dto.MyReplyItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi {

    /**
     * appToken sits between page and pageSize, so a positional second argument becomes the token;
     * pass pageSize by name.
     */
    @GET("thread/get-my-reply-list/")
    fun myReplies(
        @Query("page") page: Int,
        @Query("appToken") token: String = SiboApp.token,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ListWrapperDto<MyReplyItemDto>>>

    /**
     * keyword has a default but comes before page, which has none, so callers must name page to
     * omit keyword; a null keyword is left out of the form body.
     */
    @FormUrlEncoded
    @POST("index/get-faq-list")
    fun getHelpList(
        @Field("keyword") keyword: String? = null,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ListWrapperDto<HelpDto>>>

    @FormUrlEncoded
    @POST("index/feed-back-reply")
    fun replyFeedback(
        @Field("id") id: Int,
        @Field("satisfaction") satisfaction: String
    ): Observable<DataWrapperDto<Boolean>>

    /**
     * applyType is sent as 1 unless a caller passes another value.
     */
    @FormUrlEncoded
    @POST("index/submit-appeal")
    fun submitFeedback(
        @Field("appealType") appealType: Int,
        @Field("reason") reason: String,
        @Field("imgList") imgList: String,
        @Field("applyType") applyType: Int = 1
    ): Observable<DataWrapperDto<Boolean>>
}
