/*
 * Shows the user's registered live sessions as a paged list in a pull-to-refresh RecyclerView. A
 * refresh resets page to 1 and load-more advances it, and both go through getList. getList sends a
 * Tina request and passes the returned content to loadDatas. loadDatas replaces the adapter
 * contents on page 1 and appends on later pages, while the request's end callback stops both
 * indicators. The shared page field links the request, the rollback on failure and the choice
 * between replacing and appending.
 */
package com.calraria.app.mvp.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.school.adapter.SchoolLiveAdapter
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

class MyLiveActivity : MVPBaseActivity<StubInfo, LiveContract.View, LivePresenter>(), LiveContract.View {

    companion object {
        /**
         * Launches the screen with no extras; the screen loads its list itself.
         */
        fun open(context: Context) {
            val intent = Intent(context, MyLiveActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_live

    /**
     * 1-based number of the last page requested: load-more advances it before requesting, refresh
     * resets it, a failed load-more rolls it back, and loadDatas compares it with 1.
     */
    var page = 1

    /**
     * Assigned in initView; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SchoolLiveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must come first, because autoRefresh triggers onRefresh, whose result reaches
        // loadDatas and the adapter set up there.
        initView()
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .autoRefresh()
    }


    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advances before requesting so the page sent equals page; from page 1 this
                    // requests 2, and onFail moves it back to 1 if that fails.
                    page++
                    getList(page)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData()
                }
            })
        adapter = SchoolLiveAdapter(this@MyLiveActivity)
        adapter.referer = "我报名的直播"
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    private fun initData() {
        page = 1
        getList()
    }


    /**
     * The default of 1 serves initData, and load-more passes the already advanced page. The
     * captured pageNum, not the live page field, is what onFail compares against.
     */
    private fun getList(pageNum: Int = 1) {
        Tina.build().call(SchoolLiveDto.RequestRegLiveList().apply {
            this.page = pageNum
        })
            .startCallBack(object : TinaStartCallBack {
                override fun start() {

                }

            })
            .endCallBack(object : TinaEndCallBack {
                // Ends whichever gesture started the request by stopping both refresh and
                // load-more indicators.
                override fun end() {
                    hideRefreshing()
                }
            })
            .callBack(object :
                TinaSingleCallBack<DataWrapperDto<ListWrapperDto<SchoolLiveDto.SchoolLiveItemDto>>> {
                override fun onSuccess(response: DataWrapperDto<ListWrapperDto<SchoolLiveDto.SchoolLiveItemDto>>) {
                    // Missing data or content counts as an error and leaves the list unchanged,
                    // while an empty list still goes to loadDatas.
                    response.data?.content
                        ?.run {
                            loadDatas(this)
                        }
                        ?: run {
                            Toast.makeText(getContext(), "获取数据错误", Toast.LENGTH_SHORT).show()
                        }
                }

                override fun onFail(exception: TinaException) {
                    // Rolls back only a load-more, and only if page has not moved since: page 3
                    // failing with page still 3 gives 2, so the next load-more retries 3. A failed
                    // page-1 request leaves page at 1.
                    if (pageNum > 1 && page == pageNum) {
                        page--
                    }
                    Toast.makeText(
                        getContext(),
                        "获取数据错误, ${exception.errorMsg}",
                        Toast.LENGTH_SHORT
                    )
                        .show()

                }
            }).request()
    }


    override fun hideRefreshing() {
        super.hideRefreshing()
        // Both states are finished because this one method serves refresh and load-more requests
        // alike.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .finishLoadMore()

    }


    override fun loadDatas(datas: MutableList<SchoolLiveDto.SchoolLiveItemDto>) {
        // An empty page marks the end: load-more switches to no-more-data, and only an empty first
        // page swaps the list for the empty view, so pages already shown stay visible.
        if (datas.isEmpty()) {
            hideRefreshing()
            findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
                .finishLoadMoreWithNoMoreData()
            if (page == 1) {
                findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            return
        }
        // Restores the list in case an earlier empty first page hid it.
        findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        findViewById<View>(R.id.empty).visibility = View.GONE

        // Page 1 replaces everything so a refresh drops stale items, and later pages append.
        if (page == 1) {
            adapter.reset(datas)
        } else {
            adapter.add(datas)
        }

    }

}
