/*
 * Loads the school home data, the college tabs and three kinds of paged course lists, and pushes
 * each result to the attached SchoolView. Every method follows the same path: a repository call,
 * then asyncAssign, then a subscription that AutoDispose ties to this presenter. That subscription
 * sends data to mView and stops the refresh indicator when loading ends or fails. Each view call
 * uses mView?, so a result that arrives with no view attached is dropped. SchoolFrame is the page
 * state, created empty.
 */
package com.calraria.app.mvp.school

import android.os.Bundle
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.SchoolLiveRepoImpl
import com.calraria.app.repo.impl.SearchServiceRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.school.SchoolFrame
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

/**
 * 学校 frame present 负责数据交互
 */
class SchoolFramePresenter @Inject constructor(
        val repo: SchoolLiveRepoImpl,
        val searchRepoImpl: SearchServiceRepoImpl
) : BasePresenterImpl<SchoolFrame, SchoolContract.SchoolView>() {

    /**
     * Starts every page with a fresh, empty SchoolFrame; params are not read.
     */
    override fun initPageState(params: Bundle?): SchoolFrame {
        return SchoolFrame()
    }

    /**
     * 学院
     */
    fun college() {
        // Because the subscription is bound to this presenter through AutoDispose, it is disposed
        // when the presenter's scope ends and no later callbacks reach the view.
        repo.college()
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<SchoolHomeDto>(this))
                .subscribe(object : CompletionObserver<SchoolHomeDto>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: SchoolHomeDto) {
                        mView?.loadIndex(t)
                    }

                    // An error only stops the refresh indicator, so the view keeps whatever it
                    // showed before.
                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * 得到学院分类列表
     */
    fun getCollegeTabList() {
        repo.getCollegeTabList()
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<List<SchoolTabDto>>(this))
                .subscribe(object : CompletionObserver<List<SchoolTabDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    // The whole tab list is handed to the view in one call, with no filtering.
                    override fun onNext(t: List<SchoolTabDto>) {
                        mView?.loadCollegeTabList(t)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /** 得到免费课程列表 */
    fun getFreeCourseList(page: Int = 1, type: Int = 0) {
        // Only page goes to the repository; type never reaches it and is only echoed to
        // loadGoodsList. For example, getFreeCourseList(2, 1) fetches page 2 and calls
        // loadGoodsList(1, list).
        repo.getFreeCourseList(page)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<List<SchoolGoodsDto>>(this))
                .subscribe(object : CompletionObserver<List<SchoolGoodsDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: List<SchoolGoodsDto>) {
                        mView?.loadGoodsList(type, t)
                    }

                    // Delegates to onDone so a failed load ends refreshing the same way a finished
                    // one does.
                    override fun onError(t: Throwable) {
                        onDone()
                    }
                })
    }

    /** 得到拼团课程列表 */
    fun getGroupCourseList(page: Int = 1, type: Int = 0) {
        // Same flow as getFreeCourseList, but it asks the repository for group-buy courses.
        repo.getGroupCourseList(page)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<List<SchoolGoodsDto>>(this))
                .subscribe(object : CompletionObserver<List<SchoolGoodsDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: List<SchoolGoodsDto>) {
                        mView?.loadGoodsList(type, t)
                    }

                    override fun onError(t: Throwable) {
                        onDone()
                    }
                })
    }

    /** 得到特惠课程列表 */
    fun getDiscountCourseList(page: Int = 1, type: Int = 0) {
        // Same flow again, for discounted courses; type defaults to 0 when the caller omits it.
        repo.getDiscountCourseList(page)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<List<SchoolGoodsDto>>(this))
                .subscribe(object : CompletionObserver<List<SchoolGoodsDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: List<SchoolGoodsDto>) {
                        mView?.loadGoodsList(type, t)
                    }

                    override fun onError(t: Throwable) {
                        onDone()
                    }
                })
    }
}
