/*
 * Runs a product search screen: it reads launch options from the intent extras, builds a search
 * request from the keyword and filter fields, and shows the results in a paged list inside a
 * SmartRefreshLayout. doSearch is the single entry for a new query: it resets page to 1 and calls
 * loadService, and loadItems then uses page to choose between replacing the list and appending to
 * it. The filter fields (sortBy, productIdList, activityType, goodsType, platformActivityId,
 * searchType) are shared state that loadService reads on every request. When marketType is "3", an
 * extra condition panel is built with sort toggles, activity chips and a category chooser, and two
 * extra requests fill the chips and the chooser.
 */
package com.calraria.app.mvp.mallsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.CategoryDto
import com.calraria.app.dto.PlatformActivityDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mallsearch.adapter.ActivitySearchAdapter
import com.calraria.app.mvp.mallsearch.adapter.CategoryAdapter
import com.calraria.app.mvp.mallsearch.adapter.SearchServiceAdapter
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.views.SearchMorePanelView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.setDrawRight
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

class MallSearchActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    private val ORDER_TAG = 1
    /**
     * Sale and price codes come in ascending/descending pairs. Each code is written into sortBy
     * and sent with the request, and is also stored in the tapped view's tag so the next tap can
     * flip it.
     */
    private val ORDER_SALE_DESC = 3
    private val ORDER_SALE_ASC = 4
    private val ORDER_PRICE_DESC = 5
    private val ORDER_PRICE_ASC = 6

    /**
     * Overwritten from the search box by doSearch before every load, so the "keyword" extra only
     * prefills the box.
     */
    var keyword: String = ""
    /**
     * "3" switches on course mode: the condition panel, the search type selector, the extra
     * filters in loadService and the stat call.
     */
    var marketType: String = "1,2"
    /**
     * loadService treats "-1" as no category. openChoosePanel parses this value as an Int to
     * preselect a category.
     */
    var categoryId: String? = null
    /**
     * Raised on each focus gain of the search box and never lowered here. onBackPressed closes the
     * open panel only when this is above 1; otherwise back leaves the screen.
     */
    var showPanelCount: Int = 0
    var showPanel: Boolean = false
    /**
     * Holds one of the ORDER_ codes or null. Sale and price share this field, so at most one sort
     * is sent at a time.
     */
    var sortBy: Int? = null
    /**
     * Selection from categoryAdapter.getSelectedItemIds. Null or empty means no category filter,
     * and changeChooseBtn styles the choose button from it.
     */
    var productIdList: String? = null
    /**
     * Set together with goodsType and platformActivityId by the activity chip callback. A chip
     * whose goodsType is 2 clears the other two fields.
     */
    var activityType: Int? = null
    var goodsType: Int? = null
    var platformActivityId: Int? = null//平台活动id
    var searchType: Int? = null//1店铺 2直播 3课程
    /**
     * When true, initData runs a search as soon as the screen is built.
     */
    var searchNow: Boolean = false
    /**
     * Extras carry -1 when no value was given; onCreate turns that back into null.
     */
    var pageId: Int? = null
    var siteId: Int? = null
    /**
     * Flat list of level-2 and level-3 categories built by transform. It is handed to the chooser
     * each time the chooser opens.
     */
    val categoryItemList = mutableListOf<CategoryDto.CategoryItemDto>()

    /**
     * 1-based. doSearch and onRefresh set it to 1, load-more raises it, and a failed load lowers
     * it again.
     */
    var page = 1

    /**
     * The activity and category adapters are only created by initView4Course, so they exist only
     * in course mode. That is why resetCondition checks isInitialized.
     */
    lateinit var activityAdapter: ActivitySearchAdapter
    lateinit var searchServiceAdapter: SearchServiceAdapter
    lateinit var categoryAdapter: CategoryAdapter

    companion object {


        /**
         * Opens the screen with searchNow true, so results load at once. A null siteId or pageId
         * is read back as -1 in onCreate and mapped to null.
         */
        fun openAndSearch(context: Context, categoryId: String? = null, marketType: String = "1,2", showPanel: Boolean = false, siteId: Int? = null, pageId: Int? = null) {
            Intent(context, MallSearchActivity::class.java)
            val intent = Intent(context, MallSearchActivity::class.java)
            if (categoryId != null) intent.putExtra("categoryId", categoryId)
            intent.putExtra("searchNow", true)
            intent.putExtra("type", marketType)
            intent.putExtra("showPanel", showPanel)
            intent.putExtra("siteId", siteId)
            intent.putExtra("pageId", pageId)
            context.startActivity(intent)
        }

        /**
         * Same extras as openAndSearch but with searchNow false, so no results load until the user
         * searches. Course-mode category and activity lists still load.
         */
        fun openOnly(context: Context, categoryId: String? = null, marketType: String = "1,2", showPanel: Boolean = false, siteId: Int? = null, pageId: Int? = null) {
            val intent = Intent(context, MallSearchActivity::class.java)

            val intent1 = Intent(context, MallSearchActivity::class.java)
            if (categoryId != null) intent.putExtra("categoryId", categoryId)
            intent.putExtra("searchNow", false)
            intent.putExtra("type", marketType)
            intent.putExtra("showPanel", showPanel)
            intent.putExtra("siteId", siteId)
            intent.putExtra("pageId", pageId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_search
    }

    /**
     * Extras are read before initView because initView needs keyword, marketType, pageId and
     * siteId. initData runs after the views exist because doSearch reads the search box.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        intent.extras?.let {
            categoryId = it.getString("categoryId")
            searchNow = it.getBoolean("searchNow", false)
            keyword = it.getString("keyword", "")
            marketType = it.getString("type", "1,2")
            showPanel = it.getBoolean("showPanel", false)
            // getInt falls back to -1 when the extra is missing or null. The next two lines map
            // any value at or below -1 to null.
            pageId = it.getInt("pageId", -1)
            siteId = it.getInt("siteId", -1)
            if (siteId != null && siteId!! <= -1) siteId = null
            if (pageId != null && pageId!! <= -1) pageId = null
        }
        // With no preset category, the keyboard is forced open so the user can type straight away.
        if (categoryId.isNullOrEmpty())
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        initView()
        initData()
        if (showPanel) showSearchPanel()
    }

    override fun onBackPressed() {
        // The isInitialized check guards a back press that arrives before initView. With the more
        // panel showing and the box focused more than once, back only closes the panel.
        if (this::searchServiceAdapter.isInitialized && findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).isShown)
            if (showPanelCount > 1) closeSearchPanel()
            else super.onBackPressed()
        else super.onBackPressed()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener { onBackPressed() }

        findViewById<ImageView>(R.id.et_search_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_search).setText("")
        }

        // Focus gain opens the history and hot keyword panel; focus loss hides the keyboard.
        // closeSearchPanel moves focus away, so the next tap on the box reopens the panel.
        findViewById<EditText>(R.id.et_search).setOnFocusChangeListener { view, b ->
            if (b) {
                showPanelCount++
                showSearchPanel()
            } else Keyboard.hide(view)
        }

        // Only the key-down event searches, so one press does not search twice. Returning true
        // consumes the key.
        findViewById<EditText>(R.id.et_search).setOnKeyListener { v, keyCode, event ->
            if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) && KeyEvent.ACTION_DOWN == event.action) {
                doSearch()
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, findViewById<EditText>(R.id.et_search).text.toString())
                true
            } else false
        }

        // Acts only when a different type is picked. Types 1 and 2 hide the condition panel; type
        // 3 and any other value show it. Any other value also clears searchType, so results come
        // back in the mixed layout. showConditionPanel resets every filter before the new search
        // runs.
        findViewById<TextView>(R.id.school_course_search).setOnClickListener {
            MixPopupWindow.showSearchType(this, it) { type ->
                if (searchType == null || type != searchType) {
                    searchType = type
                    val reset = when (type) {
                        1 -> {
                            findViewById<TextView>(R.id.school_course_search).text = "店铺"
                            false
                        }
                        2 -> {
                            findViewById<TextView>(R.id.school_course_search).text = "直播"
                            false
                        }
                        3 -> {
                            findViewById<TextView>(R.id.school_course_search).text = "课程"
                            true
                        }
                        else -> {
                            findViewById<TextView>(R.id.school_course_search).text = "默认"
                            searchType = null
                            true
                        }
                    }
                    showConditionPanel(reset)
                    doSearch()
                }

            }
        }

        // Pull-to-refresh is off. doSearch starts new queries itself, and the listener's onRefresh
        // is kept for the refresh path.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(false)

        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raises page before the request; the onFail handler in loadService lowers it back
                // if the request fails.
                page++
                loadService()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadService()
            }
        })

        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        // pageId and siteId are copied after onCreate has normalized them, so the adapter sees
        // null rather than -1.
        searchServiceAdapter = SearchServiceAdapter(this, 3)
        searchServiceAdapter.pageId = pageId
        searchServiceAdapter.siteId = siteId
        findViewById<RecyclerView>(R.id.recycle_view).adapter = searchServiceAdapter

        findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).init(object : SearchMorePanelView.Callback {
            // Tag and hot keyword taps fill the box, send a stat in course mode, and clear every
            // filter, so the chosen word is searched without earlier conditions.
            override fun onTagClick(text: String) {
                findViewById<EditText>(R.id.et_search).setText(text)
                if (isSchool()) {
                    UdidManager.stat(this@MallSearchActivity, UdidManager.CLICK_SEARCH_HISTORY) {
                        mutableMapOf<String, String>(UdidManager.ATTRIBUTE_ITEM to text)
                    }
                }
                resetCondition()
                doSearch()
            }

            override fun onHotKeywordClick(text: String) {
                findViewById<EditText>(R.id.et_search).setText(text)
                if (isSchool()) {
                    UdidManager.stat(this@MallSearchActivity, UdidManager.CLICK_SEARCH_HOT) {
                        mutableMapOf<String, String>(UdidManager.ATTRIBUTE_ITEM to text)
                    }
                }
                resetCondition()
                doSearch()
            }
        })

        // Prefills the box with the keyword extra. Only course mode shows the condition panel and
        // the type selector.
        findViewById<EditText>(R.id.et_search).setText(keyword)
        if (marketType == "3") {
            findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_panel).visibility = View.VISIBLE
            initView4Course()
            findViewById<TextView>(R.id.school_course_search).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_panel).visibility = View.GONE
            findViewById<TextView>(R.id.school_course_search).visibility = View.GONE
        }
    }

    private fun initView4Course() {
        // Setting a click listener makes the panel clickable, so taps on it stop there and do not
        // reach the views behind it.
        findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).setOnClickListener {

        }

        // Clears the price arrow first, because setPriceOrder() sets sortBy to null; setSaleOrder
        // then writes the new code. A null tag starts at ascending. Taps go 4, then 3, then 4
        // again.
        findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_sale).setOnClickListener {
            setPriceOrder()
            if (it.tag == ORDER_SALE_ASC) {
                setSaleOrder(ORDER_SALE_DESC)
                it.tag = ORDER_SALE_DESC
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "销量降序")
            } else {
                setSaleOrder(ORDER_SALE_ASC)
                it.tag = ORDER_SALE_ASC
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "销量升序")
            }
            doSearch()
        }

        // Mirror of the sale toggle. setSaleOrder() must run before setPriceOrder, or sortBy would
        // end up null. Taps go 6, then 5, then 6 again.
        findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_price).setOnClickListener {
            setSaleOrder()
            if (it.tag == ORDER_PRICE_ASC) {
                setPriceOrder(ORDER_PRICE_DESC)
                it.tag = ORDER_PRICE_DESC
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "价格降序")
            } else {
                setPriceOrder(ORDER_PRICE_ASC)
                it.tag = ORDER_PRICE_ASC
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "价格升序")
            }
            doSearch()
        }

        findViewById<TextView>(R.id.activity_mall_search_course_condition_choose).setOnClickListener {
            openChoosePanel()
        }

        // Tapping the chooser backdrop hides it without applying the selection.
        findViewById<FrameLayout>(R.id.activity_mall_search_choose_panel).setOnClickListener {
            it.visibility = View.GONE
        }

        findViewById<RecyclerView>(R.id.activity_mall_search_course_condition_activity).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activityAdapter = ActivitySearchAdapter(this)
        findViewById<RecyclerView>(R.id.activity_mall_search_course_condition_activity).adapter = activityAdapter
        activityAdapter.callback = object : ActivitySearchAdapter.Callback {
            // Unchecking clears all three activity fields. A chip with goodsType 2 sends only
            // goodsType. Any other chip sends activityType, and sends its id as platformActivityId
            // only when the id is positive, so the locally added chips with negative ids send no
            // activity id.
            override fun onChecked(isChecked: Boolean, data: PlatformActivityDto) {
                if (isChecked) {
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, data.activityName ?: "全部活动")
                    if (data.goodsType != null && data.goodsType == 2) {
                        goodsType = 2
                        platformActivityId = null
                        activityType = null
                    } else {
                        goodsType = null
                        platformActivityId = if (data.id!! > 0) data.id else null
                        activityType = data.activityType
                    }
                } else {
                    goodsType = null
                    platformActivityId = null
                    activityType = null
                }
                doSearch(true)
            }
        }

        findViewById<RecyclerView>(R.id.activity_mall_search_choose_recycler).layoutManager = GridLayoutManager(this, 2)
        categoryAdapter = CategoryAdapter(this)
        findViewById<RecyclerView>(R.id.activity_mall_search_choose_recycler).adapter = categoryAdapter

        // Clears the selection and productIdList and restyles the button, but does not search;
        // only the OK button applies the change.
        findViewById<TextView>(R.id.activity_mall_search_choose_reset).setOnClickListener {
            categoryAdapter.map.clear()
            categoryAdapter.notifyDataSetChanged()
            productIdList = null
            changeChooseBtn(!productIdList.isNullOrEmpty())
        }

        findViewById<TextView>(R.id.activity_mall_search_choose_ok).setOnClickListener {
            // The selection is read before doSearch, so loadService sends the new productIdList.
            // The stat records how many entries the adapter map holds.
            productIdList = categoryAdapter.getSelectedItemIds()
            doSearch()
            changeChooseBtn(!productIdList.isNullOrEmpty())
            closeChoosePanel()
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "筛选类目(${categoryAdapter.map.size})")
        }
    }

    /**
     * In course mode, the category and activity lists are requested alongside the first search,
     * and each fills its own view when it returns.
     */
    private fun initData() {
        if (marketType == "3") {
            getCategoryList()
            getCurrentPlatformActivity()
        }
        if (searchNow) doSearch()
    }

    private fun getCategoryList() {
        // Asks for one very large page, so the whole category tree comes back in a single
        // response.
        Tina.build().call(CategoryDto.CategoryItemDto.Request().apply {
            pageSize = 99999
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<List<CategoryDto.CategoryItemDto>>>() {
            override fun onSuccessd(response: DataWrapperDto<List<CategoryDto.CategoryItemDto>>) {
                transform(response.data!!)
            }
        }).request()
    }

    private fun getCurrentPlatformActivity() {
        Tina.build().call(PlatformActivityDto.Request()).callBack(object : SiboTinaCallBack<DataWrapperDto<List<PlatformActivityDto>>>() {
            override fun onSuccessd(response: DataWrapperDto<List<PlatformActivityDto>>) {
                loadActivity(response.data!!)
            }
        }).request()
    }

    /**
     * Every call also clears all filters and sorts, so switching search type never carries old
     * conditions over.
     */
    fun showConditionPanel(show: Boolean) {
        if (show) findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_panel).visibility = View.VISIBLE
        else findViewById<LinearLayout>(R.id.activity_mall_search_course_condition_panel).visibility = View.GONE
        resetCondition()
    }

    /**
     * A null order hides the arrow with INVISIBLE, so the arrow keeps its space and the row does
     * not shift. The up icon means ascending. Calling with no argument also clears sortBy.
     */
    private fun setSaleOrder(order: Int? = null) {
        if (order == null) findViewById<ImageView>(R.id.activity_mall_search_course_condition_sale_arrow).visibility = View.INVISIBLE
        else {
            findViewById<ImageView>(R.id.activity_mall_search_course_condition_sale_arrow).visibility = View.VISIBLE
            if (order == ORDER_SALE_ASC) findViewById<ImageView>(R.id.activity_mall_search_course_condition_sale_arrow).setImageResource(R.mipmap.ic_arrow_triangle_up)
            else findViewById<ImageView>(R.id.activity_mall_search_course_condition_sale_arrow).setImageResource(R.mipmap.ic_arrow_triangle_down)
        }
        sortBy = order
    }

    /**
     * Same as setSaleOrder for the price arrow, and writes the same sortBy field.
     */
    private fun setPriceOrder(order: Int? = null) {
        if (order == null) findViewById<ImageView>(R.id.activity_mall_search_course_condition_price_arrow).visibility = View.INVISIBLE
        else {
            findViewById<ImageView>(R.id.activity_mall_search_course_condition_price_arrow).visibility = View.VISIBLE
            if (order == ORDER_PRICE_ASC) findViewById<ImageView>(R.id.activity_mall_search_course_condition_price_arrow).setImageResource(R.mipmap.ic_arrow_triangle_up)
            else findViewById<ImageView>(R.id.activity_mall_search_course_condition_price_arrow).setImageResource(R.mipmap.ic_arrow_triangle_down)
        }
        sortBy = order
    }

    private fun saveHistory(keyword: String? = null) {
        // A null keyword is stored as an empty string.
        findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).saveKeyword(keyword ?: "")
    }

    /**
     * Closes the category chooser first, so the two overlays never show together.
     */
    private fun showSearchPanel() {
        closeChoosePanel()
        openSearchPanel()
    }

    private fun openSearchPanel() {
        findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).show(true)
        findViewById<EditText>(R.id.et_search).requestFocus()
        Keyboard.show(findViewById<EditText>(R.id.et_search), false)
    }

    private fun closeSearchPanel() {
        // Focusing the outer container pulls focus off the box. That fires the box's focus-loss
        // branch and lets the next tap count as a new focus gain.
        findViewById<QMUIRoundLinearLayout>(R.id.et_search_panel).isFocusable = true
        findViewById<QMUIRoundLinearLayout>(R.id.et_search_panel).requestFocus()
        findViewById<SearchMorePanelView>(R.id.activity_mall_search_more_panel).show(false)
        Keyboard.hide(findViewById<EditText>(R.id.et_search))
    }

    /**
     * Selected state uses the primary color and the selected icon; otherwise the default color and
     * icon.
     */
    private fun changeChooseBtn(isSelected: Boolean) {
        if (isSelected) {
            findViewById<TextView>(R.id.activity_mall_search_course_condition_choose).setTextColor(resources.getColor(R.color.colorPrimary))
            setDrawRight(findViewById<TextView>(R.id.activity_mall_search_course_condition_choose), R.mipmap.ic_choose_selected)
        } else {
            findViewById<TextView>(R.id.activity_mall_search_course_condition_choose).setTextColor(resources.getColor(R.color.color_333333))
            setDrawRight(findViewById<TextView>(R.id.activity_mall_search_course_condition_choose), R.mipmap.ic_choose)
        }
    }

    private fun openChoosePanel() {
        findViewById<FrameLayout>(R.id.activity_mall_search_choose_panel).visibility = View.VISIBLE
        // Preselects the categoryId passed in by the caller and rebinds the flattened list on each
        // open.
        categoryAdapter.setSelected(categoryId?.toInt())
        categoryAdapter.reset(categoryItemList)
    }

    private fun closeChoosePanel() {
        findViewById<FrameLayout>(R.id.activity_mall_search_choose_panel).visibility = View.GONE
    }

    private fun showEmpty() {
        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
    }

    private fun showList() {
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
    }

    private fun isSchool(): Boolean {
        return marketType == "3"
    }

    /**
     * The keyword is taken from the box at search time. resetNoMoreData re-enables load-more after
     * an earlier last page, and autoRefreshAnimationOnly only shows the spinner, so loadService is
     * called directly with page 1.
     */
    private fun doSearch(forceRefresh: Boolean = false) {
        keyword = findViewById<EditText>(R.id.et_search).text.toString()
        closeSearchPanel()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefreshAnimationOnly()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).resetNoMoreData()
        page = 1
        loadService()
    }

    /**
     * Runs from the request's end callback, so the spinner stops and the keyboard hides after
     * success or failure.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        Keyboard.hide(this.findViewById(R.id.et_search))
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    private fun loadService() {
        // A preset category of "-1" is dropped once, and later requests send no category.
        if (!TextUtils.isEmpty(categoryId) && categoryId == "-1") categoryId = null
        var request = SearchDto.RequestSearch()
        // Course requests carry every filter, the sort and the search type, and record a stat.
        // Other markets send only keyword, category, page, market and site.
        if (marketType == "3") {
            stat()
            request.keyword = keyword
            request.categoryId = categoryId
            request.page = page
            request.marketType = marketType
            request.productIdList = productIdList
            request.sortBy = sortBy
            request.platformActivityId = platformActivityId
            request.goodsType = goodsType
            request.activityType = activityType
            request.siteId = siteId
            request.type = searchType
        } else {
            request.keyword = keyword
            request.categoryId = categoryId
            request.page = page
            request.marketType = marketType
            request.siteId = siteId
        }

        Tina.build().call(request).startCallBack(object : TinaStartCallBack {
            override fun start() {
                // The panel is closed again when the request starts, which covers load-more and
                // refresh calls that skip doSearch.
                closeSearchPanel()
            }
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                hideRefreshing()
            }
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<SearchDto>>() {
            override fun onSuccessd(response: DataWrapperDto<SearchDto>) {
                loadItems(response.data!!)
            }

            // A failed load-more gives its page back, so the next one asks for it again.
            override fun onFail(ex: TinaException) {
                super.onFail(ex)
                if (page > 1) page--
            }
        }).request()
    }

    /**
     * Returns every filter and sort to the default. It also clears the category selection and
     * resets the activity adapter's checked id to 0.
     */
    private fun resetCondition() {
        goodsType = null
        activityType = null
        platformActivityId = null
        if (this::activityAdapter.isInitialized) {
            activityAdapter.checkedId = 0
            activityAdapter.notifyDataSetChanged()
        }

        categoryId = null
        if (this::categoryAdapter.isInitialized) {
            categoryAdapter.map.clear()
            categoryAdapter.notifyDataSetChanged()
        }
        sortBy = null
        productIdList = null
        changeChooseBtn(false)
        setSaleOrder()
        setPriceOrder()
    }

    private fun stat() {
        var type = when (sortBy) {
            ORDER_PRICE_ASC -> "价格升序"
            // Builds the stat label from the current conditions. For example, price ascending with
            // a category selection and goodsType 2 gives the package label, the filter label and
            // the price label, each joined by "+". In course mode the selector's text is put in
            // front. An empty label sends no type attribute.
            ORDER_PRICE_DESC -> "价格降序"
            ORDER_SALE_ASC -> "销量升序"
            ORDER_SALE_DESC -> "销量降序"
            else -> ""
        }
        if (!productIdList.isNullOrEmpty()) type = if (type.isNotEmpty()) "筛选+$type" else "筛选"
        if (goodsType == 2) type = "套餐+$type"
        if (activityType == 2) type = "砍价+$type"
        val map = mutableMapOf<String, String>()
        if (marketType == "3")
            type = "${findViewById<TextView>(R.id.school_course_search).text}+$type"
        if (type.isNotEmpty())
            map[UdidManager.ATTRIBUTE_TYPE] = type
        UdidManager.stat(this, UdidManager.CLICK_SEARCH_SEARCH) {
            map
        }
    }

    /**
     * Flattens the tree and keeps only the second and third levels. Top-level nodes are dropped,
     * and second-level nodes without children are skipped. Example: top A with children B
     * (children C, D) and E (no children) gives [B level 2, C level 3, D level 3]. The copies are
     * built with null children.
     */
    private fun transform(items: List<CategoryDto.CategoryItemDto>) {
        categoryItemList.clear()
        for (item in items) {
            item.childList?.let {
                for (item1 in item.childList!!) {
                    item1.childList?.let {
                        if (item1.childList!!.isNotEmpty()) {
                            val parentType = CategoryDto.CategoryItemDto(item1.id, item1.name, null)
                            parentType.level = 2
                            categoryItemList.add(parentType)
                            for (item2 in item1.childList!!) {
                                val childType = CategoryDto.CategoryItemDto(item2.id, item2.name, null)
                                childType.level = 3
                                categoryItemList.add(childType)
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadItems(searchDto: SearchDto) {
        // Every successful load saves the box text to history and hides the empty view. It also
        // ends both refresh and load-more before the list is updated.
        saveHistory(findViewById<EditText>(R.id.et_search).text.toString())
        closeSearchPanel()
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()

        searchServiceAdapter.keyWord = keyword
        val resultData = searchDto.content ?: arrayListOf()
        // Mixed mode: page 1 with no content can still show providers through getDefaultResult,
        // and the empty view appears only when that list is empty too. Later pages append content
        // only. Empty content on any page ends load-more.
        if (searchType == null) {
            if (resultData.isEmpty()) {
                if (page == 1) {
                    val mixData = getDefaultResult(searchDto)
                    if (mixData.isEmpty()) {
                        searchServiceAdapter.reset(null)
                        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                    } else {
                        searchServiceAdapter.reset(mixData)
                    }
                }
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMoreWithNoMoreData()
            } else {
                if (page == 1) {
                    searchServiceAdapter.reset(getDefaultResult(searchDto))
                } else {
                    searchServiceAdapter.add(getLiveOrServiceResult(searchDto))
                }
            }
        } else {
            // Typed mode: an empty page 1 clears the list and shows the empty view. Type 1 maps
            // entries as shops; the other types keep their own searchType in each entry.
            if (resultData.isEmpty()) {
                if (page == 1) {
                    searchServiceAdapter.reset(null)
                    findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                }
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMoreWithNoMoreData()
            } else {
                if (page == 1) {
                    if (searchType == null || searchType != 1)
                        searchServiceAdapter.reset(getLiveOrServiceResult(searchDto))
                    else
                        searchServiceAdapter.reset(getShopResult(searchDto))
                } else {
                    if (searchType == null || searchType != 1)
                        searchServiceAdapter.add(getLiveOrServiceResult(searchDto))
                    else
                        searchServiceAdapter.add(getShopResult(searchDto))
                }
            }
        }
    }

    /**
     * Content items become type 3 entries. Providers become type 1 entries followed by one type 4
     * footer, and that block is placed at the front. Example: 2 providers and 5 services give [p1,
     * p2, footer, s1 to s5]. With no providers there is no footer.
     */
    private fun getDefaultResult(searchDto: SearchDto): List<SearchServiceAdapter.Entity> {
        val result = mutableListOf<SearchServiceAdapter.Entity>()
        searchDto.content?.let {
            for (item in it) {
                val entity = SearchServiceAdapter.Entity()
                entity.searchType = 3
                entity.serviceItemDto = item
                result.add(entity)
            }
        }

        searchDto.providerList.let {
            if (it.isNullOrEmpty()) return@let
            val list = it.map { item ->
                val entity = SearchServiceAdapter.Entity()
                entity.searchType = 1
                val sp = item
                // Only the provider's image, score, id, nickname, type, fields, experience,
                // deposit flag and goods count are copied. Every other position gets null, zero or
                // an empty string.
                val dto = SearchDto.ServiceItemDto(null, null, sp.imgUrl, null, null, null, null, null, null, sp.score, null, 0, 0,
                        null, 0, null, 0, 0, 0, "", 0, "", 0, "", "", "",
                        0, 0, null, sp.id, sp.nickName, sp.providerType, sp.fields, sp.workExperience, sp.hasDeposit, sp.goodsNums)
                entity.serviceItemDto = dto
                entity
            }.toMutableList()
            val footerEntity = SearchServiceAdapter.Entity()
            footerEntity.searchType = 4
            list.add(footerEntity)
            result.addAll(0, list)
        }
        return result
    }

    private fun getLiveOrServiceResult(searchDto: SearchDto): List<SearchServiceAdapter.Entity> {
        // Each entry takes the current searchType, or 3 when none is set. Null content gives an
        // empty list.
        val result = searchDto.content?.map {
            SearchServiceAdapter.Entity().run {
                searchType = this@MallSearchActivity.searchType ?: 3
                serviceItemDto = it
                this
            }
        }?.toMutableList() ?: mutableListOf()

        return result
    }

    private fun getShopResult(searchDto: SearchDto): List<SearchServiceAdapter.Entity> {
        // Every entry is marked type 1, the shop layout, whatever the current searchType is.
        val result = searchDto.content?.map {
            SearchServiceAdapter.Entity().run {
                searchType = 1
                serviceItemDto = it
                this
            }
        }?.toMutableList() ?: mutableListOf()
        return result
    }

    fun loadActivity(datas: List<PlatformActivityDto>) {
        val result = datas.toMutableList()
        // Two local chips with negative ids are added after the server activities, so the chip
        // callback never sends them as platformActivityId. The row is made visible only once data
        // arrives.
        result.add(PlatformActivityDto(-999, 2, null, "套餐"))
        result.add(PlatformActivityDto(-998, 1, 2, "砍价"))
        activityAdapter.reset(result)
        findViewById<RecyclerView>(R.id.activity_mall_search_course_condition_activity).visibility = View.VISIBLE
    }
}
