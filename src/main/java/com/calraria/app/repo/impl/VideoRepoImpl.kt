/*
 * Loads video data through VideoApi: a video listing and a course video listing, both by id. Each
 * call builds the API from the injected RetrofitService, applies filterResult, then maps with its
 * own mapper. Each emits one DTO rather than a list.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.VideoApi
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.VideoDto
import com.calraria.app.repo.VideoRepo
import com.calraria.app.repo.mapper.video.CourseVideoMapper
import com.calraria.app.repo.mapper.video.VideoMapper
import com.calraria.architecture.extensions.filterResult

import io.reactivex.Observable

import javax.inject.Inject

class VideoRepoImpl @Inject constructor(val service: RetrofitService) : VideoRepo {

    override fun getVideoList(id: Int): Observable<VideoDto> {
        return service.createApi(VideoApi::class.java)
                .getVideoList(id)
                .filterResult()
                .map(VideoMapper)
    }

    /**
     * Takes the same path as getVideoList but maps with CourseVideoMapper.
     */
    override fun getCourseVideoList(id: Int): Observable<CourseVideoDto> {
        return service.createApi(VideoApi::class.java)
                .getCourseVideoList(id)
                .filterResult()
                .map(CourseVideoMapper)
    }
}
