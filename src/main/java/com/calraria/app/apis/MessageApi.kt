/*
 * Declares the message and notice endpoints: two paged GET lists, a paged push list, marking an
 * item read and batch deletion. Paged calls default pageSize to Config.PAGE_SIZE. The GET lists
 * and markRead also send appToken from SiboApp.token by default, while getPushMessageList and
 * batchDelMyNotice send no token.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.MessageItemOldDto
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.dto.PushDto
import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {

    /**
     * These are query parameters, so page, pageSize and appToken go into the URL; notices takes
     * the same three for another path.
     */
    @GET("notice/get-my-message-list/")
    fun myMessages(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ListWrapperDto<MessageItemOldDto>>>

    @GET("notice/get-my-notice-list/")
    fun notices(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ListWrapperDto<NoticeItemDto>>>

    @FormUrlEncoded
    @POST("notice/set-read/")
    fun getPushMessageList(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ListWrapperDto<PushDto>>>

    @FormUrlEncoded
    @POST("notice/set-read/")
    fun markRead(
        @Field("id") id: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    /**
     * All ids travel in the one idList form field, and the reply is a DataWrapperDto<Boolean>
     * rather than the BaseDto that markRead returns.
     */
    @FormUrlEncoded
    @POST("notice/batch-del-my-notice/")
    fun batchDelMyNotice(
        @Field("idList") idList: String
    ): Observable<DataWrapperDto<Boolean>>
}
