/*
 * Shows a two-column grid of school goods for one of three list types (3, 4 or 5, fetched through
 * the presenter's discount, group and free course list calls) and loads further pages on pull-up.
 * initData asks for page 1, and each load-more asks for the page after loadedPage. The presenter
 * answers through loadGoodsList, which resets or appends to the adapter depending on page and
 * records that page as loaded. The constructor's type picks both the presenter call and how
 * bindData lays out each card's price area. A presenter must be set before initData or load-more,
 * since every request goes through the nullable presenter and is skipped while it is null.
 */
package com.calraria.app.mvp.school.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.school.SchoolContract
import com.calraria.app.mvp.school.SchoolFramePresenter
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import java.math.BigDecimal

/**
 * The view both hosts the list and serves as the presenter's view, so results arrive as calls on
 * this object, and each result's type is compared with this type.
 */
class SchoolActivityGoodsView(var type: Int, context: Context) : FrameLayout(context), SchoolContract.SchoolView {

    lateinit var root: View
    var presenter: SchoolFramePresenter? = null
    lateinit var data: MutableList<SchoolGoodsDto>
    /**
     * Page of the request last made; loadGoodsList reads it when the answer arrives, so it must
     * not change between request and response.
     */
    var page = 1
    /**
     * Last page whose response reached loadGoodsList for this type, counted even when that
     * response was empty; it starts at 0, so a load-more before any answer asks for page 1.
     */
    private var loadedPage = 0
    var callback: Callback? = null
    /**
     * Statistic label set on each load-more; while it is still empty, the click handler derives
     * the label from type instead.
     */
    var type4Stat = ""
    /**
     * Passed to ServiceInfoActivity on item click; it stays empty unless a caller sets it.
     */
    var tabName = ""

    interface Callback {
        fun load(page: Int)
    }

    lateinit var adapter: BaseRecyclerAdapter<SchoolGoodsDto>

    init {
        create()
        initView()
    }

    private fun create() {
        // Inflated without a parent and then added with explicit MATCH_PARENT params, so the root
        // fills this frame whatever the layout's own root params say.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_school_course, null, false)
        addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        // Ends any refresh state as unsuccessful before pull-down is turned off below.
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
            .finishRefresh(false)
        // 禁用下拉事件
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
            .setEnableRefresh(false)
        // 上拉事件
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-down is disabled, but if a refresh still fires it is closed at once and
                    // disabled again, so no request is made.
                    refreshLayout.finishRefresh()
                    refreshLayout.setEnableRefresh(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Page is set before the request to the one after the last loaded page, because
                    // loadGoodsList reads it to choose between append and reset; a failed page is
                    // asked for again.
                    page = loadedPage + 1
                    // Any type other than 3, 4 or 5 sends no request and leaves type4Stat
                    // unchanged.
                    when(type) {
                        3 -> {
                            presenter?.getDiscountCourseList(page, type)
                            type4Stat = "折扣"
                        }
                        4 -> {
                            presenter?.getGroupCourseList(page, type)
                            type4Stat = "拼团"
                        }
                        5 -> {
                            presenter?.getFreeCourseList(page, type)
                            type4Stat = "免费"
                        }
                    }
                }
            })
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = GridLayoutManager(context, 2)
        adapter = object : BaseRecyclerAdapter<SchoolGoodsDto>(
            context, mutableListOf()
        ) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: SchoolGoodsDto) {
                // Counts above 10000 are shown in units of ten thousand with one decimal: 12345
                // becomes 1.2345, is rounded half-even to 1.2, and is shown with the suffix, while
                // exactly 10000 still shows as 10000. Dividing by 10000 always gives a finite
                // decimal, so divide needs no rounding mode.
                if (item.clickNum > 10000) {
                    val clickNum = BigDecimal.valueOf(item.clickNum.toLong())
                    holder.getTextView(R.id.fragment_school_index_course_item_view_count)
                        .text = "${clickNum.divide(BigDecimal(10000)).setScale(1, BigDecimal.ROUND_HALF_EVEN)}" + "万"
                } else {
                    holder.getTextView(R.id.fragment_school_index_course_item_view_count)
                        .text = "${item.clickNum}"
                }
                item.mainImg.loadImage(context!!, holder.getImageView(R.id.fragment_school_index_course_item_img), R.mipmap.ic_avatar_default)
                holder.getTextView(R.id.fragment_school_index_course_item_title).text = "${item.goodsName}"
                holder.getTextView(R.id.fragment_school_index_course_item_type_name).text = item.workerShowName
                // Provider type 1 gets the person icon; every other value, unknown ones included,
                // gets the enterprise icon.
                if (item.providerType != 1) {
                    R.mipmap.ic_enterprise.loadImage(mContext,
                            holder.getImageView(R.id.fragment_school_index_course_item_type_icon))
                } else {
                    R.mipmap.ic_person.loadImage(mContext,
                            holder.getImageView(R.id.fragment_school_index_course_item_type_icon))
                }

                // 课程状态
                holder.getTextView(R.id.fragment_school_index_course_item_status).visibility = View.VISIBLE
                // Status is made visible first so that a recycled holder hidden for an earlier
                // item shows again; 1 and 2 get text, and any other status hides the label.
                when (item.status) {
                    1 -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_status).text =
                                "未开始"
                    }
                    2 -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_status).text =
                                "进行中"
                    }
                    else -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_status).visibility =
                                View.GONE
                    }
                }
                // The price area depends on this view's type, not on the item: 3 shows the
                // discount panel and hides the group count, 4 shows the old and group prices with
                // the participant count, and 5 shows the free label.
                when(type) {
                    3 -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_price)
                            .visibility = View.GONE
                        holder.getView(R.id.fragment_school_index_course_item_price_panel)
                            .visibility = View.GONE
                        holder.getView(R.id.fragment_school_index_course_item_discount_panel)
                            .visibility = View.VISIBLE
                        holder.getTextView(R.id.fragment_school_index_course_item_discount_new_price)
                            .visibility = View.VISIBLE
                        holder.getTextView(R.id.fragment_school_index_course_item_discount_new_price)
                            .text = "折后价¥${item.salePrice}"
                        holder.getTextView(R.id.fragment_school_index_course_item_discount_old_price)
                            .text = item.oldPrice.toString()
                        holder.getTextView(R.id.fragment_school_index_course_item_group_count)
                            .visibility = View.INVISIBLE
                    }
                    4 -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_price)
                            .visibility = View.GONE
                        holder.getView(R.id.fragment_school_index_course_item_price_panel)
                            .visibility = View.VISIBLE
                        holder.getView(R.id.fragment_school_index_course_item_discount_panel)
                            .visibility = View.GONE
                        holder.getTextView(R.id.fragment_school_index_course_item_old_price)
                            .text = item.oldPrice.toString()
                        holder.getTextView(R.id.fragment_school_index_course_item_new_price)
                            .text = item.groupPrice.toString()
                        holder.getTextView(R.id.fragment_school_index_course_item_group_count)
                            .text = "${item.assembleNum}人成团"
                        holder.getTextView(R.id.fragment_school_index_course_item_group_count)
                            .visibility = View.VISIBLE
                        // Assigning flags replaces all paint flags with strike-through plus
                        // anti-aliasing, which crosses out the old price.
                        holder.getTextView(R.id.fragment_school_index_course_item_old_price)
                            .paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    }
                    5 -> {
                        holder.getTextView(R.id.fragment_school_index_course_item_price)
                            .text = "免费"
                        holder.getView(R.id.fragment_school_index_course_item_price_panel)
                            .visibility = View.GONE
                    }
                }
                // A click opens the goods detail and records two events: one through ZBJStat with
                // the goods id, and one through UdidManager with the label, page and item.
                holder.itemView.setOnClickListener {
                    ServiceInfoActivity.open(mContext, item.goodsId, tabName = tabName)
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:${item.goodsId}")
                    UdidManager.stat(mContext!!, UdidManager.CLICK_SCHOOL_INDEX_GOODS) {
                        // The page attribute is zero-based: positions 0 to PAGE_SIZE - 1 report
                        // page 0.
                        mutableMapOf(
                            UdidManager.ATTRIBUTE_TYPE to type4Stat.ifEmpty {
                                when (type) { 3 -> "折扣"; 4 -> "拼团"; 5 -> "免费"; else -> "" }
                            },
                            UdidManager.ATTRIBUTE_PAGE to "${position / Config.PAGE_SIZE}",
                            UdidManager.ATTRIBUTE_ITEM to "${item.goodsId},${item.goodsName}"
                        )
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int) = R.layout.fragment_school_index_course_item
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun setSchoolFramePresenter(presenter: SchoolFramePresenter) {
        this.presenter = presenter
    }

    override fun loadIndex(data: SchoolHomeDto) {
        TODO("Not yet implemented")
    }

    override fun loadCollegeTabList(data: List<SchoolTabDto>) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        // Resets page to 1 so that the answer replaces the list in loadGoodsList; loadedPage stays
        // as it is until that answer arrives.
        page = 1
        when(type) {
            3 -> presenter?.getDiscountCourseList(1, type)
            4 -> presenter?.getGroupCourseList(1, type)
            5 -> presenter?.getFreeCourseList(1, type)
        }

    }

    override fun loadLiveList(type: Int, list: List<SchoolLiveDto.SchoolLiveItemDto>) {
    }

    override fun loadCoursesItem(type: Int, data: List<SearchDto.ServiceItemDto>) {
    }

    override fun loadGoodsList(type: Int, data: List<SchoolGoodsDto>) {
        // Results tagged with another type are ignored, leaving loadedPage, the list and the
        // footer untouched.
        if (this.type == type) {
            // Recorded before the emptiness check, so an empty last page still counts as loaded.
            loadedPage = page
            if (data.isNotEmpty()) {
                this.findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
                    .resetNoMoreData()
                if (page>1) {
                    adapter.add(data.toMutableList())
                } else {
                    adapter.reset(data)
                }
                findViewById<View>(R.id.empty).visibility = View.GONE
            } else{
                // An empty later page keeps the current list; only an empty first page clears it
                // and shows the empty view.
                if (page == 1) {
                    adapter.reset(data)
                    findViewById<View>(R.id.empty).visibility = View.VISIBLE
                }
                // Either way the footer switches to no-more-data, which stops further load-more
                // until resetNoMoreData runs on a non-empty answer.
                this.findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
                    .finishLoadMoreWithNoMoreData()
            }
        }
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
        // Ends both the refresh and the load-more animations, so one call covers whichever gesture
        // started the request.
        this.findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
            .finishRefresh()
        this.findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
            .finishLoadMore()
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
}
