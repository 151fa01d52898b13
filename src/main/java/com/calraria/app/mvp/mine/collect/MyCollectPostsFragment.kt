/*
 * Shows the user's collected posts in a paged list with pull-to-refresh and load-more, and lets a
 * host screen drive a multi-select delete mode through IDeleteAdapter. Pages are fetched here with
 * a Tina request rather than through the presenter. A successful response commits the requested
 * page number and hands the items to loadItem, which either replaces or appends the adapter's
 * rows. Every resume and every returned comment result triggers autoRefresh, which reloads from
 * page 1. initView must run from onActivityCreated before any member touches adapter, and callback
 * must be assigned before the first long press.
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
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.PostItemDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.mine.collect.adapter.IDeleteAdapter
import com.calraria.app.mvp.mine.collect.adapter.MyCollectPostsAdapter
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import android.content.Intent

class MyCollectPostsFragment : MVPBaseFragment<StubInfo, MyCollectContract.PostsView<PostItemDto>, MyCollectFragmentPresenter<PostItemDto>>(),
        MyCollectContract.PostsView<PostItemDto>, IDeleteAdapter {
    lateinit var adapter: MyCollectPostsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_post
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers autoRefresh to a later main-thread turn instead of running it inside
        // onResume, so each resume reloads page 1 through onRefresh.
        Handler().post {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).autoRefresh()
        }
    }

    /**
     * Last page committed as loaded; it starts at 1 and rises only when a load-more response
     * succeeds. For example, after pages 1 and 2 a load-more requests 3 and leaves this at 2 until
     * that response arrives.
     */
    var page = 1

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Bumped only long enough for getList to capture it as requestPage and copy it
                // into the request, both of which happen synchronously inside getList.
                page++
                getList()
                // Kept at the last loaded page until the request succeeds; onSuccessd commits it.
                page--
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
        adapter = MyCollectPostsAdapter(requireContext())
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View?, position: Int) {
                // Any long press asks the host to enter edit mode; the position is ignored.
                callback.onLongClick()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_post_recyclerview)?.layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_post_recyclerview)?.adapter = adapter
    }

    private fun initData() {
        page = 1
        getList()
    }

    private fun getList() {
        // Captured now so the success handler commits the page this request asked for, even if
        // page has changed before the response arrives.
        val requestPage = page
        Tina.build()
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                        // Ends the refresh indicator and any load-more still running.
                        view?.findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh)?.finishRefresh()
                        view?.findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh)?.finishLoadMore()
                    }
                })
                .call(
                        PostItemDto.Request(
                                null, null, null, 5
                        ).apply {
                            page = this@MyCollectPostsFragment.page
                        })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<PostItemDto>>>() {
                    override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<PostItemDto>>) {
                        // The response can arrive after the view is destroyed, and loadItem uses
                        // requireView, which would throw, so the result is dropped.
                        if (this@MyCollectPostsFragment.view == null) return
                        this@MyCollectPostsFragment.page = requestPage
                        loadItem(response.data!!.content!!)
                    }
                })
                .request()
    }

    /**
     * Does the same indicator cleanup as the Tina end callback but goes through requireView, so it
     * throws if called while there is no view.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).finishLoadMore()
    }

    /**
     * Empty response: on page 1 the list is cleared and the empty view is shown, while on a later
     * page the existing rows stay and the footer switches to no-more-data. Non-empty response:
     * page 1 replaces the rows and any other page appends, e.g. a page-3 response of 5 posts is
     * added after the first two pages.
     */
    override fun loadItem(datas: List<PostItemDto>) {
        requireView().findViewById<RecyclerView>(R.id.fragment_collect_post_recyclerview)?.visibility = View.VISIBLE

        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh)?.finishLoadMore()
        requireView().findViewById<View>(R.id.empty).visibility = View.GONE
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(datas)
                requireView().findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1) adapter.reset(datas)
            else adapter.add(datas)
        }
    }

    override fun commentCallback() {
        initData()
    }

    /**
     * Host that receives long-press events; because it is lateinit, a long press before it is set
     * throws.
     */
    lateinit var callback: MyCollectContract.View<String>

    /**
     * Refresh and load-more are switched off so that no reload replaces rows while items are being
     * selected; endEdit restores both.
     */
    override fun startEdit() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).setEnableLoadMore(false)
        adapter.startEdit()
    }

    override fun endEdit() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).setEnableLoadMore(true)
        adapter.endEdit()
    }

    override fun select(isAll: Boolean) {
        adapter.select(isAll)
    }

    override fun getSelected(): List<Int> {
        return adapter.getSelected()
    }

    /**
     * The adapter drops the deleted entries at once, and then the list is reloaded from page 1 so
     * paging restarts from the server's data.
     */
    override fun deleteDone(delList: List<Int>) {
        adapter.deleteDone(delList)
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A comment result coming back from CommentDialogActivity refreshes the list so it
        // reflects the change.
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT) {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_collect_post_refresh).autoRefresh()
        }
    }
}
