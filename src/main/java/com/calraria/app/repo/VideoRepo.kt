package com.calraria.app.repo

import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.VideoDto
import io.reactivex.Observable

/**
 * Both calls take a goods id, not a video id.
 */
interface VideoRepo {

    /**
     * 获取课程视频信息
     * @param id 商品ID
     */
    fun getCourseVideoList(id: Int): Observable<CourseVideoDto>

    /**
     * 获取可下载视频列表
     * @param id 商品ID
     */
    fun getVideoList(id: Int): Observable<VideoDto>
}
