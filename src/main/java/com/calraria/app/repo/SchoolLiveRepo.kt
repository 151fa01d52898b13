package com.calraria.app.repo

import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolTabDto
import io.reactivex.Observable

// 直播学院相关
interface SchoolLiveRepo {

    /**
     * 获取学院首页
     */
    fun college(): Observable<SchoolHomeDto>

    /**
     * 查询课程商品列表(集团购)
     * @param page 页码
     */
    fun getGroupCourseList(page: Int): Observable<List<SchoolGoodsDto>>

    /**
     * 查询课程商品列表(打折专区)
     * @param page 页码
     */
    fun getDiscountCourseList(page: Int): Observable<List<SchoolGoodsDto>>

    /**
     * 查询学院标签列表
     */
    fun getCollegeTabList(): Observable<List<SchoolTabDto>>

    /**
     * 查询课程商品列表(免费课程)
     */
    fun getFreeCourseList(page: Int): Observable<List<SchoolGoodsDto>>
}
