package com.calraria.app.mvp.refresh

import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.paging.LoadMoreState

/**
 * The view of a list that refreshes from its first page and loads the next pages (see
 * RefreshBasePresenter).
 */
class RefreshContract {

    interface View<ITEM> : BaseView {

        /**
         * Shows items, the whole list loaded so far.
         */
        fun refreshList(items: List<ITEM>)

        fun showEmpty()

        fun hideEmpty()

        fun refreshLoadMoreView(loadMoreState: LoadMoreState)

        /**
         * Reaching the end of the list loads the next page.
         */
        fun enableLoadMore()

        fun disableLoadMore()
    }
}
