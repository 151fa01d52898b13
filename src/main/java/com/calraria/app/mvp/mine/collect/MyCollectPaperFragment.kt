/*
 * Runs a pull-to-refresh, paged list that requests pages through getPaperOrQuestionList, always
 * passing 2 as the second argument. Refresh starts again at page 1, and load-more asks for the
 * page after the last one that loadItem received. loadItem either replaces or extends the
 * adapter's rows, and it switches on the empty view and the no-more-data state. While editing,
 * both gestures are disabled, and selection, select-all and deletion are handed to
 * MyCollectPaperAdapter. A long press only forwards to callback, which has to be set beforehand.
 */
package com.calraria.app.mvp.mine.collect

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.mine.collect.adapter.IDeleteAdapter
import com.calraria.app.mvp.mine.collect.adapter.MyCollectPaperAdapter
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.fragment_collect_paper.*

class MyCollectPaperFragment :
    MVPBaseFragment<StubInfo, MyCollectContract.PostsView<CollectPaperQuestionDto>, MyCollectFragmentPresenter<CollectPaperQuestionDto>>(),
    MyCollectContract.PostsView<CollectPaperQuestionDto>, IDeleteAdapter {
    // Set just before each request and read back by loadItem, so page 1 means that a reply
    // replaces the list.
    var page = 1
    // Updated only when data arrives. If a load-more request fails, the next attempt repeats the
    // same page number instead of moving past it.
    private var loadedPage = 1
    lateinit var adapter: MyCollectPaperAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_paper
    }

    lateinit var callback: MyCollectContract.View<String>
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Deferred with a posted runnable instead of being started directly, and it runs on each
        // resume, not only the first.
        Handler().post { fragment_collect_paper_refresh.autoRefresh() }
    }

    private fun initView() {
        fragment_collect_paper_refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                obtainMoreData()
            }
        })
        adapter = MyCollectPaperAdapter(context!!)
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View?, i: Int) {
                callback.onLongClick()
            }
        })

        fragment_collect_paper_recyclerview.layoutManager =
            LinearLayoutManager(context!!)
        fragment_collect_paper_recyclerview.adapter = adapter

    }


    private fun initData() {
        page = 1
        presenter.getPaperOrQuestionList(page,2)
    }

    private fun obtainMoreData() {
        page = loadedPage + 1
        presenter.getPaperOrQuestionList(page,2)
    }


    override fun hideRefreshing() {
        super.hideRefreshing()
        // Clears the spinner for both gestures, since the presenter uses one call to end either
        // request.
        fragment_collect_paper_refresh.finishRefresh()
        fragment_collect_paper_refresh.finishLoadMore()
    }

    override fun loadItem(datas: List<CollectPaperQuestionDto>) {
        loadedPage = page
        fragment_collect_paper_recyclerview.visibility = View.VISIBLE
        empty.visibility = View.GONE
        // With page 1 the adapter is reset to the empty list and the empty view appears; with a
        // later page the existing rows stay. Either way further load-more is stopped.
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(datas)
                empty.visibility = View.VISIBLE
            }
            fragment_collect_paper_refresh.finishLoadMoreWithNoMoreData()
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
        // Both gestures are locked so that no reload can swap out the rows while items are being
        // selected.
        fragment_collect_paper_refresh.setEnableRefresh(false)
        fragment_collect_paper_refresh.setEnableLoadMore(false)
        adapter.startEdit()
    }

    override fun endEdit() {
        fragment_collect_paper_refresh.setEnableRefresh(true)
        fragment_collect_paper_refresh.setEnableLoadMore(true)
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
        // The adapter removes the deleted positions first, then the whole list is reloaded
        // starting at page 1.
        initData()
    }
}
