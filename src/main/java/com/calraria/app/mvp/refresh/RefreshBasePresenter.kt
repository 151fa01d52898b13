/*
 * Drives a paged pull-to-refresh list by keeping a RefreshState that holds the page number, the
 * accumulated items, the load-more status and a subclass-defined page state. Subclasses implement
 * list(page) and pass results through listObserver(page), which merges the new page into the
 * state. Observers registered at construction push item and load-more changes to the view. Page 1
 * replaces the items, and later pages append to them.
 */
package com.calraria.app.mvp.refresh

import android.os.Bundle
import com.calraria.app.Config
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.paging.LoadMoreState
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.paging.RefreshingState

abstract class RefreshBasePresenter<T, ITEM, V : RefreshContract.View<ITEM>> : BasePresenterImpl<RefreshState<T, ITEM>, V>() {


    open fun showEmpty() = mView?.showEmpty()
    open fun hideEmpty() = mView?.hideEmpty()


    /**
     * These observers run on sub-state changes. An empty item list shows the empty view instead of
     * refreshing the list.
     */
    init {
        observeSubState(
                RefreshState<T, ITEM>::items,
                { listItem: List<ITEM> ->
                    if (listItem.isEmpty()) {
                        showEmpty()
                    } else {
                        mView?.refreshList(listItem)
                        hideEmpty()
                    }
                })

        observeSubState(
                RefreshState<T, ITEM>::loadMoreState,
                { loadMoreState: LoadMoreState ->
                    mView?.refreshLoadMoreView(loadMoreState)
                    // Load-more stays enabled while loading or after a failure so it can be
                    // retried. Any other status, including the default status set after a short
                    // page, disables it.
                    when (loadMoreState) {
                        LoadMoreState.STATUS_FAIL -> mView?.enableLoadMore()
                        LoadMoreState.STATUS_LOADING -> mView?.enableLoadMore()
                        else -> {
                            mView?.disableLoadMore()
                        }
                    }
                })
    }


    private fun setLoadMoreState(loadMoreState: LoadMoreState) {
        setState { copy(loadMoreState = loadMoreState) }
    }

    private fun setItems(page: Int, list: List<ITEM>, refreshingState: RefreshingState = RefreshingState.IDLE) {
        setState { copy(refreshingState = refreshingState, page = page, items = list.toMutableList()) }
    }


    abstract fun list(page: Int)

    fun resetLoadMore() {
        setLoadMoreState(LoadMoreState.STATUS_LOADING)
    }

    fun listObserver(page: Int): CompletionObserver<RefreshState<T, ITEM>> {
        return object : CompletionObserver<RefreshState<T, ITEM>>() {
            override fun onError(t: Throwable) {
                super.onError(t)
                // Only a failed page beyond the first, with state already present, marks load-more
                // as failed. A first-page error leaves the state unchanged.
                if (null != voObservable.value && page > 1) {
                    setLoadMoreState(LoadMoreState.STATUS_FAIL)
                }
            }

            override fun onDone() {
                mView?.hideRefreshing()
            }

            override fun onNext(voData: RefreshState<T, ITEM>) {
                // Results are dropped while no state value exists yet.
                voObservable.value?.let {
                    val listItem: List<ITEM> = if (page == 1) {
                        voData.items
                    } else {
                        (it.items + voData.items).toMutableList()
                    }
                    // The page number only advances when a full page was returned
                    val isLoading: Boolean = voData.items.size >= Config.PAGE_SIZE
                    // Example: with stored page 2, a page 3 that returns fewer than PAGE_SIZE
                    // items is still appended, but the page stays 2 and load-more becomes default.
                    if (isLoading)
                        setItems(page, listItem)
                    else
                        setItems(voObservable.value?.page ?: 1, listItem)
                    setLoadMoreState(
                            if (voData.items.size >= Config.PAGE_SIZE)
                                LoadMoreState.STATUS_LOADING else LoadMoreState.STATUS_DEFAULT)
                }
            }
        }
    }


    fun loadInitial() {
        mView?.showRefreshing()
        list(1)
    }

    /**
     * Requests the page after the stored one.
     */
    fun loadMore() { safeRun { list(state.page + 1) } }

    abstract fun initRefreshPageState(params: Bundle?): T
    override fun initPageState(params: Bundle?) = RefreshState<T, ITEM>(pageState = initRefreshPageState(params))


    override fun handleViewState(vo: RefreshState<T, ITEM>) {

    }

    /**
     * Falls back to a fresh state built from null params without storing it.
     */
    val pageState get() = voObservable.value?.pageState ?: initRefreshPageState(null)
    fun setPageState(reducer: (T) -> T) {
        setState { copy(pageState = reducer(pageState ?: initRefreshPageState(null))) }
    }

    val items get() = voObservable.value?.items ?: ArrayList()
    /**
     * Replaces only the items, leaving the page and refreshing state untouched.
     */
    fun setItems(value: List<ITEM>) {
        setState { copy(items = value.toMutableList()) }
    }
}
