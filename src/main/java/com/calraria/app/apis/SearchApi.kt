/*
 * Declares the search GET endpoints: paged posts and users by keyword, plus hot search keywords.
 * Every call sends appToken as a query parameter that defaults to SiboApp.token.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.HotSearchDto
import com.calraria.app.dto.PostItemDto
import com.calraria.app.dto.SearchUserDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit URL-encodes query values, so keywords with spaces or non-ASCII text can be passed as
 * they are. posts and users page by page, not by pageNum as the order lists do.
 */
interface SearchApi {
    //搜索关键词的帖子列表:keyword为""时--返回广场的帖子列表
    @GET("index/get-thread-list/")
    fun posts(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ListWrapperDto<com.calraria.app.dto.PostItemDto>>>

    //搜索关键词的热门搜索列表
    @GET("index/get-hot-search-keywords/")
    fun hotSearchKeys(
        @Query("searchWord") keyWord: String,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.HotSearchDto>

    //搜索关键词的用户列表
    @GET("thread/get-user-list/")
    fun users(
        @Query("keyword") keyword: String,
    @Query("page") page: Int,
    @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
    @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ListWrapperDto<com.calraria.app.dto.SearchUserDto>>>
}
