/*
 * Declares course endpoints for course material by id and for the course file list, both as
 * form-encoded POSTs.
 */
package com.calraria.app.apis

import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.VideoDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * getCourseVideoList names its parameter id but sends it as the caseId field.
 */
interface VideoApi {

    //课程资料列表
    @FormUrlEncoded
    @POST("order/college/get-course-info")
    fun getVideoList(@Field("id") id: Int): Observable<DataWrapperDto<VideoDto>>

    //课程视频列表
    @FormUrlEncoded
    @POST("order/college/get-all-course-file-list")
    fun getCourseVideoList(@Field("caseId") id: Int): Observable<DataWrapperDto<CourseVideoDto>>
}
