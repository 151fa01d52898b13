/*
 * Shows, page by page, the orders recorded against one coupon code from the starting intent, each
 * row with its order number, use date, product name, used amount and paid amount. onCreate reads
 * the extras, initView wires the refresh listener and the adapter, and autoRefresh then starts the
 * first request through that listener. Both listener callbacks set the shared page field before
 * calling getData, whose answer replaces the rows for page 1 or appends them for later pages. A
 * failed or unreadable later page steps page back, so the next load-more asks for the same page
 * again.
 */
package com.calraria.ap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * The orders paid with one government coupon (by its group code), newest first as the server
 * gives them; a row opens its order.
 */
class GovCouponOrderListActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    /**
     * Built in initView; only getData's answer handler fills it, and getData runs only from the
     * listener set in initView.
     */
    lateinit var adapter: BaseRecyclerAdapter<GovCouponDto>
    /**
     * Stays empty when the intent has no couponCode extra, and is then sent to the server as it
     * is.
     */
    var couponCode = ""
    /**
     * The page of the current request, from 1: onRefresh sets it to 1, onLoadMore raises it first,
     * and a failed later page lowers it again.
     */
    var page = 1

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads; couponName becomes the screen
         * title.
         */
        fun open(context: Context, couponName: String, couponCode: String) {
            val intent = Intent(context, GovCouponOrderListActivity::class.java)
            intent.putExtra("couponName", couponName)
            intent.putExtra("couponCode", couponCode)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_gov_coupon_order_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponCode = intent.getStringExtra("couponCode") ?: ""
        // Without a couponName extra the title keeps the text from the layout.
        intent.getStringExtra("couponName")?.let {
            findViewById<TextView>(R.id.activity_gov_coupon_order_list_title).text = it
        }
        // initView must run before autoRefresh, because the listener it sets turns the automatic
        // refresh into the first getData call.
        initView()
        findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).autoRefresh()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at the first page, so its answer replaces every row and
                // decides the empty view anew.
                page = 1
                getData()
            }
        })
        adapter = object : BaseRecyclerAdapter<GovCouponDto>(this, ArrayList()) {
            override fun getItemLayoutId(viewType: Int) = R.layout.item_gov_coupon_order

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: GovCouponDto) {
                holder.getTextView(R.id.item_gov_coupon_order_id).text = "订单号：${item.caseId}"
                holder.getTextView(R.id.item_gov_coupon_order_time).text = DateUtils.getYYYYMMddString(item.useTime)
                holder.getTextView(R.id.item_gov_coupon_order_name).text = item.productName
                holder.getTextView(R.id.item_gov_coupon_order_use).text = item.useAmount.toString()
                holder.getTextView(R.id.item_gov_coupon_order_paid).text = item.paidAmount.toString()
                // Each row captures its own item, so a click opens the order of that row by its
                // caseId.
                holder.itemView.setOnClickListener { Navigator.toOrderDetail(this@GovCouponOrderListActivity, item.caseId) }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    private fun getData() {
        // Inside apply a bare page would name the request's own field, so the activity's page is
        // qualified; it is read when the request is built.
        Tina.build()
            .call(GovCouponDto.RequestUsedList(couponCode).apply { this.page = this@GovCouponOrderListActivity.page })
            .endCallBack {
                // Both spinners are stopped because the one handler serves refresh and load-more
                // alike and nothing records which of them started the request.
                findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).finishRefresh()
            }
            .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<GovCouponDto>>> {
                override fun onSuccess(response: DataWrapperDto<ListWrapperDto<GovCouponDto>>) {
                    // A missing data or content is handled like a failed request.
                    val list = response.data?.content
                    if (list == null) {
                        toast("获取数据错误")
                        // Page 1 is never lowered, so page stays at least 1; for example a failed
                        // page 3 sets page to 2, and the next load-more asks for 3 again.
                        if (page > 1) page -= 1
                        return
                    }
                    // Hidden on every readable answer and shown again only for an empty first
                    // page, so an empty later page leaves the rows already shown.
                    findViewById<View>(R.id.empty).visibility = View.GONE
                    if (page == 1) {
                        adapter.reset(list)
                        if (list.isEmpty()) {
                            findViewById<View>(R.id.empty).visibility = View.VISIBLE
                            findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        adapter.add(list)
                        // Only an empty page ends load-more: a last page that still has rows
                        // leaves it open, and one more request then returns the empty page that
                        // closes it.
                        if (list.isEmpty()) findViewById<SmartRefreshLayout>(R.id.activity_gov_coupon_order_list_refresh).finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onFail(exception: TinaException?) {
                    toast("获取数据错误, ${exception?.errorMsg}")
                    if (page > 1) page -= 1
                }
            })
            .request()
    }
}
