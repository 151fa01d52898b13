/*
 * Shows collected questions in a paged list with pull-to-refresh and load-more, requesting each
 * page through the presenter's getPaperOrQuestionList and rendering it in loadItem. page holds the
 * page being requested and loadedPage the last one rendered, so a load-more always asks for the
 * page after what is on screen. It refreshes on every resume, disables paging while a host-driven
 * multi-select edit mode is active, and reloads page 1 after a deletion.
 */
package com.calraria.app.mvp.mine.collect

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.mine.collect.adapter.IDeleteAdapter
import com.calraria.app.mvp.mine.collect.adapter.MyCollectQuestionAdapter
import com.calraria.domin.entity.StubInfo

class MyCollectQuestionFragment : MVPBaseFragment<StubInfo, MyCollectContract.PostsView<CollectPaperQuestionDto>, MyCollectFragmentPresenter<CollectPaperQuestionDto>>(), MyCollectContract.PostsView<CollectPaperQuestionDto>, IDeleteAdapter {
    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_question
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Deferred to a later main-thread turn, so each resume reloads page 1 via onRefresh.
        Handler().post {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).autoRefresh()
        }
    }

    lateinit var adapter: MyCollectQuestionAdapter

    /**
     * Page of the most recent request; loadItem reads it to decide between replacing and appending
     * rows.
     */
    var page = 1
    /**
     * Advanced only in loadItem, so a load-more that never delivers items leaves it unchanged.
     */
    private var loadedPage = 1

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                obtainMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
        adapter = MyCollectQuestionAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_question_recyclerview).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_question_recyclerview).adapter = adapter
        // Any long press asks the host to enter edit mode and ignores the position; callback must
        // be set before then.
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View?, position: Int) {
                callback.onLongClick()
            }
        })
    }

    /**
     * Resets page only; loadedPage follows once loadItem runs for this request.
     */
    private fun initData() {
        page = 1
        presenter.getPaperOrQuestionList(page, 1)
    }

    private fun obtainMoreData() {
        // The page after the last loaded one, set before the request so the presenter receives it.
        page = loadedPage + 1
        presenter.getPaperOrQuestionList(page, 1)
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).finishLoadMore()
    }

    /**
     * Worked trace: with loadedPage 2, a load-more requests 3 and this line records 3. A refresh
     * then requests 1, and once that page loads, the next load-more asks for 2 again.
     */
    override fun loadItem(datas: List<CollectPaperQuestionDto>) {
        loadedPage = page
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_question_recyclerview).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.empty).visibility = View.GONE
        // An empty first page clears the list and shows the empty view, while an empty later page
        // keeps the current rows and marks the footer as having no more data. Otherwise page 1
        // replaces the rows and later pages append.
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(datas)
                requireView().findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1) adapter.reset(datas)
            else adapter.add(datas)
        }
    }

    /**
     * Comment changes reload the list from page 1.
     */
    override fun commentCallback() {
        initData()
    }

    lateinit var callback: MyCollectContract.View<String>

    /**
     * Paging is disabled so that rows aren't replaced while items are being selected; endEdit
     * turns both back on.
     */
    override fun startEdit() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).setEnableLoadMore(false)
        adapter.startEdit()
    }

    override fun endEdit() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_question_refresh).setEnableLoadMore(true)
        adapter.endEdit()
    }

    override fun select(isAll: Boolean) {
        adapter.select(isAll)
    }

    /**
     * Selection state lives in the adapter; this forwards it to the host.
     */
    override fun getSelected(): List<Int> {
        return adapter.getSelected()
    }

    /**
     * The adapter removes the entries first, and then page 1 is fetched again.
     */
    override fun deleteDone(delList: List<Int>) {
        adapter.deleteDone(delList)
        initData()
    }

}
