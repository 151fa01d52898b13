/*
 * Builds its RefreshList in onViewCreated from the subclass's recycler view, row class, layout and
 * row binding, and wires the list's end-of-scroll to presenter.loadMore. onRefresh starts the list
 * over through presenter.loadInitial.
 */
package com.calraria.app.mvp.refresh

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.domin.entity.paging.LoadMoreState
import com.calraria.domin.entity.paging.RefreshState
import com.link184.kidadapter.typed.TypedKidAdapter

/**
 * The fragment form of RefreshBaseActivity: its list is set up once its view exists.
 */
abstract class RefreshBaseFragment<T, ITEM, V : RefreshContract.View<ITEM>, P : RefreshBasePresenter<T, ITEM, V>> :
        MVPBaseFragment<RefreshState<T, ITEM>, V, P>(), RefreshContract.View<ITEM> {

    /**
     * Set only in onViewCreated, so adapter and the load-more toggles throw if used before the
     * view exists; a recreated view gets a new list.
     */
    private lateinit var list: RefreshList<ITEM>

    val adapter: TypedKidAdapter
        get() = list.adapter

    /**
     * Called from onViewCreated, so it must return a view the fragment's layout already holds.
     */
    abstract fun getRecyclerView(): RecyclerView

    abstract fun obtainItemCls(): Class<*>?

    abstract fun genLayoutContainer(containerView: View): ItemLayoutContainer<ITEM>

    abstract fun itemLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = RefreshList(requireContext(), getRecyclerView(), obtainItemCls(), itemLayoutId(),
                { genLayoutContainer(it) }, { presenter.loadMore() })
    }

    /**
     * Loads the list again from its first page.
     */
    open fun onRefresh() {
        presenter.loadInitial()
    }

    override fun refreshLoadMoreView(loadMoreState: LoadMoreState) {
    }

    override fun enableLoadMore() {
        // The list turns this off itself each time it asks for a page, so the presenter must turn
        // it on again before the next page can load.
        list.loadMoreEnabled = true
    }

    override fun disableLoadMore() {
        list.loadMoreEnabled = false
    }

    override fun showEmpty() {
    }

    override fun hideEmpty() {
    }
}
