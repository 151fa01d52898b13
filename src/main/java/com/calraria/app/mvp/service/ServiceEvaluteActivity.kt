/*
 * Shows a paged list of evaluations for one service, whose id and package flag come from the
 * intent extras PARAM_SERVICE_ID and isPackage. A pull-to-refresh resets page to 1, while
 * load-more keeps the current page. Both call loadEval, which picks the package or the plain
 * presenter call. The presenter answers through loadItems, which ends the refresh, replaces or
 * appends the list, and advances page only after a non-empty result. A page of fewer than 10 items
 * is taken as the last one.
 */
package com.calraria.app.mvp.service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.service.adapter.ServiceEvaluteAdapter
import com.calraria.app.mvp.service.model.RecomEvaluate
import kotlinx.android.synthetic.main.activity_service_evalute.*

class ServiceEvaluteActivity : MVPBaseActivity<ServiceEval, ServiceEvalContract.View, ServiceEvalPresenter>(),
    ServiceEvalContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_service_evalute
    }

    var serviceId: Int = 0

    var isPackage: Boolean = false

    private lateinit var serviceEvaluteAdapter: ServiceEvaluteAdapter
    // The next page to request. It starts at 1 and is raised by loadItems after each non-empty
    // page.
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        intent.extras?.let {
            this.serviceId=it.getInt("PARAM_SERVICE_ID", 0)
            this.isPackage=it.getBoolean("isPackage",false)
        }


        initView()
        initData()
    }

    private fun initView() {
        tv_back.setOnClickListener {
            onBackPressed()
        }
        smart_refresh.setOnRefreshLoadMoreListener(object  : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadEval()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadEval()
            }

        })
        recycle_view.layoutManager = LinearLayoutManager(this)
        serviceEvaluteAdapter= ServiceEvaluteAdapter(this)
        recycle_view.adapter = serviceEvaluteAdapter


    }

    private fun initData() {
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-to-refresh.
        smart_refresh.autoRefresh()
    }

    fun showEmpty() {
        empty_view.visibility = View.VISIBLE
        recycle_view.visibility = View.GONE
    }

    fun showList() {
        empty_view.visibility = View.GONE
        recycle_view.visibility = View.VISIBLE
    }

    private fun loadEval() {

        if (isPackage) {
            presenter.getServiceEvalList4Package(serviceId, page)
        } else {
            presenter.serviceEvalListObservable(serviceId, page)
        }
    }

    override fun loadItems(data: List<RecomEvaluate>) {
        smart_refresh.finishRefresh()
        smart_refresh.finishLoadMore()
        // page > 1 means the response answers a load-more, so items are appended. An empty page
        // stops further loading without advancing page.
        if (page > 1) {
            if (data.isNullOrEmpty()) {
                smart_refresh.finishLoadMoreWithNoMoreData()
                return
            }
            serviceEvaluteAdapter.addData(data)
            // Fewer than 10 items marks the last page. For example, 7 items on page 3 are
            // appended, load-more is disabled and page still moves to 4.
            if (data.size < 10) {
                smart_refresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (data.isNullOrEmpty()) {
                showEmpty()
                return
            }
            showList()
            // data is copied into a new mutable list before setList, so the adapter does not keep
            // the list it was passed.
            val newList = mutableListOf<RecomEvaluate>()
            newList.addAll(data)
            serviceEvaluteAdapter.setList(newList)
            if (data.size < 10) {
                smart_refresh.finishLoadMoreWithNoMoreData()
            }
        }
        serviceEvaluteAdapter.notifyDataSetChanged()
        // This is reached only when data was non-empty. Empty results return early above and leave
        // page unchanged.
        page++
    }
}
