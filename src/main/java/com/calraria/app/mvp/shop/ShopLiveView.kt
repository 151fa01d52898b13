/*
 * Shows a shop's live-session list and pages through it. After construction, attachTo must be
 * called: it stores the IShop callback, binds the views and adapter, then requests page 1. Results
 * come back through loadList, which replaces or appends items and ends the load-more state, and
 * page is the only paging state.
 */
package com.calraria.app.mvp.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.mvp.school.adapter.SchoolLiveAdapter

class ShopLiveView(context: Context) : FrameLayout(context), IShopView {
    lateinit var root: View

    init {
        create()
    }

    lateinit var activity_shop_view_live_recycler: RecyclerView

    lateinit var activity_shop_view_live_refresh: SmartRefreshLayout

    /**
     * Runs from init, before the keyword and page initializers further down, so it must not set
     * those fields or their initializers would overwrite them.
     */
    private fun create() {
        root = LayoutInflater.from(getContext()).inflate(R.layout.activity_shop_view_live, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    lateinit var iShop: IShop

    override fun attachTo(group: ViewGroup, iShop: IShop) {
        this.iShop = iShop
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // The views and adapter are bound before the first request so that loadList has them when
        // results arrive.
        initView()
        initData()
    }

    lateinit var adapter: SchoolLiveAdapter

    override fun initData() {
        page = 1
        iShop.getLiveList(page)
    }

    private fun initView() {

        activity_shop_view_live_refresh = findViewById(R.id.activity_shop_view_live_refresh)
        empty = findViewById<View>(R.id.empty)
        activity_shop_view_live_recycler = findViewById(R.id.activity_shop_view_live_recycler)


        // Pull-to-refresh is off, so only load-more fetches further data.
        activity_shop_view_live_refresh.setEnableRefresh(false)
        activity_shop_view_live_refresh.setOnLoadMoreListener {
            // page is advanced only by loadList, which stores whatever page the result reports.
            iShop.getLiveList(page + 1)
        }
        adapter = SchoolLiveAdapter(getContext())
        adapter.referer = "店铺"
        activity_shop_view_live_recycler.layoutManager = LinearLayoutManager(getContext())
        activity_shop_view_live_recycler.adapter = adapter
    }

    lateinit var empty: View

    var keyword: String? = null

    /**
     * Page 1 replaces the items and later pages append. An empty result ends paging. On page 1 it
     * also clears the list and shows the empty view, while an empty page 3 leaves the earlier
     * items in place.
     */
    fun loadList(page: Int, datas: List<SchoolLiveDto.SchoolLiveItemDto>) {
        adapter.keyword = keyword
        this.page = page
        empty.visibility = View.GONE
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(null)
                empty.visibility = View.VISIBLE
            }
            activity_shop_view_live_refresh.finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1) {
                adapter.reset(datas)
            } else {
                adapter.add(datas)
            }
        }
        // Runs in every branch, including after the no-more-data call above.
        activity_shop_view_live_refresh.finishLoadMore()
    }

    var page = 1
}
