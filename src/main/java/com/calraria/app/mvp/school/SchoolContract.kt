/*
 * Declares the view contracts for the school screens. SchoolView takes goods, course, tab, home
 * and live data from a presenter. SchoolCourseView adds a category list on top of that, and
 * SchoolLiveView adds nothing.
 */
package com.calraria.app.mvp.school

import com.calraria.app.dto.CategoryDto
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.dto.SearchDto
import com.calraria.architecture.mvp.BaseView

/**
 * 学校reqContract
 */
class SchoolContract {
    interface SchoolView : BaseView {
        //设置 主fragmentpresent
        fun setSchoolFramePresenter(presenter: SchoolFramePresenter)

        /**
         * The type value is the one the caller gave to the presenter, passed back unchanged so the
         * view can tell which list the data belongs to.
         */
        fun loadGoodsList(type: Int, data: List<SchoolGoodsDto>)

        fun loadCoursesItem(type: Int, data: List<SearchDto.ServiceItemDto>)

        fun loadCollegeTabList(data: List<SchoolTabDto>)

        fun loadIndex(data: SchoolHomeDto)

        fun loadLiveList(type: Int, list: List<SchoolLiveDto.SchoolLiveItemDto>)

        /**
         * Lets the presenter or host ask a page to start its own loading.
         */
        fun initData()
    }

    /** 课程 view */
    interface SchoolCourseView : SchoolView {
        fun loadCategoyList(items: CategoryDto)
    }


    /** 直播 view */
    interface SchoolLiveView : SchoolView
}
