/*
 * Wraps an already mapped list of posts in a RefreshState, and copies it with toMutableList so the
 * paging state holds its own mutable list.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.home.PostItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

object PagingPostsMapper : Function<List<PostItem>, RefreshState<StubInfo, PostItem>> {

    override fun apply(datas: List<PostItem>): RefreshState<StubInfo, PostItem> {

        // Only items is set, so the other RefreshState fields keep their defaults.
        return RefreshState(
                items = datas.toMutableList()
        )
    }
}
