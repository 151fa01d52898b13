package com.calraria.app.mvp.refresh

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.domin.entity.paging.LoadMoreState
import com.calraria.domin.entity.paging.RefreshState
import com.link184.kidadapter.typed.TypedKidAdapter

/**
 * A screen that shows one paged list of ITEM (see RefreshBasePresenter). The screen names the list
 * (getRecyclerView), the class and layout of a row (obtainItemCls, itemLayoutId) and how a row
 * shows its item (genLayoutContainer); it shows a list with
 * adapter.update { updateQueue.add(UpdateItem(ItemClass, "TYPE_ITEM", items, UpdateType.ReplaceAll)) }.
 */
abstract class RefreshBaseActivity<T, ITEM, V : RefreshContract.View<ITEM>, P : RefreshBasePresenter<T, ITEM, V>> :
        MVPBaseActivity<RefreshState<T, ITEM>, V, P>(), RefreshContract.View<ITEM> {

    private lateinit var list: RefreshList<ITEM>

    val adapter: TypedKidAdapter
        get() = list.adapter

    abstract fun getRecyclerView(): RecyclerView

    abstract fun obtainItemCls(): Class<*>?

    abstract fun genLayoutContainer(containerView: View): ItemLayoutContainer<ITEM>

    abstract fun itemLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RefreshList(this, getRecyclerView(), obtainItemCls(), itemLayoutId(),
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
