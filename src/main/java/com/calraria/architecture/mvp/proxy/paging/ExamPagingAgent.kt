/*
 * Supplies one page of exam items at a time as an RxJava Observable of RefreshState over StubInfo.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.Observable

/**
 * 试卷分页
 */

interface ExamPagingAgent : Agent {
    fun examsObservable(page: Int): Observable<RefreshState<StubInfo, ExamItem>>
}
