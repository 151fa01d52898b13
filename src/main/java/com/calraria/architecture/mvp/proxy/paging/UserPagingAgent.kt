/*
 * User search source that supplies pages of SearchUserItem as RefreshState over StubInfo, and
 * shows or hides an empty state.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.search.SearchUserItem

import io.reactivex.Observable

/**
 * 用户检索分页
 */

interface UserPagingAgent : Agent {
    fun usersObservable(page: Int): Observable<RefreshState<StubInfo, SearchUserItem>>
    fun showEmpty()
    fun hideEmpty()
}
