/*
 * Supplies paged exam search results for problems and for papers, both typed as RefreshState of
 * ExamSearchResult and ExamSearchItem. The caller can also show or hide an empty state.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.search.ExamSearchItem
import com.calraria.domin.entity.search.ExamSearchResult

import io.reactivex.Observable

/**
 * 考试检索分页
 */
interface ExamSearchPagingAgent : Agent {
    fun problemsObservable(page: Int): Observable<RefreshState<ExamSearchResult, ExamSearchItem>>
    fun papersObservable(page: Int): Observable<RefreshState<ExamSearchResult, ExamSearchItem>>
    fun showEmpty()
    fun hideEmpty()
}
