/*
 * Shows one shop: a header with its profile and a follow button, a two-page pager of goods and
 * live lists, a keyword search with a history panel, a category filter panel, and a closed-shop
 * state. onCreate reads the shop id, builds the page views, wires all listeners and asks the
 * presenter for the detail. loadShopDatas then fills the header and the category panel, and it
 * hands the pages to the pager once. The pages call back getGoodsList or getLiveList, which store
 * the search text per pager position in keywordMap and send requests; the results return through
 * loadGoodsList and loadLiveList. Filter state lives in the isSelected flags of the DTO items,
 * which getProductIdListString reads when goods are requested.
 */
package com.calraria.app.mvp.shop

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.ad.AttentionCouponActivity
import com.calraria.app.mvp.mallsearch.utils.SearchCache
import com.calraria.app.utils.DateUtils
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.clearDraw
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import kotlin.math.abs

/**
 * 店铺
 */
class ShopActivity :
    MVPBaseActivity<StubInfo, ShopContract.View, ShopPresenter>(),
    ShopContract.View, IShop {
    /**
     * Stays -1 when the intent carries no "shopId" extra; onNewIntent replaces it when a different
     * shop is opened.
     */
    var shopId: Int = -1
    /**
     * Set only in loadShopDatas, so reading it before the first detail arrives throws; the follow
     * click checks isInitialized for this reason.
     */
    lateinit var data: ShopDetailDto
    /**
     * Flattened second-level categories from every top-level category; it is the item list of the
     * left category recycler, so it is cleared and refilled in place rather than replaced.
     */
    var firstList: MutableList<ShopDetailDto.CategoryList> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.activity_shop

    /**
     * Index equals pager position: 0 is the goods page (ShopHomeView), 1 is the live page
     * (ShopLiveView); loadGoodsList and loadLiveList cast by these indexes.
     */
    val viewList = mutableListOf<IShopView>()
    /**
     * Second-level category id to a copy of its product list; the copies hold the same item
     * objects the sub list shows, so checkbox flags set there are the ones counted and sent.
     */
    val categoryMap = mutableMapOf<Int, MutableList<ShopDetailDto.ProductList>>()
    /**
     * Pager position to the keyword last requested on that page, written back into the search box
     * when the tab changes.
     */
    val keywordMap = mutableMapOf<Int, String?>()
    /**
     * viewList is filled before initView, and initData runs last, so the listeners are in place
     * before any detail is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        shopId = intent.getIntExtra("shopId", -1)
        viewList.add(ShopHomeView(this))
        viewList.add(ShopLiveView(this))
        // Passes the shop id to ZBJStat before any of the ZBJStat.insert calls made by the
        // listeners below.
        ZBJStat.setPI(shopId.toString())
        initView()
        initCategoryPanel()
        initData()
    }

    /**
     * A reused activity reloads only when the new intent names a different shop; the same id, or
     * an intent without the extra that yields -1 when -1 is already set, changes nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val shopId = intent.getIntExtra("shopId", -1)
            if (shopId != this.shopId) {
                this.shopId = shopId
                initData()
            }
        }
    }

    /**
     * Each press hides the keyboard, then closes the category panel if shown, otherwise the
     * history panel, and leaves the screen only when neither panel is showing.
     */
    override fun onBackPressed() {
        val activity_shop_search = findViewById<EditText>(R.id.activity_shop_search)
        Keyboard.hide(activity_shop_search)
        if (findViewById<LinearLayout>(R.id.activity_shop_category_panel).isShown) {
            findViewById<LinearLayout>(R.id.activity_shop_category_panel).visibility = View.GONE
            return
        }
        if (findViewById<LinearLayout>(R.id.activity_shop_history_panel).isShown) {
            findViewById<LinearLayout>(R.id.activity_shop_history_panel).visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    private fun initView() {
        // 头部
        findViewById<ImageView>(R.id.activity_shop_back).setOnClickListener {
            onBackPressed()
        }
        // 清除关键字
        findViewById<ImageView>(R.id.activity_shop_clear).setOnClickListener {
            // Drops only the current page's saved keyword, so the other tab keeps its own; the
            // next request on this page stores the now empty text again.
            keywordMap.remove(findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem)
            findViewById<EditText>(R.id.activity_shop_search).setText("")
        }
        // 历史面板：空事件，防止点击穿透
        findViewById<LinearLayout>(R.id.activity_shop_history_panel).setOnClickListener {
        }
        // 跳转到店铺详情
        findViewById<TextView>(R.id.activity_shop_name).setOnClickListener {
            // Passes marketType from the loaded detail together with the shop id.
            ShopDetailActivity.open(it.context, shopId, data.marketType)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "查看店铺详情")
        }
        // 关注 取消关注
        findViewById<TextView>(R.id.activity_shop_attention).setOnClickListener {
            // Taps before the first detail has loaded are ignored.
            if (!::data.isInitialized) return@setOnClickListener
            // hasCare 1 is treated as followed, so 2 is sent to unfollow and 1 to follow;
            // attendShopSuccess updates the button afterwards.
            if (data.providerInfo.hasCare == 1) {
                presenter.attendShop(shopId, 2)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "取消收藏")
            } else {
                presenter.attendShop(shopId, 1)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "收藏")
            }

        }
        // The click covers taps while the field already has focus, when the focus listener below
        // would not fire again.
        findViewById<EditText>(R.id.activity_shop_search).setOnClickListener {
            openHistoryPanel()
        }
        findViewById<EditText>(R.id.activity_shop_search).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openHistoryPanel()
                }
            }
        // Enter counts only on ACTION_DOWN, so one press searches once; KEYCODE_SEARCH is accepted
        // on any action. Returning true consumes the key.
        findViewById<EditText>(R.id.activity_shop_search).setOnKeyListener { v, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || KeyEvent.KEYCODE_SEARCH == keyCode) {
                val activity_shop_search = findViewById<EditText>(R.id.activity_shop_search)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_SEARCH, activity_shop_search.text.toString())
                doSearch()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        findViewById<TagContainerLayout>(R.id.activity_shop_history).setOnTagClickListener(object :
            TagView.OnTagClickListener {
            // Puts the tag text into the box and searches, which also saves that keyword into
            // history again.
            override fun onTagClick(position: Int, text: String?) {
                findViewById<EditText>(R.id.activity_shop_search).setText(text ?: "")
                doSearch()
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }

            override fun onTagCrossClick(position: Int) {

            }

            override fun onTagLongClick(position: Int, text: String?) {
            }
        })

        // vp 相关
        findViewById<ViewPager2>(R.id.activity_shop_vp).offscreenPageLimit = 2
        // Starts empty; loadShopDatas resets it with viewList. Each item inflates activity_shop_vp
        // and the IShopView attaches itself to that item view, with this activity passed as its
        // IShop host.
        findViewById<ViewPager2>(R.id.activity_shop_vp).adapter =
            object : BaseRecyclerAdapter<IShopView>(this, mutableListOf()) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_shop_vp
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: IShopView) {
                    item.attachTo(holder.itemView as ViewGroup, this@ShopActivity)
                }

            }
        findViewById<ViewPager2>(R.id.activity_shop_vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping keeps the tab highlight in step and restores that page's saved keyword into
            // the search box.
            override fun onPageSelected(position: Int) {
                selectedTab(position)
            }
        })
        // tab相关
        initTab()
    }

    /**
     * Only asks the presenter for the shop detail; loadShopDatas is the view callback that takes a
     * ShopDetailDto.
     */
    private fun initData() {
        presenter.getShopDetail(shopId)
    }

    /**
     * 分类面板相关
     */
    private fun initCategoryPanel() {
        // 空事件，为了防止事件向上传递
        findViewById<LinearLayout>(R.id.activity_shop_category_panel).setOnClickListener {
        }
        // openCategoryPanel switched the status bar to light mode, so closing here switches it
        // back to dark.
        findViewById<ImageView>(R.id.activity_shop_category_back).setOnClickListener {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            findViewById<LinearLayout>(R.id.activity_shop_category_panel).visibility = View.GONE
        }
        // Clears every product flag across all categories and redraws both lists; the panel stays
        // open and nothing reloads until OK is tapped.
        findViewById<TextView>(R.id.activity_shop_category_reset).setOnClickListener {
            clearSubCategory()
            findViewById<RecyclerView>(R.id.activity_shop_category_recycler).adapter?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.activity_shop_category_sub).adapter?.notifyDataSetChanged()
        }
        // Always reloads page 0, the goods page, whose request carries the selected product ids;
        // the stat label holds the selected count, for example 3 checked items give "筛选类目(3)".
        findViewById<TextView>(R.id.activity_shop_category_ok).setOnClickListener {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            findViewById<LinearLayout>(R.id.activity_shop_category_panel).visibility = View.GONE
            viewList[0].initData()
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "筛选类目(${getProductIdsCount()})")
        }

        // Wrapping rows let the sub items flow left to right like tags and break onto new lines.
        val lm = FlexboxLayoutManager(this)
        lm.flexWrap = FlexWrap.WRAP
        lm.flexDirection = FlexDirection.ROW
        lm.alignItems = AlignItems.STRETCH
        lm.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.activity_shop_category_sub).layoutManager = lm
        findViewById<RecyclerView>(R.id.activity_shop_category_sub).adapter =
            object : BaseRecyclerAdapter<ShopDetailDto.ProductList>(this, mutableListOf()) {
                override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_shop_category_sub_item

                override fun bindData(
                    holder: RecyclerViewHolder,
                    position: Int,
                    item: ShopDetailDto.ProductList
                ) {
                    holder.getCheckBox(R.id.activity_shop_category_item_sub_name).apply {
                        text = item.name
                        isChecked = item.isSelected
                        // The checkbox has already toggled when the click arrives, so copying
                        // isChecked stores the new state on the item without a redraw.
                        setOnClickListener {
                            item.isSelected = isChecked
                        }
                    }
                }
            }
    }

    /**
     * tab相关
     */
    private fun initTab() {
        // Highlights at once and moves the pager; onPageSelected then calls selectedTab again when
        // the page changes, which repeats the same result.
        findViewById<LinearLayout>(R.id.activity_shop_tab_home).setOnClickListener {
            selectedTab(0)
            findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem = 0
            ZBJStat.insert(ZBJStatConfig.EN_TAB, "商品")
        }
        findViewById<LinearLayout>(R.id.activity_shop_tab_live).setOnClickListener {
            selectedTab(1)
            findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem = 1
            ZBJStat.insert(ZBJStatConfig.EN_TAB, "直播")
        }
    }

    /**
     * Resets both tabs to their unselected icon and colour so that selectedTab only has to
     * highlight one.
     */
    private fun clearTab() {
        findViewById<ImageView>(R.id.activity_shop_tab_home_img).setImageResource(R.mipmap.ic_home)
        findViewById<ImageView>(R.id.activity_shop_tab_live_img).setImageResource(R.mipmap.ic_live)
        findViewById<TextView>(R.id.activity_shop_tab_home_txt).setTextColor(resources.getColor(R.color.color_333333))
        findViewById<TextView>(R.id.activity_shop_tab_live_txt).setTextColor(resources.getColor(R.color.color_333333))
    }

    /**
     * Besides the highlight, writes that page's saved keyword into the search box; a missing
     * keyword shows an empty box. Indexes other than 0 and 1 leave both tabs cleared.
     */
    private fun selectedTab(index: Int) {
        clearTab()
        when (index) {
            0 -> {
                findViewById<ImageView>(R.id.activity_shop_tab_home_img).setImageResource(
                    R.mipmap.ic_home_selected
                )
                findViewById<TextView>(R.id.activity_shop_tab_home_txt).setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )

                findViewById<EditText>(R.id.activity_shop_search).setText(keywordMap[0])
            }
            1 -> {
                findViewById<ImageView>(R.id.activity_shop_tab_live_img).setImageResource(R.mipmap.ic_live)
                findViewById<TextView>(R.id.activity_shop_tab_live_txt).setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )

                findViewById<EditText>(R.id.activity_shop_search).setText(keywordMap[1])
            }
        }
    }

    /**
     * Fills the header from providerInfo; the follow button is chosen by hasCare, and the
     * unfollowed label gains a gift suffix when hasCareCoupon is 1.
     */
    private fun fillDetail() {
        loadImage(
            data.providerInfo.imgUrl, this, findViewById(R.id.activity_shop_img),
            R.mipmap.ic_avatar_default
        )
        findViewById<TextView>(R.id.activity_shop_name).text = data.providerInfo.nickName
        findViewById<TextView>(R.id.activity_shop_goods_count).text =
            data.providerInfo.goodsNum.toString()
        findViewById<TextView>(R.id.activity_shop_sale_count).text =
            data.providerInfo.orderNum.toString()
        findViewById<TextView>(R.id.activity_shop_fans).text = data.providerInfo.careNum.toString()
        findViewById<TextView>(R.id.activity_shop_evaluate).text = data.providerInfo.score.toString()
        if (data.providerInfo.hasCare == 1) {
            setCaredBtn()
        } else {
            setUnCaredBtn(data.providerInfo.hasCareCoupon == 1)
        }
    }

    private fun setCaredBtn() {
        findViewById<TextView>(R.id.activity_shop_attention).text = "已关注"
        findViewById<TextView>(R.id.activity_shop_attention).clearDraw()
        findViewById<TextView>(R.id.activity_shop_attention).setBackgroundResource(R.drawable.corner_white_transparency)
    }

    /**
     * Shows "关注", plus "送好礼" when hasCoupon is true (the default), with a left icon and a
     * different background.
     */
    private fun setUnCaredBtn(hasCoupon: Boolean = true) {
        findViewById<TextView>(R.id.activity_shop_attention).apply {
            text = "关注${if (hasCoupon) "送好礼" else ""}"
            setDrawLeft(R.mipmap.ic_unattention)
        }
        findViewById<TextView>(R.id.activity_shop_attention).setBackgroundResource(R.drawable.live_apply_btn_bg)
    }

    /**
     * Rebuilds the filter data on every detail load. Example: two top-level categories with 2 and
     * 3 second-level entries give a firstList of 5 and, when the ids are distinct, 5 categoryMap
     * keys; the first entry is preselected and its products shown. When categoryList is empty, the
     * map stays empty and both lists keep their earlier items.
     */
    private fun fillCategoryPanel() {
        categoryMap.clear()
        if (data.categoryList.isNotEmpty()) {
            // 两级类目
            firstList.clear()
            data.categoryList.forEach {
                firstList.addAll(it.secondCategoryList)
            }
            if (firstList.isNotEmpty()) {
                firstList[0].isSelected = true
                (findViewById<RecyclerView>(R.id.activity_shop_category_sub).adapter as BaseRecyclerAdapter<ShopDetailDto.ProductList>)
                    .reset(firstList[0].productList)
            }

            // 二级类目
            firstList.forEach { category ->
                categoryMap[category.id] = category.productList.toMutableList()
            }
            // A new adapter over firstList is created on each load, so old selection styling is
            // not carried over.
            findViewById<RecyclerView>(R.id.activity_shop_category_recycler).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.activity_shop_category_recycler).adapter =
                object : BaseRecyclerAdapter<ShopDetailDto.CategoryList>(this, firstList) {
                    override fun getItemLayoutId(viewType: Int): Int {
                        return R.layout.activity_shop_category_item
                    }

                    override fun bindData(
                        holder: RecyclerViewHolder,
                        position: Int,
                        item: ShopDetailDto.CategoryList
                    ) {
                        holder.getCheckBox(R.id.activity_shop_category_item_name).apply {
                            text = item.categoryName
                            isChecked = item.isSelected
                            // The selected category is drawn bold and dark; all others are normal
                            // weight and grey.
                            if (item.isSelected) {
                                setTextColor(this@ShopActivity.resources.getColor(R.color.color_444444))
                                // 设置字体变粗体
                                typeface = Typeface.DEFAULT_BOLD
                            } else {
                                typeface = Typeface.DEFAULT
                                setTextColor(this@ShopActivity.resources.getColor(R.color.color_888888))
                            }
                            // A click on the selected category re-checks it, because the checkbox
                            // would otherwise untoggle. Any other click moves the single
                            // selection, swaps the product list and posts the refresh, so the list
                            // is rebound only after this click dispatch has returned.
                            setOnClickListener {
                                // 选中不能取消
                                if (item.isSelected) {
                                    this.isChecked = true
                                } else {
                                    fillSubCategory(item.id)
                                    Handler(Looper.getMainLooper()).post {
                                        this@ShopActivity.findViewById<RecyclerView>(R.id.activity_shop_category_recycler).adapter?.notifyDataSetChanged()
                                    }
                                }

                            }
                        }
                    }
                }
        }
    }

    /**
     * Selects every entry whose id matches and deselects all the rest, so at most one id stays
     * selected.
     */
    private fun setCategorySelectedOnlyOne(id: Int) {
        firstList.forEach {
            if (it.id == id) {
                it.isSelected = true
            } else {
                it.isSelected = false
            }
        }
    }

    /**
     * Moves the selection even when the id has no entry in categoryMap; in that case the product
     * list keeps showing its previous items.
     */
    private fun fillSubCategory(id: Int) {
        setCategorySelectedOnlyOne(id)
        categoryMap[id]?.let {
            (findViewById<RecyclerView>(R.id.activity_shop_category_sub).adapter as BaseRecyclerAdapter<ShopDetailDto.ProductList>)
                .reset(it)
        }
    }

    /**
     * Clears only the product flags; the selected second-level category stays as it is.
     */
    private fun clearSubCategory() {
        categoryMap.values.forEach {
            it.forEach { subCategory ->
                subCategory.isSelected = false
            }
        }
    }

    /**
     * Reloads the tags from SearchCache on every open, so newly saved keywords show up.
     */
    private fun openHistoryPanel() {
        findViewById<LinearLayout>(R.id.activity_shop_history_panel).visibility = View.VISIBLE
        findViewById<TagContainerLayout>(R.id.activity_shop_history).setTags(SearchCache.getHistory(this))

    }

    private fun saveHistory(keyword: String? = null) {
        SearchCache.saveHistory(this, keyword)
    }

    /**
     * Counts selected products across all categories; an object listed under two categories is
     * counted twice.
     */
    private fun getProductIdsCount(): Int {
        var count = 0
        for (ids in categoryMap.values) {
            for (id in ids) {
                if (id.isSelected) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Selected ids 12 and 40 build "12,40,", and the trailing comma is cut to "12,40". Order
     * follows categoryMap insertion order, since mutableMapOf keeps it. With nothing selected the
     * result is null, not "".
     */
    private fun getProductIdListString(): String? {
        var idList = ""
        categoryMap.values.forEach {
            it.forEach { subCategory ->
                if (subCategory.isSelected) {
                    idList += "${subCategory.id},"
                }
            }
        }
        return if (idList.isNotEmpty()) {
            idList.substring(0, idList.length - 1)
        } else null
    }

    /**
     * Reloads the current page first; its request reads the box text into keywordMap. The text is
     * then saved to history, and the panel and keyboard are hidden.
     */
    private fun doSearch() {
        viewList[findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem].initData()
        val activity_shop_search = findViewById<EditText>(R.id.activity_shop_search)
        saveHistory(activity_shop_search.text.toString())
        findViewById<LinearLayout>(R.id.activity_shop_history_panel).visibility = View.GONE
        val activity_shop_search2 = findViewById<EditText>(R.id.activity_shop_search)
        Keyboard.hide(activity_shop_search2)
    }

    /**
     * Fills a dialog with the close message and the close application time formatted by DateUtils.
     */
    private fun showCloseTips() {
        val contentView =
            layoutInflater.inflate(R.layout.activity_shop_close_tips, null)
        contentView.findViewById<TextView>(R.id.activity_shop_close_tips_content).apply {
            text = data.closeShopStatus.statusMsg
        }
        contentView.findViewById<TextView>(R.id.activity_shop_close_tips_publish_time).apply {
            text = DateUtils.getYYYYMMddString(data.closeShopStatus.closeShopApplicationTime)
        }
        DialogUtils.customDialogShow(this, contentView)
    }

    /**
     * Replaces the pager and tabs with the close image, disables search, follow and the shop-name
     * link, then limits how far the header can collapse.
     */
    private fun setClose() {
        findViewById<ViewPager2>(R.id.activity_shop_vp).visibility = View.GONE
        findViewById<LinearLayout>(R.id.activity_shop_tab).visibility = View.GONE
        findViewById<ImageView>(R.id.activity_shop_close_img).visibility = View.VISIBLE
        findViewById<EditText>(R.id.activity_shop_search).isEnabled = false
        findViewById<TextView>(R.id.activity_shop_attention).isEnabled = false
        findViewById<TextView>(R.id.activity_shop_name).isEnabled = false
        setScrollListener()
    }

    /**
     * Let h be the app bar height minus the panel height. If h <= 0 the offset is pinned to 0.
     * Otherwise, scrolling past h is clamped to -h. Example: app bar 600, panel 200, offset -450
     * gives 450 > 400, so the offset is set to -400 and the panel stays in view.
     */
    private fun setScrollListener() {
        findViewById<AppBarLayout>(R.id.activity_shop_appbarlayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
                appBarLayout, verticalOffset ->
            if (findViewById<AppBarLayout>(R.id.activity_shop_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height <= 0) {
                setTopAndBottomOffset(0,appBarLayout)
            } else if (abs(verticalOffset) > abs(findViewById<AppBarLayout>(R.id.activity_shop_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height)) {
                setTopAndBottomOffset(-(findViewById<AppBarLayout>(R.id.activity_shop_appbarlayout).height -
                        findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height),appBarLayout)
            }
        })
    }
    /**
     * The cast needs the app bar to sit directly in a CoordinatorLayout, or it throws; with any
     * behavior other than AppBarLayout.Behavior, nothing moves.
     */
    private fun setTopAndBottomOffset(offset: Int,appBarLayout: AppBarLayout) {
        val params = appBarLayout.layoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            // 通过behavior动态调整AppBarLayout的偏移
            behavior.setTopAndBottomOffset(offset)
        }
    }

    /**
     * callback
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
    }

    /**
     * Stores the detail before filling the header and categories, both of which read it. Pages are
     * handed to the pager only while it is empty, so reloads after a follow or a new intent keep
     * the same pages. closeStatus 2 switches to the closed state; 1 shows the close tip dialog.
     */
    override fun loadShopDatas(data: ShopDetailDto) {
        this.data = data
        fillDetail()
        fillCategoryPanel()
        if (findViewById<ViewPager2>(R.id.activity_shop_vp).adapter!!.itemCount <= 0) {
            (findViewById<ViewPager2>(R.id.activity_shop_vp).adapter as BaseRecyclerAdapter<IShopView>)
                .reset(viewList)
        }

        if (data.closeShopStatus.closeStatus == 2) {
            setClose()
        }
        if (data.closeShopStatus.closeStatus == 1) {
            showCloseTips()
        }
    }

    override fun loadGoodsList(page: Int, datas: List<SearchDto.ServiceItemDto>) {
        (viewList[0] as ShopHomeView).apply {
            // The keyword comes from the pager's current position at the moment the response
            // arrives.
            keyword = keywordMap[this@ShopActivity.findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem]
            loadList(page, datas.toMutableList())
        }

    }

    override fun loadLiveList(page: Int, datas: List<SchoolLiveDto.SchoolLiveItemDto>) {
        (viewList[1] as ShopLiveView).apply {
            keyword = keywordMap[this@ShopActivity.findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem]
            loadList(page, datas.toMutableList())
        }
    }

    /**
     * Requests the detail again and also flips hasCare and the button locally right away: 1
     * becomes 2 and unfollowed, any other value becomes 1 and followed.
     */
    override fun attendShopSuccess(status: Boolean) {
        initData()
        if (data.providerInfo.hasCare == 1) {
            data.providerInfo.hasCare = 2
            setUnCaredBtn(data.providerInfo.hasCareCoupon == 1)
        } else {
            setCaredBtn()
            data.providerInfo.hasCare = 1
        }
    }

    override fun attendCouponSuccess(data: AttentionCouponDto) {
        // Forwards the coupon data to AttentionCouponActivity.
        AttentionCouponActivity.open(this, data)
    }

    override fun openCategoryPanel() {
        // Light mode is used while the panel is open; the back and OK buttons of the panel restore
        // dark mode.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<LinearLayout>(R.id.activity_shop_category_panel).visibility = View.VISIBLE
    }

    /**
     * Saves the current box text as this page's keyword, then sends it with the shop id, the
     * selected product ids, the sort and the page number.
     */
    override fun getGoodsList(page: Int, sortBy: Int) {
        keywordMap[findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem] =
            findViewById<EditText>(R.id.activity_shop_search).text.toString()
        Tina.build().call(
            SearchDto.RequestSearch(
                keyword = keywordMap[findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem],
                providerId = shopId,
                productIdList = getProductIdListString(),
                sortBy = sortBy,
            ).apply {
                this.page = page
            }).startCallBack(object : TinaStartCallBack {
            override fun start() {
            }
        }).endCallBack(object : TinaEndCallBack {
            // Runs after the request ends, whatever its result, so refreshing stops even when the
            // request fails.
            override fun end() {
                hideRefreshing()
            }
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<SearchDto>>() {
            override fun onSuccessd(response: DataWrapperDto<SearchDto>) {
                // A response with null data or content throws NullPointerException here.
                loadGoodsList(page, response.data!!.content!!)
            }
        }).request()
    }

    /**
     * 获取直播列表
     */
    override fun getLiveList(page: Int) {
        // Saves the box text as this page's keyword the same way as getGoodsList, then passes it
        // on as the live-list theme.
        keywordMap[findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem] =
            findViewById<EditText>(R.id.activity_shop_search).text.toString()
        getLiveList(page, shopId, keywordMap[findViewById<ViewPager2>(R.id.activity_shop_vp).currentItem])
    }

    /**
     * Has no end callback, so hideRefreshing is not called here; a successful response goes to
     * loadLiveList.
     */
    fun getLiveList(page: Int, shopId: Int, keyword: String? = null) {
        Tina.build().call(
            SchoolLiveDto.RequestLiveList(providerId = shopId, theme = keyword).apply { this.page = page }
        ).callBack(
            object :
                SiboTinaCallBack<DataWrapperDto<List<SchoolLiveDto.SchoolLiveItemDto>>>() {

                override fun onSuccessd(response: DataWrapperDto<List<SchoolLiveDto.SchoolLiveItemDto>>) {
                    loadLiveList(page, response.data!!)
                }

            }).request()
    }
    companion object {
        /**
         * TextUtils.isEmpty covers both null and "", so referer is non-null inside the block, and
         * an empty referer logs no stat.
         */
        fun open(context: Context, shopId: Int, referer: String? = null) {
            context.startActivity(Intent(context, ShopActivity::class.java).apply { putExtra("shopId", shopId) })
            if (TextUtils.isEmpty(referer).not()) {
                // 点击商品进入店铺详情
                UdidManager.stat(context, UdidManager.CLICK_SHOP_DETAIL) {
                    mutableMapOf(UdidManager.ATTRIBUTE_REFERER to referer!!)
                }
            }
        }
    }
}
