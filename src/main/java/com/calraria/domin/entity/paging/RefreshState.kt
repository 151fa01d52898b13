/*
 * State of a paged list: refresh and load-more status, page starting at 1, total, items and
 * optional extra state T; copy() shares the same mutable items list.
 */
package com.calraria.domin.entity.paging

data class RefreshState<T, ITEM>(
    val refreshingState: RefreshingState = RefreshingState.IDLE,
    val loadMoreState: LoadMoreState = LoadMoreState.STATUS_LOADING,
    val page: Int = 1,
    val total: Int = 0,
    val items: MutableList<ITEM> = mutableListOf(),
    val pageState: T? = null
)
