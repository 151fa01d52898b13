/*
 * Declares the college endpoints: a home payload, the tab list, and three paged course lists that
 * share one request shape and response type.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SchoolApi {
    @POST("college/")
    fun college(): Observable<DataWrapperDto<SchoolHomeDto>>

    /**
     * Paging uses the field name page, not the pageNum used by the order lists. pageSize defaults
     * to Config.PAGE_SIZE, so callers usually pass only the page.
     */
    @FormUrlEncoded
    @POST("college/get-discount-course-list")
    fun getDiscountCourseList(@Field("page") page: Int, @Field("pageSize") pageSize: Int = Config.PAGE_SIZE)
            : Observable<DataWrapperDto<ListWrapperDto<com.calraria.app.dto.SchoolGoodsDto>>>

    @FormUrlEncoded
    @POST("college/get-group-course-list")
    fun getGroupCourseList(@Field("page") page: Int, @Field("pageSize") pageSize: Int = Config.PAGE_SIZE)
            : Observable<DataWrapperDto<ListWrapperDto<com.calraria.app.dto.SchoolGoodsDto>>>

    @FormUrlEncoded
    @POST("college/get-free-course-list")
    fun getFreeCourseList(@Field("page") page: Int, @Field("pageSize") pageSize: Int = Config.PAGE_SIZE)
            : Observable<DataWrapperDto<ListWrapperDto<com.calraria.app.dto.SchoolGoodsDto>>>

    /**
     * The tab list arrives as a plain List inside DataWrapperDto, with no ListWrapperDto paging
     * layer.
     */
    @POST("college/get-college-tab-list")
    fun getCollegeTabList(): Observable<DataWrapperDto<List<SchoolTabDto>>>
}
