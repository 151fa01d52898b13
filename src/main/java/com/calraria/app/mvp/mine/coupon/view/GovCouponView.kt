/*
 * Shows a paged list of coupons from GovCouponDto requests, using the same layout and gesture
 * wiring as the typed coupon list. The field page ties the load-more listener, the request
 * callbacks and fill together: load-more raises it before requesting, a failed later page lowers
 * it, and fill reads it to replace or append rows. Owners call attachTo to place it and initData
 * to load page 1.
 */
package com.calraria.app.mvp.mine.coupon.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.mine.coupon.adapter.GovCouponAdapter
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import kotlinx.android.synthetic.main.activity_my_coupon_view.view.*

class GovCouponView(context: Context) : FrameLayout(context), IView
{

    lateinit var root: View
    lateinit var adapter: GovCouponAdapter
    // Last page requested; a refresh sets it back to 1 through initData.
    var page = 1

    init
    {
        // initView needs root already inflated and added, so create runs first.
        create()
        initView()
    }

    private fun create()
    {
        root = LayoutInflater.from(context).inflate(R.layout.activity_my_coupon_view, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    override fun attachTo(group: ViewGroup)
    {
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        group.addView(this, param)
    }

    private fun initView()
    {
        root.findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_view_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener
        {
            override fun onLoadMore(refreshLayout: RefreshLayout)
            {
                // E.g. after page 2 has loaded this becomes 3 and page 3 is asked for; fill then
                // sees 3 and appends.
                page += 1
                getData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout)
            {
                initData()
            }
        })


        adapter = GovCouponAdapter(1,context)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
    }

    override fun initData()
    {
        page = 1
        getData()
    }

    private fun getData(page: Int = 1)
    {
        // The end callback stops both the refresh and the load-more indicators, since either
        // gesture may have started the request.
        Tina.build()
                .call(GovCouponDto.RequestList(1).apply { this.page = page })
                .startCallBack {}
                .endCallBack { findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_view_refresh).finishRefresh();findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_view_refresh).finishLoadMore() }
                .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<GovCouponDto>>>
                {
                    override fun onSuccess(response: DataWrapperDto<ListWrapperDto<GovCouponDto>>)
                    {
                        // A missing body or content list only shows a toast; the rows and the
                        // counter are left as they are.
                        response.data?.content?.let { fill(it) } ?: toast("获取数据错误")
                    }

                    override fun onFail(exception: TinaException?)
                    {
                        // A failed later page hands its number back so the next load-more asks for it again.
                        if (page > 1 && this@GovCouponView.page == page) this@GovCouponView.page = page - 1
                        toast("获取数据错误, ${exception?.errorMsg}")
                    }

                }).request()
    }

    private fun fill(list: List<GovCouponDto>)
    {
        // Hidden first so rows returned after an empty state replace the empty view.
        findViewById<View>(R.id.empty).visibility = View.GONE
        if (page == 1)
        {
            // An empty first page shows the empty view, clears old rows and stops further
            // load-more.
            if (list.isEmpty())
            {
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
                adapter.reset(list)
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_view_refresh).finishLoadMoreWithNoMoreData()
            }
            else
            {
                adapter.reset(list)
            }
        }
        else
        {
            // Later pages are appended as received, including an empty list.
            adapter.add(list)
        }
    }

    private fun toast(string: String)
    {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

}
