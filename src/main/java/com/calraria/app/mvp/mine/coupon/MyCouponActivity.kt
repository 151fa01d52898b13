/*
 * Hosts three coupon pages in a ViewPager2 under a tab bar whose labels carry per-category counts
 * from the server. initView builds the pages in order: a government-coupon view, then CouponView
 * with argument 2, then CouponView with argument 1. It keeps the pager and tabs in step both ways:
 * swiping selects a tab, and selecting a tab moves the pager and switches the record panel and the
 * used-record label. Tab names are set only after getTabData's response reaches fillTab, which
 * then opens the first category with a nonzero count. Index order 0, 1, 2 is shared by the page
 * list, the tab names, the selection handler and the used-record dispatch, so all of them must
 * change together.
 */
package com.calraria.app.mvp.mine.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.calraria.app.R
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GetActivityCouponNumDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mine.coupon.view.CouponView
import com.calraria.app.mvp.mine.coupon.view.GovCouponView
import com.calraria.app.mvp.mine.coupon.view.IView
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

class MyCouponActivity: MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    lateinit var adapter: BaseRecyclerAdapter<CouponDto>
    var page = 1

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, MyCouponActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_my_coupon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            finish()
        }

        val views = mutableListOf<IView>()
        views.add(GovCouponView(this))
        views.add(CouponView(2, this))
        views.add(CouponView(1, this))


        // A limit equal to the page count keeps all three pages retained off screen instead of
        // recreating them while swiping.
        findViewById<ViewPager2>(R.id.activity_my_coupon_vp).offscreenPageLimit = views.size
        findViewById<ViewPager2>(R.id.activity_my_coupon_vp).adapter = object : BaseRecyclerAdapter<IView>(this@MyCouponActivity, views) {
            override fun getItemLayoutId(viewType: Int) = R.layout.activity_my_message_vp

            // Each IView is attached into the page container and starts its own data load when the
            // page is bound, not when its tab is selected.
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: IView) {
                item.attachTo(holder.itemView as ViewGroup)
                item.initData()
            }
        }
        // This syncs pager to tab. When getTabAt yields null, for example before fillTab has set
        // names, no tab is selected.
        findViewById<ViewPager2>(R.id.activity_my_coupon_vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<CommonTabView>(R.id.activity_my_coupon_tab).getTabAt(position)?.select()
            }
        })

        findViewById<TextView>(R.id.activity_my_coupon_gov_record).setOnClickListener {
            GovCouponApplyRecordActivity.open(this)
        }
        // The used-record link opens the history for the current page. Page 0 opens government
        // records; pages 1 and 2 pass 2 and 1, matching the CouponView arguments for those pages.
        findViewById<TextView>(R.id.activity_my_coupon_used_record).setOnClickListener {
            when (findViewById<ViewPager2>(R.id.activity_my_coupon_vp).currentItem) {
                0 -> {
                    UsedGovCouponRecordActivity.open(this@MyCouponActivity)
                }
                1 -> {
                    UsedCouponRecordActivity.open(this@MyCouponActivity, 2)
                }
                2 -> {
                    UsedCouponRecordActivity.open(this@MyCouponActivity, 1)
                }
            }
        }
    }

    private fun initData() {
        getTabData()
    }

    private fun getTabData() {
        Tina.build()
            .call(GetActivityCouponNumDto.Request())
            .startCallBack { showProgress() }
            .endCallBack { dismissProgress() }
            .callBack(object : TinaSingleCallBack<DataWrapperDto<GetActivityCouponNumDto>> {
                override fun onSuccess(response: DataWrapperDto<GetActivityCouponNumDto>) {
                    // Null data only shows an error toast, and the tab bar then keeps no names.
                    response.data?.let {
                        fillTab(it)
                        return
                    }

                    this@MyCouponActivity.toast("获取数据错误")
                }

                override fun onFail(exception: TinaException?) {
                    this@MyCouponActivity.toast("获取数据错误, ${exception?.errorMsg}")
                }
            })
            .request()
    }

    private fun fillTab(data: GetActivityCouponNumDto) {
        // Each label appends its count. For example, a govCouponNum of 3 makes the first label end
        // in "(3)".
        findViewById<CommonTabView>(R.id.activity_my_coupon_tab).setTabNames(listOf("政府券(${data.govCouponNum})", "平台券(${data.platformCouponNum})", "店铺券(${data.providerCouponNum})"),
            object : CommonTabView.SelectedListener {
                override fun selected(position: Int, name: String) {

                    when (position) {
                        0 -> {
                            // Only tab 0 shows the government record panel, its gap and the
                            // application-record link. Tabs 1 and 2 hide the panel and gap. The
                            // used-record label text follows the selected tab.
                            findViewById<LinearLayout>(R.id.activity_my_coupon_gov_record_panel).visibility = View.VISIBLE
                            findViewById<View>(R.id.activity_my_coupon_gov_record_gap).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.activity_my_coupon_gov_record).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.activity_my_coupon_used_record).text = "政府券使用记录"
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.activity_my_coupon_gov_record_panel).visibility = View.GONE
                            findViewById<View>(R.id.activity_my_coupon_gov_record_gap).visibility = View.GONE
                            findViewById<TextView>(R.id.activity_my_coupon_used_record).text = "平台券使用记录"
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.activity_my_coupon_gov_record_panel).visibility = View.GONE
                            findViewById<View>(R.id.activity_my_coupon_gov_record_gap).visibility = View.GONE
                            findViewById<TextView>(R.id.activity_my_coupon_used_record).text = "店铺券使用记录"
                        }
                    }

                    // The pager jumps straight to the tapped tab without a smooth scroll.
                    findViewById<ViewPager2>(R.id.activity_my_coupon_vp).setCurrentItem(position, false)
                }
            })

        // Opens the first category with coupons, checked in tab order. For example, gov 0,
        // platform 5 and provider 2 selects tab 1. If all three counts are zero, no tab is
        // selected here.
        if (data.govCouponNum > 0) {
            findViewById<CommonTabView>(R.id.activity_my_coupon_tab).getTabAt(0)?.select()
            findViewById<ViewPager2>(R.id.activity_my_coupon_vp).setCurrentItem(0)
            return
        }
        if (data.platformCouponNum > 0) {
            findViewById<CommonTabView>(R.id.activity_my_coupon_tab).getTabAt(1)?.select()
            findViewById<ViewPager2>(R.id.activity_my_coupon_vp).setCurrentItem(1)
            return
        }
        if (data.providerCouponNum > 0) {
            findViewById<CommonTabView>(R.id.activity_my_coupon_tab).getTabAt(2)?.select()
            findViewById<ViewPager2>(R.id.activity_my_coupon_vp).setCurrentItem(2)
        }
    }
}
