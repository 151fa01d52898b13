/*
 * Shows a paged, pull-to-refresh list of government coupon application records. initView wires the
 * refresh layout so that a refresh resets page to 1 and a load-more increments it, and both call
 * getData. initData calls autoRefresh, which starts the first load through that same listener.
 * getData requests one page through Tina, stops both loading indicators when it ends, and hands
 * the content to fillData, which replaces the list on page 1 and appends to it otherwise. The
 * shared page field is advanced before each request and stepped back when a request fails or
 * returns no content.
 */
package com.calraria.app.mvp.mine.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.GetGovApplyListDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mine.coupon.adapter.GovCouponAdapter
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

class GovCouponApplyRecordActivity: MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    lateinit var adapter: GovCouponAdapter

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, GovCouponApplyRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_my_coupon_gov_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            finish()
        }

        // Load-more raises page before it asks, and the getData callbacks undo that on failure;
        // refresh always starts again from page 1.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_gov_record_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                getData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData(page)
            }
        })

        // The adapter is lateinit and must be set before initData's autoRefresh starts a load that
        // reaches fillData.
        adapter = GovCouponAdapter(2, this)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

    }

    private fun getTimeScope(coupon: GetGovApplyListDto): String {
        return "${DateUtils.getYYYYMMddString(coupon.createTime)} ~ ${DateUtils.getYYYYMMddString(coupon.createTime)}"
    }

    private fun initData() {
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_gov_record_refresh).autoRefresh()
    }

    /**
     * This page state is shared by the listener, the getData callbacks and fillData. fillData
     * reads this field, not getData's parameter, to choose between reset and append.
     */
    var page = 1
    private fun getData(page: Int = 1) {
        Tina.build()
            .call(GovCouponDto.RequestApplyList().apply { this.page = page })
            .endCallBack {
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_gov_record_refresh).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_gov_record_refresh).finishRefresh()
            }
            .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<GovCouponDto>>> {
                override fun onSuccess(response: DataWrapperDto<ListWrapperDto<GovCouponDto>>) {
                    // Null data or null content counts as an error. For example, if load-more
                    // moved page to 3 and the response is empty, page drops back to 2, so the next
                    // load-more asks for 3 again. Page 1 is never decremented.
                    response.data?.content?.let {
                        fillData(it)
                        return
                    }

                    if (this@GovCouponApplyRecordActivity.page > 1) this@GovCouponApplyRecordActivity.page -= 1
                    this@GovCouponApplyRecordActivity.toast("获取数据错误")
                }

                override fun onFail(exception: TinaException?) {
                    if (this@GovCouponApplyRecordActivity.page > 1) this@GovCouponApplyRecordActivity.page -= 1
                    this@GovCouponApplyRecordActivity.toast("获取数据错误, ${exception?.errorMsg}")
                }
            })
            .request()
    }

    private fun fillData(coupons: List<GovCouponDto>) {
        // The empty view is hidden first and shown again only when the first page comes back
        // empty. An empty later page just appends nothing.
        findViewById<View>(R.id.empty).visibility = View.GONE
        if (page == 1) {
            adapter.reset(coupons)
            if (coupons.isEmpty()) {
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
                // An empty first page also marks the layout as having no more data, which stops
                // further load-more.
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_gov_record_refresh).finishLoadMoreWithNoMoreData()
            }
        } else {
            adapter.add(coupons)
        }
    }
}
