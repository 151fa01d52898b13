/*
 * Declares form POSTs for reporting and replying on a thread, each defaulting appToken to
 * SiboApp.token.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.architecture.dto.BaseDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DetailApi {

    /**
     * The Kotlin names differ from the wire names: postId is sent as tid and replyId as postId.
     */
    @FormUrlEncoded
    @POST("thread/comment-thread/")
    fun tipOff(
        @Field("actionType") type: Int,
        @Field("tid") postId: String,
        @Field("postId") replyId: String,
        @Field("reasonTxt") reason: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    /**
     * Here replyId goes out as tid, the reverse of tipOff's naming, while postId keeps its name.
     */
    @FormUrlEncoded
    @POST("thread/reply-post/")
    fun replyUserPlain(
        @Field("tid") replyId: String,
        @Field("postId") postId: String,
        @Field("message") message: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>
}
