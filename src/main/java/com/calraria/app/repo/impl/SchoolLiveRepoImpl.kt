/*
 * Loads college data from SchoolApi: the home payload, the tab list and three paged course lists.
 * Each request passes through filterResult before its mapper, and nothing is kept between calls.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.SchoolApi
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.repo.SchoolLiveRepo
import com.calraria.app.repo.mapper.school.SchoolFreeGoodsMapper
import com.calraria.app.repo.mapper.school.SchoolHomeMapper
import com.calraria.app.repo.mapper.school.SchoolTabMapper
import com.calraria.architecture.extensions.filterResult
import io.reactivex.Observable
import javax.inject.Inject

class SchoolLiveRepoImpl @Inject constructor(val service:RetrofitService) : SchoolLiveRepo {
    override
    fun college(): Observable<SchoolHomeDto> {
        // SchoolHomeMapper converts the single home response into one SchoolHomeDto.
        return service.createApi(SchoolApi::class.java)
            .college()
            .filterResult()
            .map(SchoolHomeMapper)
    }

    override
    fun getCollegeTabList(): Observable<List<SchoolTabDto>> {
        return service.createApi(SchoolApi::class.java)
            .getCollegeTabList()
            .filterResult()
            .map(SchoolTabMapper)
    }

    override
    /**
     * All three paged course lists reuse SchoolFreeGoodsMapper, so they share the SchoolGoodsDto
     * shape, and each forwards page unchanged.
     */
    fun getFreeCourseList(page: Int): Observable<List<SchoolGoodsDto>> {
        return service.createApi(SchoolApi::class.java)
            .getFreeCourseList(page)
            .filterResult()
            .map(SchoolFreeGoodsMapper)
    }

    override
    /**
     * page is passed by name, so the call still binds to the right parameter if
     * SchoolApi.getGroupCourseList gains or reorders parameters.
     */
    fun getGroupCourseList(page: Int): Observable<List<SchoolGoodsDto>> {
        return service.createApi(SchoolApi::class.java)
            .getGroupCourseList(page = page)
            .filterResult()
            .map(SchoolFreeGoodsMapper)
    }

    override
    fun getDiscountCourseList(page: Int): Observable<List<SchoolGoodsDto>> {
        return service.createApi(SchoolApi::class.java)
            .getDiscountCourseList(page = page)
            .filterResult()
            .map(SchoolFreeGoodsMapper)
    }
}
