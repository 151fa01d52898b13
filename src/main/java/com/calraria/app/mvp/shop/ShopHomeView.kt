/*
 * Shows a shop's goods list with sort buttons, paged loading and a back-to-top button, and sends
 * each list request to an IShop, which later hands results back through loadList. attachTo must
 * run first: it stores the IShop, binds the views and starts the first page load. The sort codes
 * live in the tags of the three sort buttons. The chosen code is copied into sortBy, and initData
 * restarts from page 1 with it. loadList either replaces the adapter contents (page 1) or appends
 * to them, and stores the page so the load-more listener asks for page + 1.
 */
package com.calraria.app.mvp.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.mallsearch.adapter.SearchServiceAdapter
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

class ShopHomeView(context: Context) : FrameLayout(context), IShopView {
  lateinit var root: View
  lateinit var iShop: IShop
  lateinit var adapter: SearchServiceAdapter
  /**
   * Last page passed to loadList; load-more requests page + 1, and initData resets it to 1.
   */
  var page = 1
  /**
   * Sort code sent with each request. initView replaces this 1 with the code 2 before the first
   * request that attachTo causes.
   */
  var sortBy = 1
  // UI
  lateinit var activity_shop_view_home_refresh: SmartRefreshLayout
  lateinit var activity_shop_view_home_up: View
  lateinit var activity_shop_view_home_condition_multiple: View // contains activity_shop_view_home_condition_multiple_arrow
  lateinit var activity_shop_view_home_condition_multiple_arrow: ImageView //  "综合" sort type , no arrow
  lateinit var activity_shop_view_home_condition_sale: View // contains activity_shop_view_home_condition_sale_arrow
  lateinit var activity_shop_view_home_condition_sale_arrow: ImageView //  "销量" sort type, up and down arrow
  lateinit var activity_shop_view_home_condition_price: View // contains activity_shop_view_home_condition_price_arrow
  lateinit var activity_shop_view_home_condition_price_arrow: ImageView //  "价格" sort type, up and down arrow
  lateinit var activity_shop_view_home_condition_choose: TextView // opens the category panel
  lateinit var activity_shop_view_home_recycler: RecyclerView
  var keyword: String? = null
  lateinit var empty: View

  init {
    create()
  }

  private fun create() {
    // Inflated without a parent and then added to fill this FrameLayout, so findViewById on this
    // view reaches the layout's children.
    root = LayoutInflater.from(getContext()).inflate(R.layout.activity_shop_view_home, null, false)
    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    addView(root, params)
  }

  /**
   * iShop must be stored before initView, because initView's setMultipleSort already calls
   * initData, which uses iShop.
   */
  override fun attachTo(group: ViewGroup, iShop: IShop) {
    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    this.iShop = iShop
    group.addView(this, params)
    initView()
    initData()
  }

  override fun initData() {
    page = 1
    iShop!!.getGoodsList(page, sortBy)
  }

  private fun initView() {
    activity_shop_view_home_refresh = findViewById(R.id.activity_shop_view_home_refresh)
    empty = findViewById(R.id.empty) // 商品列表空
    activity_shop_view_home_up = findViewById(R.id.activity_shop_view_home_up)
    activity_shop_view_home_condition_multiple = findViewById(R.id.activity_shop_view_home_condition_multiple)
    activity_shop_view_home_condition_multiple_arrow = findViewById(R.id.activity_shop_view_home_condition_multiple_arrow)
    activity_shop_view_home_condition_sale = findViewById(R.id.activity_shop_view_home_condition_sale)
    activity_shop_view_home_condition_sale_arrow = findViewById(R.id.activity_shop_view_home_condition_sale_arrow)
    activity_shop_view_home_condition_price = findViewById(R.id.activity_shop_view_home_condition_price)
    activity_shop_view_home_condition_price_arrow = findViewById(R.id.activity_shop_view_home_condition_price_arrow)
    activity_shop_view_home_condition_choose = findViewById(R.id.activity_shop_view_home_condition_choose)
    activity_shop_view_home_recycler = findViewById(R.id.activity_shop_view_home_recycler)

    // Pull-to-refresh is off, so only load-more at the bottom triggers paging.
    activity_shop_view_home_refresh.setEnableRefresh(false)

    activity_shop_view_home_refresh.setOnLoadMoreListener(
        object : OnLoadMoreListener{
      override fun onLoadMore(it: RefreshLayout) {
        // 显示加载更多
        iShop!!.getGoodsList(page + 1, sortBy)
      }
    })


    activity_shop_view_home_condition_multiple.setOnClickListener(
        object : OnClickListener {
      override fun onClick(view: View) {
        // Hides every arrow first, so only the chosen button's arrow can be visible afterwards.
        clearSort()
        setMultipleSort()
        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "综合")
      }
    })
    activity_shop_view_home_condition_sale.setOnClickListener(
        object : OnClickListener {
      override fun onClick(view: View) {
        // 自动切换升序 降序 升序
        clearSort()
        setSaleSort()
      }
    })
    activity_shop_view_home_condition_price.setOnClickListener(
        object : OnClickListener {
      override fun onClick(view: View) {
        clearSort()
        // 自动切换升序 降序 升序
        setPriceSort()
      }
    })
    // 筛选
    activity_shop_view_home_condition_choose.setOnClickListener(
        object : OnClickListener {
      override fun onClick(v: View) {
        iShop.openCategoryPanel()
      }
    })
    // 回到顶部
    activity_shop_view_home_up.setOnClickListener(
        object : OnClickListener {
      override fun onClick(v: View) {
        activity_shop_view_home_recycler.getLayoutManager()?.scrollToPosition(0)
      }
    })
    // 4 is passed as the adapter's type, while loadList sets each entity's own searchType.
    val searchType = 4
    adapter = SearchServiceAdapter(context, searchType)
    adapter!!.disableShopName = true
    adapter!!.fromShop = true
    activity_shop_view_home_recycler.setLayoutManager(LinearLayoutManager(context))
    activity_shop_view_home_recycler.setAdapter(adapter)
    activity_shop_view_home_recycler.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstPosition = (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition = (recyclerView.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
        // Shows the back-to-top button once the last visible index reaches twice the visible span.
        // For example, first 0 and last 5 gives 5 >= 10, so it is hidden; first 6 and last 11
        // gives 11 >= 10, so it is shown. An empty list yields -1 for both, and -1 >= 0 fails, so
        // the button stays hidden.
        if (lastPosition >= (lastPosition - firstPosition) * 2) {
          activity_shop_view_home_up!!.visibility = View.VISIBLE
        } else {
          activity_shop_view_home_up!!.visibility = View.GONE
        }
      }
    })
    clearSort()
    // The tags hold sort codes: 2 for the combined sort, 3 and 4 for sales, and 5 and 6 for price.
    // They must be set before setMultipleSort, which casts the tag to Int.
    activity_shop_view_home_condition_multiple.setTag(2)
    activity_shop_view_home_condition_sale.setTag(3)
    activity_shop_view_home_condition_price.setTag(5)
    setMultipleSort()
  }

  /**
   * Only hides the arrows. The sale and price tags keep their state, so going back to a button
   * continues its alternation.
   */
  private fun clearSort() {
    activity_shop_view_home_condition_multiple_arrow.visibility = View.INVISIBLE
    activity_shop_view_home_condition_sale_arrow.visibility = View.INVISIBLE
    activity_shop_view_home_condition_price_arrow.visibility = View.INVISIBLE
  }

  private fun setMultipleSort() {
    // Always the fixed code 2, and no arrow is shown for this sort.
    sortBy = activity_shop_view_home_condition_multiple.getTag() as Int
    initData()
  }

  private fun setSaleSort() {
    activity_shop_view_home_condition_sale_arrow.visibility = View.VISIBLE
    // tmp is the code sent, and the tag is flipped for the next click. First click: tag 3, down
    // arrow, tag becomes 4, request with sortBy 3. Second click: tag 4, up arrow, tag back to 3,
    // request with sortBy 4.
    val tmp = activity_shop_view_home_condition_sale.getTag() as Int
    if (tmp == 3) {
      activity_shop_view_home_condition_sale_arrow.setImageResource(R.mipmap.ic_arrow_triangle_down)
      activity_shop_view_home_condition_sale.setTag(4)
      ZBJStat.insert(ZBJStatConfig.EN_CLICK, "销量降序")
    }
    if (tmp == 4) {
      activity_shop_view_home_condition_sale_arrow.setImageResource(R.mipmap.ic_arrow_triangle_up)
      activity_shop_view_home_condition_sale.setTag(3)
      ZBJStat.insert(ZBJStatConfig.EN_CLICK, "销量升序")
    }
    sortBy = tmp
    initData()
  }

  private fun setPriceSort() {
    activity_shop_view_home_condition_price_arrow.visibility = View.VISIBLE
    // Same alternation as setSaleSort with codes 5 and 6: the first click requests 5 with the down
    // arrow, and the next requests 6 with the up arrow.
    val tmp = activity_shop_view_home_condition_price.getTag() as Int
    if (tmp == 5) {
      activity_shop_view_home_condition_price_arrow.setImageResource(R.mipmap.ic_arrow_triangle_down)
      activity_shop_view_home_condition_price.setTag(6)
      ZBJStat.insert(ZBJStatConfig.EN_CLICK, "价格降序")
    }
    if (tmp == 6) {
      activity_shop_view_home_condition_price_arrow.setImageResource(R.mipmap.ic_arrow_triangle_up)
      activity_shop_view_home_condition_price.setTag(5)
      ZBJStat.insert(ZBJStatConfig.EN_CLICK, "价格升序")
    }
    sortBy = tmp
    initData()
  }

  /**
   * Receives results from the IShop. Page 1 replaces the list and higher pages append to it.
   */
  fun loadList(page: Int, datas: List<SearchDto.ServiceItemDto>) {
    adapter!!.keyWord = keyword
    // Stored even when datas is empty, so a later load-more asks for that same next page again.
    this.page = page
    // Hidden first, so any later call clears a previous empty state unless page 1 comes back empty
    // again.
    empty.visibility = View.GONE
    // An empty page 1 clears the list and shows the empty view. On a later page the existing items
    // stay, and load-more is marked as having no more data.
    if (datas.isEmpty()) {
      if (page == 1) {
        adapter!!.reset(null)
        empty.visibility = View.VISIBLE
      }
      activity_shop_view_home_refresh!!.finishLoadMoreWithNoMoreData()
    } else {
      val entities: MutableList<SearchServiceAdapter.Entity> = ArrayList(datas.size)
      for (dto in datas) {
        val entity = SearchServiceAdapter.Entity()
        // Each entity gets searchType 3 and wraps one dto, keeping the input order.
        entity.searchType = 3
        entity.serviceItemDto = dto
        entities.add(entity)
      }
      if (page == 1) {
        adapter!!.reset(entities)
      } else {
        adapter!!.add(entities)
      }
    }
    // Runs in both branches to end the load-more state.
    activity_shop_view_home_refresh.finishLoadMore()
  }
}
