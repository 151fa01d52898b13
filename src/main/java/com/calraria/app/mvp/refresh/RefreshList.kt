package com.calraria.app.mvp.refresh

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.link184.kidadapter.typed.TypedKidAdapter
import com.link184.kidadapter.typed.setUp

/**
 * The list of RefreshBaseActivity and RefreshBaseFragment: one view type (tag "TYPE_ITEM") of the
 * screen's item class, each row bound by the screen's ItemLayoutContainer, and the next page asked
 * for (onLoadMore) when the last row shows while load-more is on.
 */
internal class RefreshList<ITEM>(
        context: Context,
        recyclerView: RecyclerView,
        itemCls: Class<*>?,
        itemLayoutId: Int,
        genLayoutContainer: (View) -> ItemLayoutContainer<ITEM>,
        onLoadMore: () -> Unit
) {
    var loadMoreEnabled = false

    val adapter: TypedKidAdapter

    init {
        @Suppress("UNCHECKED_CAST")
        val cls = (itemCls ?: Any::class.java) as Class<ITEM>
        adapter = recyclerView.setUp {
            withLayoutManager { LinearLayoutManager(context) }
            withViewType(cls, TYPE_ITEM) {
                withLayoutResId(itemLayoutId)
                withItems(mutableListOf())
                bindIndexed { item, index -> genLayoutContainer(this).bindItem(item, index) }
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!loadMoreEnabled || dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loadMoreEnabled = false
                    onLoadMore()
                }
            }
        })
    }

    companion object {
        const val TYPE_ITEM = "TYPE_ITEM"
    }
}
