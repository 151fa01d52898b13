/*
 * Wraps an already mapped list of notice items into a paging refresh state, passing only the
 * items.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.message.NoticeItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.functions.Function

object PagingNoticesMapper :
    Function<List<NoticeItem>,
            RefreshState<StubInfo, NoticeItem>> {
    override fun apply(datas: List<NoticeItem>): RefreshState<StubInfo, NoticeItem> {
        // The state receives a fresh mutable copy, so changing its items doesn't alter the input
        // list.
        return RefreshState(
            items = datas.toMutableList()
        )
    }
}
