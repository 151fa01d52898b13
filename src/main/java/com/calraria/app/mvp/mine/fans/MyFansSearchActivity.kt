/*
 * Searches users by the keyword typed into the input and pages through the results, with a
 * recommendation list shown when there is no search yet or a search comes back empty. onCreate
 * wires the listeners and loads the first recommendation page. Enter, the search key and
 * pull-to-refresh restart the search at page 1, and load-more asks for the next page. Both lists
 * read and bump the single shared page counter. Each request's end callback stops the spinners and
 * rolls the counter back when that request failed.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AttentionListDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

class MyFansSearchActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    lateinit var adapter: FansAdapter
    lateinit var adapterCommend: FansAdapter
    /**
     * One-based page counter shared by the search and recommendation lists. It is read when a
     * request is built, and fill and fillCommend check it to choose between replacing and
     * appending.
     */
    var page = 1

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyFansSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        // Runs while page is still 1, so the recommendation panel is what shows before any search.
        getCommendList()
        // Focusing the input and opening the keyboard lets the user type straight away.
        findViewById<EditText>(R.id.activity_my_fans_search_input).requestFocus()
        Keyboard.show(findViewById<EditText>(R.id.activity_my_fans_search_input), false)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_fans_search_back).setOnClickListener {
            onBackPressed()
        }
        // Enter is consumed only on key-down, so each press searches once. The search key is
        // consumed on both down and up, but it starts a search only on down.
        findViewById<EditText>(R.id.activity_my_fans_search_input).setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    initData()
                    true
                } else false
            } else if (KeyEvent.KEYCODE_SEARCH == keyCode) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    initData()
                }
                true
            } else false
        }
        findViewById<ImageView>(R.id.activity_my_fans_search_clear).setOnClickListener {
            findViewById<EditText>(R.id.activity_my_fans_search_input).setText("")
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter rises before doSearch reads it. If the request fails, end() moves it
                // back.
                page++
                doSearch()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

        })
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_commend_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Bumps the same counter the search list uses, so the recommendation request for
                // page 2 reads 2 here.
                page++
                getCommendList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at 1 makes fillCommend replace the list instead of appending to it.
                page = 1
                getCommendList()
            }

        })
        findViewById<RecyclerView>(R.id.activity_my_fans_search_recyclerview).layoutManager = LinearLayoutManager(this)
        adapter = FansAdapter(4, this)
        findViewById<RecyclerView>(R.id.activity_my_fans_search_recyclerview).adapter = adapter
        findViewById<RecyclerView>(R.id.activity_my_fans_search_commend_recyclerview).layoutManager = LinearLayoutManager(
            this
        )
        adapterCommend = FansAdapter(4, this)
        findViewById<RecyclerView>(R.id.activity_my_fans_search_commend_recyclerview).adapter = adapterCommend
    }

    private fun initData() {
        page = 1
        doSearch()
    }

    private fun doSearch() {
        val key = findViewById<EditText>(R.id.activity_my_fans_search_input).text.toString()
        val search = AttentionListDto.RequestSearch(key)
        search.page = page
        // Set only by onSuccessd and read in end(), so end() can tell whether this request
        // produced data.
        var succeeded = false
        Tina.build().call(search)
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    // Both spinners are finished because either pull-to-refresh or load-more may
                    // have started this request.
                    findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).finishLoadMore()
                    // This undoes a failed load-more. For example, page goes from 2 to 3, the
                    // request fails, and page returns to 2. It is left alone when page is 1, or
                    // when another call has already moved page away from the value this request
                    // sent.
                    if (!succeeded && page > 1 && page == search.page) page--
                }

            }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<AttentionListDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<AttentionListDto>>) {
                    succeeded = true
                    fill(response.data!!.content!!)
                    // The keyboard closes once a search page has arrived.
                    hide()
                }
            }).request()
    }

    // Shows the search results; an empty first page falls back to the recommendation list.
    private fun fill(datas: List<AttentionListDto>) {
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.activity_my_fans_search_commend_panel).visibility = View.GONE
        // Recommendation items are dropped while their panel is hidden behind the search results.
        adapterCommend.dataList.clear()
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).finishLoadMore()
        if (datas.isEmpty()) {
            // An empty first page hides the result list and loads recommendations using page 1. An
            // empty later page only marks the list as having no more data.
            if (page == 1) {
                findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).visibility = View.GONE
                getCommendList()
            }else
                findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).finishLoadMoreWithNoMoreData()
        } else {
            // Page 1 replaces the earlier results, and later pages are appended.
            if (page == 1)
                adapter.reset(datas)
            else adapter.add(datas)
        }
    }

    private fun getCommendList() {
        val recommend = AttentionListDto.RequestRecommend()
        recommend.page = page
        var succeeded = false
        Tina.build().call(recommend)
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_commend_refresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_commend_refresh).finishLoadMore()
                    // Same rollback rule as doSearch, applied to the recommendation request's
                    // page.
                    if (!succeeded && page > 1 && page == recommend.page) page--
                }

            }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<AttentionListDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<AttentionListDto>>) {
                    succeeded = true
                    fillCommend(response.data!!.content!!)
                    // Only later pages close the keyboard, so the page-1 load from onCreate leaves
                    // the keyboard open that onCreate showed. After an empty search, the fallback
                    // also leaves it to doSearch's own hide call.
                    if (page > 1) hide()
                }
            }).request()
    }

    private fun fillCommend(datas: List<AttentionListDto>) {
        // Showing the panel hides the search results, so only one of the two lists is visible at a
        // time.
        findViewById<LinearLayout>(R.id.activity_my_fans_search_commend_panel).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_refresh).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_commend_refresh).finishLoadMore()
        // Unlike fill, an empty page marks no more data even on page 1.
        if (datas.isEmpty()) {
            findViewById<SmartRefreshLayout>(R.id.activity_my_fans_search_commend_refresh).finishLoadMoreWithNoMoreData()
        } else {
            // Page 1 replaces the recommendations, and later pages are appended.
            if (page == 1)
                adapterCommend.reset(datas)
            else adapterCommend.add(datas)
        }
    }

    private fun hide() {
        Keyboard.hide(findViewById<EditText>(R.id.activity_my_fans_search_input))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_fans_search
    }
}
