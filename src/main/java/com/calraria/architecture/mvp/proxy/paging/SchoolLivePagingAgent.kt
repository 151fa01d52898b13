/*
 * Campus life list source that supplies pages of SchoolLiveItem as RefreshState streams over
 * StubInfo. It also toggles an empty state and records a share by post id.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.school.SchoolLiveItem

import io.reactivex.Observable

/**
 * 校园生活分页
 */

interface SchoolLivePagingAgent : Agent {
    fun showEmpty()
    fun hideEmpty()
    fun postsObservable(page: Int): Observable<RefreshState<StubInfo, SchoolLiveItem>>
    fun recordShare(id: String)
}
