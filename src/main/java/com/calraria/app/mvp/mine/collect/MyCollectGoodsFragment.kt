/*
 * Shows a paged list inside a pull-to-refresh layout. Every resume starts a refresh, and refresh
 * or load-more asks the presenter for a page through getCollectGoodsList. The presenter answers
 * through loadItem and hideRefreshing. The counters page and loadedPage are shared between the
 * request side and the response side, so loadItem must follow the request that set page. Edit
 * mode, selection and deletion go straight to MyCollectGoodsAdapter, and refresh gestures are
 * switched off while editing. A long press on any row only notifies callback, which must be
 * assigned before the first long press.
 */
package com.calraria.app.mvp.mine.collect

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.mine.collect.adapter.IDeleteAdapter
import com.calraria.app.mvp.mine.collect.adapter.MyCollectGoodsAdapter
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.fragment_collect_question.*

class MyCollectGoodsFragment :
    MVPBaseFragment<StubInfo, MyCollectContract.PostsView<CollectGoodsDto>, MyCollectFragmentPresenter<CollectGoodsDto>>(),
    MyCollectContract.PostsView<CollectGoodsDto>, IDeleteAdapter {
    // Page of the most recently sent request; loadItem reads it to choose between replacing the
    // rows and appending to them.
    var page = 1
    // Last page whose result reached loadItem. Load-more builds on this rather than on page, so a
    // request that never answers does not skip a page: with loadedPage 3, load-more asks for 4,
    // and if that fails the next load-more asks for 4 again.
    private var loadedPage = 1
    lateinit var adapter: MyCollectGoodsAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_question
    }

    lateinit var callback: MyCollectContract.View<String>


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers autoRefresh to a later pass of the main looper instead of running it
        // inside onResume, and every resume reloads from page 1.
        Handler().post { fragment_collect_question_refresh.autoRefresh() }
    }

    private fun initView() {
        fragment_collect_question_refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                obtainMoreData()
            }
        })
        adapter = MyCollectGoodsAdapter(context!!)


        fragment_collect_question_recyclerview.layoutManager =
            LinearLayoutManager(context!!)
        fragment_collect_question_recyclerview.adapter = adapter
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View?, i: Int) {
                callback.onLongClick()
            }
        })
    }


    private fun initData() {
        page = 1
        presenter.getCollectGoodsList(page)
    }

    private fun obtainMoreData() {
        page = loadedPage + 1
        presenter.getCollectGoodsList(page)
    }


    override fun hideRefreshing() {
        super.hideRefreshing()
        // Both finish calls are made because this one callback ends either kind of request,
        // refresh or load-more.
        fragment_collect_question_refresh.finishRefresh()
        fragment_collect_question_refresh.finishLoadMore()
    }

    override fun loadItem(datas: List<CollectGoodsDto>) {
        loadedPage = page
        fragment_collect_question_recyclerview.visibility = View.VISIBLE
        empty.visibility = View.GONE
        // An empty page 1 clears the list and shows the empty view, while an empty later page
        // keeps the rows already shown; both cases mark load-more as exhausted.
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(datas)
                empty.visibility = View.VISIBLE
            }
            fragment_collect_question_refresh.finishLoadMoreWithNoMoreData()
        } else {

            if (page == 1) {
                adapter.reset(datas)
            } else {
                adapter.add(datas)
            }
        }
    }

    override fun commentCallback() {
        initData()
    }

    override fun startEdit() {
        // Refresh and load-more stay off during editing so a reload cannot replace the rows whose
        // selection the adapter is tracking.
        fragment_collect_question_refresh.setEnableRefresh(false)
        fragment_collect_question_refresh.setEnableLoadMore(false)
        adapter.startEdit()
    }

    override fun endEdit() {
        fragment_collect_question_refresh.setEnableRefresh(true)
        fragment_collect_question_refresh.setEnableLoadMore(true)
        adapter.endEdit()
    }

    override fun select(isAll: Boolean) {
        adapter.select(isAll)
    }

    override fun getSelected(): List<Int> {
        return adapter.getSelected()
    }

    override fun deleteDone(delList: List<Int>) {
        adapter.deleteDone(delList)
        // Once the adapter has dropped the deleted rows, the list is fetched again from page 1.
        initData()
    }
}
