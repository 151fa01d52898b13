/*
 * Shows a paged, pull-to-refresh list of shops the user follows, inside a FrameLayout that a host
 * adds through attachTo. Construction inflates the layout and wires the refresh listener and the
 * adapter. initData resets to page 1 and getList requests that page; its success handler reports
 * the total through callback and hands the rows to fill. fill replaces rows on page 1 and appends
 * on later pages, toggling the empty view and the load-more state. Tapping an item's button
 * confirms, sends the unfollow request, and on success cancelSuccess drops that row and lowers the
 * count.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.AttentionShopDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack

/**
 * fillCache and refresh are empty, so data loads only through initData and the refresh layout's
 * listeners.
 */
class ShopView constructor(context: Context) : FrameLayout(context), IBaseView {

    lateinit var root: View

    var callback: ICallbackView? = null

    /**
     * One-based page of the latest request; fill reads it to choose reset or append, so it must
     * match the page being fetched until the response arrives.
     */
    var page = 1

    /**
     * Server-reported item count, not the number of loaded rows.
     */
    private var total = 0

    init {
        // create must run first, because initView looks up views inside the inflated layout.
        create()
        initView()
    }

    private fun create() {
        // Inflated without a parent, then added with explicit match-parent params, so the layout
        // root's own params are not applied.
        root = LayoutInflater.from(context)
                .inflate(R.layout.activity_attention_shop, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.activity_attention_shop_refresh)
                .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Incremented before getList so both the request and the later fill see
                        // the new page.
                        page++
                        getList()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Restarting at page 1 makes fill replace the rows instead of appending.
                        initData()
                    }
                })
        findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter =
                object : BaseRecyclerAdapter<AttentionShopDto>(context, ArrayList()) {
                    override fun bindData(holder: RecyclerViewHolder, position: Int, item: AttentionShopDto) {
                        item.imgUrl.loadImage(this@ShopView.context, holder.getImageView(R.id.activity_attention_shop_item_img), R.mipmap.ic_avatar_default)
                        holder.getTextView(R.id.activity_attention_shop_item_name).text = item.nickName
                        holder.getTextView(R.id.activity_attention_shop_item_desc).text = item.introduction
                        // The button passes the item id captured at bind time to cancel.
                        holder.getTextView(R.id.activity_attention_shop_item_btn).setOnClickListener({ cancel(item.id) })

                        holder.itemView.setOnClickListener { ShopActivity.open(it.context, item.id, "关注的店铺") }

                    }

                    override fun getItemLayoutId(viewType: Int): Int {
                        return R.layout.activity_attention_shop_item
                    }
                }
    }

    override fun initData() {
        page = 1
        getList()
    }

    override fun fillCache() {
    }

    override fun refresh() {
    }


    private fun getList() {
        val request = AttentionShopDto.Request()
        request.page = page
        Tina.build().call(request).endCallBack(object : TinaEndCallBack {
            // Stops the pull-to-refresh indicator; the load-more state is settled in fill or
            // onFail.
            override fun end() {
                findViewById<SmartRefreshLayout>(R.id.activity_attention_shop_refresh).finishRefresh()
            }
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<AttentionShopDto>>>() {
            override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<AttentionShopDto>>) {
                // A missing total counts as 0, while data and content are asserted non-null, so a
                // response without them throws here.
                total = response.data!!.total ?: 0
                callback?.setCount(total)
                fill(response.data!!.content!!)
            }

            override fun onFail(ex: TinaException) {
                super.onFail(ex)
                // On failure the page steps back and the load-more indicator is stopped; rows
                // already shown stay.
                if (page > 1) page--
                findViewById<SmartRefreshLayout>(R.id.activity_attention_shop_refresh).finishLoadMore()
            }
        }).request()
    }

    private fun fill(datas: List<AttentionShopDto>) {
        // The empty view is hidden first and shown again only for an empty first page.
        findViewById<View>(R.id.empty).visibility = View.GONE
        // With rows, page 1 replaces the list and later pages append to it.
        if (!datas.isEmpty()) {
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter as BaseRecyclerAdapter<AttentionShopDto>).reset(datas)
            } else {
                (findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter as BaseRecyclerAdapter<AttentionShopDto>).add(datas)
            }
            findViewById<SmartRefreshLayout>(R.id.activity_attention_shop_refresh).finishLoadMore()
        } else {
            // An empty later page keeps the rows already shown: page 3 returning nothing leaves
            // pages 1 and 2 visible and marks the footer as having no more data.
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter as BaseRecyclerAdapter<AttentionShopDto>).reset(datas)
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            findViewById<SmartRefreshLayout>(R.id.activity_attention_shop_refresh).finishLoadMoreWithNoMoreData()
        }
    }

    internal fun cancel(id: Int) {
        // The unfollow request is sent only after the user confirms the dialog.
        DialogUtils.confirmDialogShow(context, "确定取消收藏吗?", null) {
            Tina.build()
                    .call(AttentionCouponDto.RequestAttendShop(id, 2))
                    .callBack(object : SiboTinaCallBack<DataWrapperDto<AttentionCouponDto>>() {
                        override fun onSuccessd(response: DataWrapperDto<AttentionCouponDto>) {
                            // A response without data, or with success not true, leaves the list
                            // and count unchanged and shows nothing.
                            if (response.data?.success == true) {
                                Toast.makeText(this@ShopView.context, "取消成功", Toast.LENGTH_SHORT).show()
                                cancelSuccess(id)
                            }
                        }
                    })
                    .request()
        }
    }

    internal fun cancelSuccess(id: Int) {
        val adapter: BaseRecyclerAdapter<AttentionShopDto> = findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter
                as BaseRecyclerAdapter<AttentionShopDto>
        // Index kept in step with the loop so removeAt targets the matching entry.
        var position = 0
        val list = adapter.dataList
        // Remove the first entry with the given id and update the shown count
        for (dto: AttentionShopDto in list) {
            if (dto.id == id) {
                list.removeAt(position)
                (findViewById<RecyclerView>(R.id.activity_attention_shop_recycler).adapter as BaseRecyclerAdapter<AttentionShopDto>).notifyDataSetChanged()
                // Uses the server total minus one; with 10 of 25 loaded, removing one shows 24.
                if (total > 0) total--
                callback?.setCount(total)
                // Breaking right after removeAt keeps the for-each loop from advancing over the
                // changed list.
                break
            }
            position++
        }
    }
}
