/*
 * RxJava Function that wraps an already mapped list of PostItem in a RefreshState for paging.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.domin.entity.home.PostItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.functions.Function

/**
 * T only fills RefreshState's first type slot, because apply sets nothing but items.
 */
class MinePostsRefreshStateMapper<T> : Function<List<PostItem>, RefreshState<T, PostItem>> {
    override fun apply(t: List<PostItem>): RefreshState<T, PostItem> {
        return RefreshState(
            items = t.toMutableList()
        )
    }

}
