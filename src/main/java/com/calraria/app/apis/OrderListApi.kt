/*
 * Declares the paged order-list endpoints and the order count summary. Page size defaults to
 * Config.PAGE_SIZE, and most calls send SiboApp.token, read at call time.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.OrderCourseListDto
import com.calraria.app.dto.OrderListDto
import com.calraria.app.dto.OrderPersonListDto
import com.calraria.app.dto.OrderStateDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderListApi {

    /**
     * This is a GET, so every argument travels as a query parameter. Pages are counted by pageNum
     * here, as in the other order lists.
     */
    @GET("order/get-course-info-list/")
    fun getCourseList(
        @Query("id") id: Int,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderCourseListDto>

    //按状态分页获取我的订单列表
    @POST("order/get-my-order-list/")
    @FormUrlEncoded
    fun orderItems(
        @Field("pageNum") page: Int, @Field("status") state: Int, @Field("pageSize") pageSize: Int = Config.PAGE_SIZE, @Field("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<com.calraria.app.dto.OrderListDto?>>

    @POST("order/get-new-order-total/")
    @FormUrlEncoded
    fun orderStates(
        @Field("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderStateDto>

    //订单项列表: 包含个人会诊、专属定制
    @POST("order/get-new-person-order-list/")
    @FormUrlEncoded
    fun personOrderItems(
        @Field("pageNum") page: Int = 1,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<com.calraria.app.dto.OrderPersonListDto>

}
