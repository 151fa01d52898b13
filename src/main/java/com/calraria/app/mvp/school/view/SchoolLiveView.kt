/*
 * Shows live-course items in a vertically scrolling list wrapped in a SmartRefreshLayout where
 * pull-to-refresh is turned off and only load-more fetches data. initData asks for page 1, and
 * each load-more asks for the page after the stored one. getLiveList sends a Tina request, stores
 * the requested page only when the call succeeds, then passes the items to loadLiveList.
 * loadLiveList reads that stored page to decide whether to append, replace, stop load-more or show
 * the empty view. The end callback stops both indicators whether the call succeeds or fails.
 */
package com.calraria.app.mvp.school.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.school.SchoolContract
import com.calraria.app.mvp.school.SchoolFramePresenter
import com.calraria.app.mvp.school.adapter.SchoolLiveAdapter
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

/**
 * type comes from the constructor and is handed by initData and load-more to getLiveList, which
 * forwards it to loadLiveList.
 */
class SchoolLiveView(var type: Int, context: Context) : FrameLayout(context), SchoolContract.SchoolView {

    lateinit var root: View
    lateinit var data: List<SchoolGoodsDto>
    /**
     * Holds the last page that loaded successfully. For example, after page 2 loads, load-more
     * asks for 3; if that call fails, page stays 2, so the next load-more asks for 3 again.
     */
    var page = 1
    var presenter: SchoolFramePresenter? = null
    lateinit var adapter: BaseRecyclerAdapter<SchoolLiveDto.SchoolLiveItemDto>
    var callback: Callback?=null
    init {
        page = 1
        create()
        initView()
    }

    private fun create() {
        // Inflated with no parent, so the layout's own root params are dropped and the
        // MATCH_PARENT params given to addView apply instead.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_school_course, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    }

    private fun initView() {
        // Any pending refresh is closed as failed, and refresh is then disabled, so a pull at the
        // bottom is the only gesture that can start a request.
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).finishRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!
                .setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!
                .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Only closes the indicator and sends no request; refresh is disabled
                        // above, so this is not normally reached.
                        refreshLayout.finishRefresh()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The next page is requested and the page is raised when its response
                        // arrives, so the response is read as a later page and appended.
                        getLiveList(page + 1, type)
                    }
                })
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        // adapter is lateinit and loadLiveList writes to it, so it must exist before any response
        // arrives; init runs initView first, which ensures this.
        adapter = SchoolLiveAdapter(context).also { it.referer = "名师直播" }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    /**
     * Appends when the page field is above 1 and replaces the list otherwise; getLiveList sets that
     * field to the request's page just before. An empty result past page 1 ends load-more, and an empty page
     * 1 shows the empty view.
     */
    override fun loadLiveList(type: Int, list: List<SchoolLiveDto.SchoolLiveItemDto>) {
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishLoadMore()
        // The empty view is hidden before every result is handled, so it stays visible only when
        // page 1 comes back with no items.
        findViewById<View>(R.id.empty)!!.visibility = View.GONE
        if (list.isNotEmpty() ) {
            // Clears any earlier no-more-data state, so load-more works again once a non-empty
            // page arrives, for example after a reload from page 1.
            findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.resetNoMoreData()
            if (page > 1) {
                adapter.add(list.toMutableList())
            } else {
                adapter.reset(list.toMutableList())
            }
            return
        }
        // Example: page is 3 and the list is empty, so load-more is marked finished with no more
        // data; with page 1 and an empty list, the empty view is shown instead.
        if (page > 1) {
            findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<View>(R.id.empty)!!.visibility = View.VISIBLE
        }
    }

    override fun loadIndex(data: SchoolHomeDto) {
        TODO("Not yet implemented")
    }

    override fun loadCoursesItem(type: Int, data: List<SearchDto.ServiceItemDto>) {

    }

    override fun loadGoodsList(type: Int, data: List<SchoolGoodsDto>) {

    }

    override fun loadCollegeTabList(data: List<SchoolTabDto>) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        // Resetting here means that if the first request fails, page stays 1 and the next
        // load-more asks for page 2.
        page = 1
        getLiveList(page, type)
    }

    override fun setSchoolFramePresenter(presenter: SchoolFramePresenter) {
        this.presenter = presenter
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun dismissProgress() {
        TODO("Not yet implemented")
    }

    override fun showRefreshing() {
        TODO("Not yet implemented")
    }

    override fun hideRefreshing() {
        // Stops the same two indicators that getLiveList's end callback stops.
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishLoadMore()
    }

    override fun showLoadMore() {
        TODO("Not yet implemented")
    }

    override fun hideLoadMore() {
        TODO("Not yet implemented")
    }

    override fun showToast(value: String) {
        TODO("Not yet implemented")
    }

    override fun showToast(resId: Int) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun error(msg: String) {
        TODO("Not yet implemented")
    }

    override fun getLifecycle(): Lifecycle {
        TODO("Not yet implemented")
    }

    fun getLiveList(page: Int, type: Int = 0) {
        // Each call builds a new request whose page is the argument, not the stored field.
        Tina.build().call(SchoolLiveDto.RequestLiveList().also {
            it.page = page
        }).endCallBack(object : TinaEndCallBack{
            // Runs whether the call succeeds or fails, so the refresh and load-more indicators always stop.
            override fun end() {
                findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)!!.finishLoadMore()
            }

        }).callBack(object : SiboTinaCallBack<DataWrapperDto<MutableList<SchoolLiveDto.SchoolLiveItemDto>>>() {
            override fun onSuccessd(response: DataWrapperDto<MutableList<SchoolLiveDto.SchoolLiveItemDto>>) {
                // The requested page is written to the field before loadLiveList runs, because its
                // append-or-replace check reads the field.
                this@SchoolLiveView.page = page
                loadLiveList(type, response.data!!)
            }
        } ).request()

    }

    /**
     * Declares a single load(page) hook; the callback field above holds an optional
     * implementation.
     */
    interface Callback{
        fun load(page: Int)
    }
}
