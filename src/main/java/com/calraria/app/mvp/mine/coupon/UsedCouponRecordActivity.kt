/*
 * Shows a paged list of used coupon records for one coupon type and lets the user batch-delete
 * them. Pull-to-refresh and load-more both go through getData, which sends a Tina request and
 * passes the returned list to fillData. The shared page field must be set before each getData
 * call, because fillData reads it to choose between replacing the list and appending to it. A
 * delete panel switches the adapter into edit mode and turns paging off. A confirmed batch delete
 * then leaves edit mode and reloads page 1.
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
import com.calraria.app.dto.CouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mine.coupon.adapter.CouponAdapter
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

/**
 * 已经使用记录
 */
class UsedCouponRecordActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    /**
     * Assigned in initView, so initView has to run before anything that fills or queries the
     * adapter.
     */
    lateinit var adapter: CouponAdapter
    /**
     * The page most recently requested. It is incremented before a load-more request and stepped
     * back when that request fails.
     */
    var page = 1
    /**
     * Defaults to 0 when the extra is missing. It is sent with both the list request and the
     * delete request.
     */
    var couponType = 0  //优惠券类型

    override fun getLayoutId(): Int = R.layout.activity_my_coupon_used_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before initView and initData because every request built later uses it.
        couponType = intent.getIntExtra("couponType", 0)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {finish()}
        findViewById<ImageView>(R.id.activity_my_coupon_used_record_multi).setOnClickListener {setDeleteStatus()}
        // A refresh restarts at page 1. Load-more asks for the next page, for example page 3 after
        // pages 1 and 2 have loaded.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                getData(page)
            }

        })

        adapter = CouponAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@UsedCouponRecordActivity.context)
            adapter = this@UsedCouponRecordActivity.adapter
        }
        // A long press only enters edit mode and never leaves it. setDeleteStatus is the only
        // toggle.
        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View, position: Int) {
                setDeleteStatusEnable()
            }
        })

        findViewById<CheckBox>(R.id.activity_my_coupon_delete_all_select).setOnClickListener {
            // The click fires after the CheckBox has toggled itself, so isChecked already holds
            // the new state.
            val isChecked = findViewById<CheckBox>(R.id.activity_my_coupon_delete_all_select).isChecked
            selectAll(isChecked)
        }

        findViewById<TextView>(R.id.activity_my_coupon_delete_submit).setOnClickListener { deleteSubmit() }
    }

    private fun initData() {
        // Triggers the refresh listener set in initView, so the first load follows the same path
        // as a pull-to-refresh.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).autoRefresh()
    }

    /**
     * 获取数据
     *
     */
    private fun getData(pageNum: Int = 1) {
        // The end callback stops both the refresh and the load-more indicators, whichever one
        // started the request.
        Tina.build()
                .call(CouponDto.Request(2, couponType).apply {
                    page = pageNum
                })
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                        dismissProgress()
                        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).finishRefresh()
                    }
                })
                .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<CouponDto>>> {

                    override fun onSuccess(response: DataWrapperDto<ListWrapperDto<CouponDto>>) {
                        // A null data or content field is handled like a failure.
                        response.data?.content?.let {
                            fillData(it)
                        } ?: let {
                            // Rolls page back so the next load-more asks for the same page again.
                            // If loading page 3 fails, page returns to 2. Page 1 is never reduced.
                            if (pageNum > 1) page = pageNum - 1
                            toast("获取数据错误")
                        }

                    }

                    override fun onFail(exception: TinaException?) {
                        if (pageNum > 1) page = pageNum - 1
                        toast("获取数据错误, ${exception?.errorMsg}")
                    }

                })
                .request()
    }

    private fun fillData(list: List<CouponDto>) {
        // Hides the empty view on every result and shows it again only for an empty first page.
        findViewById<View>(R.id.empty).visibility = View.GONE
        if (page == 1) {
            if (list.isEmpty()) {
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
                // Only an empty first page marks the end of the data. An empty later page just
                // appends nothing.
                findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).finishLoadMoreWithNoMoreData()
            }
            adapter.reset(list)
        } else {
            adapter.add(list)
        }
    }

    /**
     * 点击切换删除编辑状态
     *
     */
    fun setDeleteStatus() {
        findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).apply {
            // Uses the panel's visibility as the edit-mode flag, so each tap flips the mode.
            if (isShown) {
                setDeleteStatusDisable()
            } else {
                setDeleteStatusEnable()
            }
        }
    }

    /**
     * 将状态设置为不可编辑
     *
     */
    private fun setDeleteStatusDisable() {
        findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).setEnableLoadMore(true)
        // The selection is cleared before edit mode ends, so no stale selections carry into the
        // next edit session.
        adapter.clearSelected()
        adapter.changeEdit(false)
    }

    /**
     * 将状态设置为可编辑
     *
     */
    private fun setDeleteStatusEnable() {
        findViewById<LinearLayout>(R.id.activity_my_coupon_delete_panel).visibility = View.VISIBLE
        // Paging is turned off while editing, so a refresh cannot replace the list under the
        // user's selection.
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.activity_my_coupon_refresh).setEnableLoadMore(false)
        adapter.changeEdit(true)
    }

    /**
     * 全部选择
     *
     */
    private fun selectAll(flag: Boolean) {
        if (flag) {
            adapter.selectAll()
        } else {
            adapter.clearSelected()
        }
    }

    /**
     * 提交删除
     *
     */
    private fun deleteSubmit() {
        val selectedIds = adapter.getSelectedIds()

        // With nothing selected, only a toast is shown and no dialog or request follows.
        if (selectedIds.isNotEmpty()) {
            // The delete request is built and sent only inside the confirmation callback.
            DialogUtils.confirmDialogShow(this, "确定要删除使用记录吗?", null) {
                Tina.build()
                        .call(BatchDelCouponDto.Request(selectedIds, couponType))
                        .startCallBack(object : TinaStartCallBack {
                            override fun start() {
                                showProgress()
                            }
                        })
                        .endCallBack(object : TinaEndCallBack {
                            override fun end() {
                                dismissProgress()
                            }
                        })
                        .callBack(object : TinaSingleCallBack<DataWrapperDto<Boolean>> {
                            override fun onSuccess(response: DataWrapperDto<Boolean>) {
                                // A null result counts as failure, just like false.
                                if (response.data == true) {
                                    // Leaves edit mode, then sets page to 1 before reloading,
                                    // because fillData reads page to decide whether to reset the
                                    // list.
                                    setDeleteStatusDisable()
                                    page = 1
                                    getData(page)
                                } else {
                                    toast("删除失败")
                                }
                            }

                            override fun onFail(exception: TinaException) {
                                toast("删除失败, ${exception.errorMsg}")
                            }
                        })
                        .request()
            }
        } else {
            toast("未选择优惠券")
        }
    }

    companion object {
        /**
         * Starts the screen with the couponType extra under the same key that onCreate reads.
         */
        fun open(context: Context, couponType: Int) {
            context.startActivity(Intent(context, UsedCouponRecordActivity::class.java).apply {
                putExtra("couponType", couponType)
            })
        }
    }
}
