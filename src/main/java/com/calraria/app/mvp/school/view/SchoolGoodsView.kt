/*
 * Shows a paged two-column grid of school course goods for one classification id, and opens a
 * goods or package detail screen when a cell is tapped. initData starts at page one. The load-more
 * gesture asks for the page after the current one. getCourseList sends the search request and, on
 * success, records the page number and passes the rows to loadCoursesItem. That method appends
 * rows for later pages, replaces them for page one, and switches the empty view and the
 * no-more-data state. Pull-to-refresh is kept off, so paging only moves forward until initData
 * resets it.
 */
package com.calraria.app.mvp.school.view

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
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
import com.calraria.app.config.http.SiboTinaCallBack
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
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

import java.math.BigDecimal

class SchoolGoodsView(type: Int, context: Context) : android.widget.FrameLayout(context), SchoolContract.SchoolView {

    lateinit var data: List<SchoolGoodsDto>

    var presenter: SchoolFramePresenter? = null

    lateinit var root: View
    var callback: Callback? = null

    /**
     * Classification id sent as firstClassify in each request; loadCoursesItem ignores results
     * tagged with any other id.
     */
    var type = type
    lateinit var adapter: BaseRecyclerAdapter<SearchDto.ServiceItemDto>
    /**
     * Starts empty and is passed on to the detail screen when a cell is opened.
     */
    var tabName: String = ""
    /**
     * Last page whose rows arrived, starting at 1; it is set in the success callback, not when a
     * request is sent.
     */
    var page: Int = 1

    init {
        this.type = type
        tabName = ""
        page = 1

        // create must run first, because initView finds its views inside the root that create
        // attaches.
        create()
        initView()

    }

    private fun create() {
        // Inflated with no parent, so the layout's own root params are dropped; addView gives
        // match-parent params in their place.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_school_course, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    private fun initView() {
        // Ends any running refresh and turns pull-to-refresh off, leaving load-more as the only
        // way to fetch.
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).finishRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested, and the field is advanced only when that page
                // arrives; loadCoursesItem reads it to decide between append and replace.
                getCourseList(page + 1, type)
            }

            // If a refresh starts anyway, it is ended at once and the gesture is disabled again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
                refreshLayout.setEnableRefresh(false)
            }
        })

        findViewById<RecyclerView>(R.id.recyclerview)
                .layoutManager = GridLayoutManager(context, 2)

        adapter = object : BaseRecyclerAdapter<SearchDto.ServiceItemDto>(context, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.fragment_school_index_course_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchDto.ServiceItemDto) {
                // 获取资源
                val imgCourseImg = holder.getImageView(R.id.fragment_school_index_course_item_img)
                val tvClickNum = holder.getTextView(R.id.fragment_school_index_course_item_view_count)
                val tvTitle = holder.getTextView(R.id.fragment_school_index_course_item_title)
                val imgProvType = holder.getImageView(R.id.fragment_school_index_course_item_type_icon)
                val tvProvName = holder.getTextView(R.id.fragment_school_index_course_item_type_name)
                val tvPrice = holder.getTextView(R.id.fragment_school_index_course_item_price)
                val imgLabel = holder.getImageView(R.id.fragment_school_index_course_item_pkg_label)

                // goodsType 2 marks a package: it shows the label here, and a tap opens the
                // package by packageId instead of goodsId.
                if (item.goodsType == 2) {
                    imgLabel.visibility = View.VISIBLE
                } else {
                    imgLabel.visibility = View.GONE
                }

                // With no address the load shows the placeholder and drops the row's earlier image.
                loadImage(item.imgUrl, mContext, imgCourseImg, R.mipmap.ic_avatar_default)
                tvTitle.text = Html.fromHtml(item.goodsName)
                // Counts above 10000 are divided by 10000 and rounded half-even to one decimal,
                // e.g. 12345 becomes 1.2345 and shows as 1.2; exactly 10000 is still printed in
                // full.
                if (item.clickNum > 10000) {
                    val voice = item.clickNum.toBigDecimal()
                    tvClickNum.text = voice.divide(BigDecimal(10000)).setScale(1, BigDecimal.ROUND_HALF_EVEN).toString() + "万"
                } else {
                    tvClickNum.text = item.clickNum.toString()
                }

                val freeShopProvider = item.freeShopProvider
                // Rows are recycled, so the else branch clears the icon and name to stop a
                // previous row's provider from showing here.
                if (freeShopProvider != null) {
                    if (freeShopProvider.providerType == 1) {
                        loadImage(R.mipmap.ic_person, mContext, imgProvType)
                    } else {
                        loadImage(R.mipmap.ic_enterprise, mContext, imgProvType)
                    }
                    tvProvName.text = freeShopProvider.nickName
                } else {
                    imgProvType.setImageDrawable(null)
                    tvProvName.text = ""
                }

                // Only a positive price is shown with the currency sign. The span over index 0 to
                // 1 shrinks just that sign to 70 percent, e.g. price 99 shows as ￥99. A null or
                // non-positive price shows the free label.
                if (item.price != null && item.price!!.toFloat() > 0) {
                    val priceSpan = SpannableString("￥" + item.price)
                    priceSpan.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    tvPrice.text = priceSpan
                } else {
                    tvPrice.text = "免费"
                }


                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // This local String hides the view's type field inside the listener and
                        // only labels the stat event.
                        var type = "其他"
                        if (item.goodsType == 2) {
                            val packageId = item.packageId
                            // A null id skips navigation and the first stat call, but the
                            // UdidManager stat below is still sent.
                            if (packageId != null) {
                                ServiceInfoActivity.open4Package(mContext, packageId.toInt(), tabName)
                                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:$packageId")
                            }
                            type = "套餐"
                        } else {
                            val goodsId = item.goodsId
                            if (goodsId != null) {
                                ServiceInfoActivity.open(mContext, goodsId.toInt(), tabName = tabName)
                                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:$goodsId")
                            }
                            type = "其他"
                        }

                        // The page attribute uses integer division, so with a page size of 20,
                        // position 25 reports page 1. The item attribute uses goodsId and the
                        // name, also for packages.
                        UdidManager.stat(mContext!!, UdidManager.CLICK_SCHOOL_INDEX_GOODS, {
                           mutableMapOf(
                                   UdidManager.ATTRIBUTE_TYPE to "全部-" + type,
                                   UdidManager.ATTRIBUTE_PAGE to (position / Config.PAGE_SIZE).toString(),
                                   UdidManager.ATTRIBUTE_ITEM to item.goodsId.toString() + "," + item.goodsName
                           )
                        })

                    }
                })

            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun loadCoursesItem(type: Int, data: List<SearchDto.ServiceItemDto>) {
        // Results whose type differs from this view's are dropped without touching the grid.
        if (this.type == type) {
            if (data.isEmpty()) {
                // An empty later page keeps the rows already shown and only marks the end of the
                // data. An empty first page clears the grid and shows the empty view.
                if (page == 1) {
                    adapter.reset(data)
                    findViewById<View>(R.id.empty).visibility = View.VISIBLE
                }
                findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh)
                        .finishLoadMoreWithNoMoreData()
            } else {
                // Any non-empty page re-enables load-more after an earlier no-more-data state.
                findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).resetNoMoreData()
                if (page > 1) {
                    // Relies on page already being set to the page just received; see the success
                    // callback in getCourseList.
                    adapter.add(data.toMutableList())
                } else {
                    adapter.reset(data)
                }
                findViewById<View>(R.id.empty).visibility = View.GONE
            }

        }
    }

    override fun setSchoolFramePresenter(presenter: SchoolFramePresenter) {
        this.presenter = presenter
    }

    override fun loadIndex(data: SchoolHomeDto) {
        TODO("Not yet implemented")
    }

    override fun loadLiveList(type: Int, list: List<SchoolLiveDto.SchoolLiveItemDto>) {


    }

    override fun loadGoodsList(type: Int, data: List<SchoolGoodsDto>) {

    }

    override fun loadCollegeTabList(data: List<SchoolTabDto>) {
        TODO("Not yet implemented")
    }

    /**
     * Resets paging and reloads from the first page, which replaces the grid's rows.
     */
    override fun initData() {
        page = 1
        getCourseList(1, this.type)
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
        // Called from each request's end callback, so it stops whichever indicator, refresh or
        // load-more, is running.
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.fragment_school_course_tab_smart_refresh).finishLoadMore()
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

    /**
     * Builds a search request with fixed contentType and sType, this view's classification id and
     * the requested page, then sends it with the request library.
     */
    private fun getCourseList(page: Int = 1, type: Int) {
        Tina.build()
                .call(SearchDto.RequestSearch(contentType = "3", sType = 2, firstClassify = type).apply {
                    this.page = page // 分页数据
                })
                .startCallBack{ }
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                        hideRefreshing() // 结束刷新
                    }
                }).callBack(object : SiboTinaCallBack<DataWrapperDto<SearchDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<SearchDto>) {
                        val content = response.data!!.content!!
                        // The page is advanced only here. A failed load-more leaves it unchanged,
                        // so the next gesture asks for the same page again.
                        this@SchoolGoodsView.page = page
                        // 数据加载
                        loadCoursesItem(type, content)
                    }
                }).request()
    }
    /**
     * Single-method listener that takes a page number; an instance is held in the callback field.
     */
    interface Callback{
        fun load(page:Int)
    }
}
