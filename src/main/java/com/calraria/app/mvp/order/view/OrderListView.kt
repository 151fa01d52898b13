/*
 * Shows one type of order as a lazily rendered, paged list inside a SmartRefreshLayout, with
 * OrderListPresenter doing the loading. The first renderView reads the type from the Bundle, wires
 * the refresh listeners and the adapter, then starts an auto refresh. A refresh resets page to 1
 * and asks the presenter for that page. loadOrders takes the result, then either replaces or
 * appends rows and advances page. Adapter callbacks send check, cancel, delete and buy actions to
 * the presenter, with cancel and delete behind a confirm dialog. Only a type 1 page supports an
 * edit mode for multi-selecting orders.
 */
package com.calraria.app.mvp.order.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.OrderListDto
import com.calraria.app.mvp.BaseLazyView
import com.calraria.app.mvp.mallsearch.adapter.OrderListAdapter
import com.calraria.app.mvp.order.OrderContract
import com.calraria.app.mvp.order.OrderListPresenter
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class OrderListView(context: Context, var presenter: OrderListPresenter) :
    BaseLazyView(context) {

    /**
     * Host that shows and hides progress; while null, showLoading does nothing.
     */
    var baseView: OrderContract.OrderListView? = null
    var isLoading = false
    var type = 0

    /**
     * Next page to request, starting at 1.
     */
    var page = 1

    lateinit var orderListAdapter: OrderListAdapter

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_order_list, null)
    }

    override fun renderView(data: Bundle?) {
        // isLoading is set on the first render and never cleared here, so later renders only stop
        // a running refresh animation and never rebuild the listeners or adapter.
        if (isLoading) {
            if (findViewById<SmartRefreshLayout>(R.id.smart_refresh) != null) {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            }
            return
        }
        isLoading = true
        // With a null Bundle the previous type stays; getInt gives 0 when the key is absent.
        data?.let {
            type = it.getInt("type")
        }

        initView()
        initData(type)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            baseView?.showProgress()
        } else {
            baseView?.dismissProgress()
        }
    }

    fun initData(type: Int) {
        // A host can pass the same type to several pages; only the matching page refreshes, and
        // autoRefresh fires onRefresh.
        if (this.type == type) {
            refresh()
        }
    }

    fun refresh() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    fun edit(): Boolean {
        // Returns the new edit state, or false on pages other than type 1 or before the adapter
        // exists. Pull-to-refresh and load more are off while editing, and the selection is
        // cleared on every toggle.
        if (type == 1 && ::orderListAdapter.isInitialized) {
            orderListAdapter.edit = !orderListAdapter.edit
            if (orderListAdapter.edit) {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(true)
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(true)
            }
            cancelAll()
            return orderListAdapter.edit
        }
        return false
    }

    fun selectAll() {
        if (type == 1 && ::orderListAdapter.isInitialized) {
            // deleteSet is a set, so selecting all twice adds no duplicate caseIds.
            orderListAdapter.data.forEach {
                orderListAdapter.deleteSet.add(it.caseId)
            }
            orderListAdapter.notifyDataSetChanged()
        }
    }

    fun cancelAll() {
        if (type == 1 && ::orderListAdapter.isInitialized) {
            orderListAdapter.deleteSet.clear()
            orderListAdapter.notifyDataSetChanged()
        }
    }

    fun getSelected(): String {
        if (type == 1 && ::orderListAdapter.isInitialized) {
            // For example, selected caseIds 3 and 7 give "3,7", in the set's iteration order; an
            // empty selection gives "".
            return orderListAdapter.deleteSet.toList().joinToString(",")
        }
        return ""
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadOrderList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page first makes loadOrders take the replace branch, while load more
                // reuses the current page.
                page = 1
                loadOrderList()
            }

        })
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(context)
        orderListAdapter = OrderListAdapter(context)
        orderListAdapter.parentView = this
        orderListAdapter.setOnCheckListener(object : OrderListAdapter.OnCheckListener {
            override fun onCheck(orderId: Int) {
                presenter.orderCheck(type, orderId)
            }
        })
        orderListAdapter.setOnBuyListener(object : OrderListAdapter.OnBuyListener {
            override fun onCancel(orderId: Int) {
                DialogUtils.confirmDialogWithTitleShow(
                    context,
                    "提示",
                    "确定取消订单吗？取消后可删除订单",
                    null
                ) {
                    presenter.orderCancel(orderId)
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "去掉订单")
                }
            }

            override fun onDelete(orderId: Int) {
                DialogUtils.confirmDialogWithTitleShow(
                    context,
                    "提示",
                    "确定删除订单吗？删除后订单将不再可见",
                    null
                ) {
                    // orderDelete takes its ids as a string, so the single id is converted.
                    presenter.orderDelete(orderId.toString())
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "删除订单")
                }
            }

            override fun onBuy(orderId: Int) {
                presenter.orderEdit4College(orderId)
            }

            override fun onBuy4Package(orderId: Int) {
                presenter.orderEdit4Package(orderId)
            }
        })
        findViewById<RecyclerView>(R.id.recycle_view).adapter = orderListAdapter
    }

    fun showEmpty() {
        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
    }

    fun showList() {
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
    }

    private fun loadOrderList() {
        presenter.orderList(page, type)
    }

    fun loadOrders(type: Int, data: MutableList<OrderListDto.OrderListItemDto>) {
        // Results for another type are dropped without advancing page.
        if (this.type == type) {
            if (page > 1) {
                orderListAdapter.addData(data)
                // Ten is the full page size, so for example 7 rows on page 3 end load more with no
                // more data.
                if (data.size < 10) {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                }
            } else {
                // An empty first page shows the empty view and returns before page++, so page
                // stays 1.
                if (data.isEmpty()) {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
                    showEmpty()
                    return
                }
                showList()
                // Copies the rows into a fresh list, so the adapter does not keep the caller's
                // list.
                val list = arrayListOf<OrderListDto.OrderListItemDto>()
                list.addAll(data)
                orderListAdapter.setList(list)
                if (data.size < 10) {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefreshWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
                }
            }
            // After a full first page, page becomes 2, so the next load more asks for page 2.
            page++
        }
    }
}
