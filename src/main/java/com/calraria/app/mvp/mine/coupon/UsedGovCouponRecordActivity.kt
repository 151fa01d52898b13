/*
 * Shows a paged list of coupon records fetched with GovCouponDto.RequestList(2), with
 * pull-to-refresh, load-more and a multi-select delete mode. onCreate wires the views and the
 * adapter, then starts an automatic refresh that loads page 1 through getData and fillData. The
 * page field and the adapter are shared by the load, fill and delete paths. Entering delete mode
 * turns off refresh and load-more until it is left. A confirmed delete sends the selected ids,
 * then leaves delete mode and reloads page 1.
 */
package com.calraria.app.mvp.mine.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.BatchDelCouponDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mine.coupon.adapter.GovCouponAdapter
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * The activity acts as its own BaseView and uses NullPresenter, so its network requests are made
 * directly here.
 */
class UsedGovCouponRecordActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupon_used_record
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, UsedGovCouponRecordActivity::class.java))
        }
    }

    /**
     * One-based index of the last requested page. Refresh and a successful delete reset it to 1,
     * and load-more increments it.
     */
    var page = 1

    /**
     * Assigned in initView, so it must not be read before onCreate has called initView.
     */
    lateinit var adapter: GovCouponAdapter

    /**
     * Sent only with the batch delete request. The adapter is built with its own literal 3, so
     * changing this field does not change the adapter.
     */
    var couponType = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because initData's refresh leads to getData and fillData, which
        // use the adapter.
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.activity_my_coupon_used_record_multi).setOnClickListener {
            setDeleteStatus()
        }

        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The counter advances before the request is sent; a failed load-more steps it
                    // back.
                    page += 1
                    getData(page)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getData(page)
                }
            })

        // Inside the RecyclerView apply block, a bare `adapter` would mean the RecyclerView's own
        // property, so the activity's field is qualified with this@.
        adapter = GovCouponAdapter(3, this)
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@UsedGovCouponRecordActivity.context)
            adapter = this@UsedGovCouponRecordActivity.adapter
        }
        // A long press on any item only enters delete mode. It never toggles it off.
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View, position: Int) {
                setDeleteStatusEnable()
            }
        })
        findViewById<CheckBox>(R.id.activity_my_coupon_delete_all_select).setOnClickListener {
            // The click has already toggled the checkbox, so isChecked is the new state.
            selectAll(findViewById<CheckBox>(R.id.activity_my_coupon_delete_all_select).isChecked)
        }
        findViewById<TextView>(R.id.activity_my_coupon_delete_submit).setOnClickListener {
            deleteSubmit()
        }
    }

    private fun initData() {
        // autoRefresh fires onRefresh, which loads page 1.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).autoRefresh()
    }

    /**
     * The parameter shadows the page field, so rollbacks write the field through a qualified this.
     * For example, if load-more asks for page 3 and fails, the field is set to 3 - 1 = 2.
     */
    fun getData(page: Int = 1) {
        Tina.build().call(GovCouponDto.RequestList(2).apply {
            this.page = page
        }).endCallBack {
            dismissProgress()
            findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).finishRefresh()
        }.callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<GovCouponDto>>> {
            override fun onSuccess(response: DataWrapperDto<ListWrapperDto<GovCouponDto>>) {
                response.data?.content?.let {
                    fillData(it)
                } ?: let {
                    if (page > 1) this@UsedGovCouponRecordActivity.page = page - 1
                    this@UsedGovCouponRecordActivity.toast("获取数据错误")
                }
            }

            override fun onFail(exception: TinaException?) {
                if (page > 1) this@UsedGovCouponRecordActivity.page = page - 1
                this@UsedGovCouponRecordActivity.toast("获取数据错误, ${exception?.errorMsg}")
            }
        }).request()
    }

    private fun fillData(govCoupon: List<GovCouponDto>) {
        // The empty view is hidden first and shown again only when page 1 comes back empty.
        findViewById<View>(R.id.empty).visibility = View.GONE
        if (page == 1) {
            // An empty first page also marks load-more as finished with no more data. An empty
            // later page just appends nothing.
            if (govCoupon.isEmpty()) {
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
                    .finishLoadMoreWithNoMoreData()
            }
            adapter.reset(govCoupon)
        } else {
            adapter.add(govCoupon)
        }
    }

    fun setDeleteStatus() {
        // isShown is false if the panel or any of its ancestors is hidden, so the button turns
        // delete mode off only while the panel is actually showing.
        if (findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).isShown) {
            setDeleteStatusDisable()
        } else {
            setDeleteStatusEnable()
        }
    }

    fun setDeleteStatusDisable() {
        findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setEnableLoadMore(true)

        // The selection is cleared before edit mode ends, so no stale selections remain on the
        // next entry.
        adapter.clearSelected()
        adapter.changeEdit(false)
    }

    private fun setDeleteStatusEnable() {
        findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).visibility =
            View.VISIBLE
        // Refresh and load-more stay off while selecting, so a reload cannot replace items that
        // are selected.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh)
            .setEnableLoadMore(false)

        adapter.changeEdit(true)
    }

    private fun selectAll(flag: Boolean) {
        if (flag) {
            adapter.selectAll()
        } else {
            adapter.clearSelected()
        }
    }

    private fun deleteSubmit() {
        val selectedIds = adapter.getSelectedIds()
        // An empty selection stops here, before any dialog or request.
        if (selectedIds.isEmpty()) {
            toast("未选择优惠券")
            return
        }

        // The delete request is built and sent only from the dialog's confirm callback.
        DialogUtils.confirmDialogShow(this, "确定要删除使用记录吗?", null) {
            Tina.build().call(BatchDelCouponDto.Request(selectedIds, couponType))
                .startCallBack {
                    showProgress()
                }.endCallBack {
                    dismissProgress()
                }.callBack(object : TinaSingleCallBack<DataWrapperDto<Boolean>> {
                    override fun onSuccess(response: DataWrapperDto<Boolean>) {
                        // A null or false data field is reported as a failure.
                        if (response.data == true) {
                            // Leaving delete mode restores refresh and load-more before page 1 is
                            // reloaded to drop the deleted records.
                            setDeleteStatusDisable()

                            page = 1
                            getData(page)
                        } else {
                            toast("删除失败")
                        }
                    }

                    // Unlike the list request's handler, this one takes a non-null exception and
                    // reads errorMsg without a null check.
                    override fun onFail(exception: TinaException) {
                        toast("删除失败, ${exception.errorMsg}")
                    }
                }).request()
        }
    }

}
