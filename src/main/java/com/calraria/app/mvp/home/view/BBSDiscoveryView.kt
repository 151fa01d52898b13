/*
 * Builds the forum discovery screen: a banner carousel and a horizontal category strip sit above a
 * ViewPager of four BBSListView pages, and a tab bar switches between the pages. At construction
 * the screen shows the cached banners and categories from BBSCache right away. initData, called by
 * the host or by pull-to-refresh, then fetches fresh banners and categories through
 * BBSDataController and reloads the selected page. Fresh results replace what is on screen and are
 * written back to the cache. All pages share one ICallbackView, whose goTop expands the app bar.
 */
package com.calraria.app.mvp.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.BBSBannersDto
import com.calraria.app.dto.IndexPlateDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSCategoryActivity
import com.calraria.app.mvp.home.BBSCategoryContentActivity
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.home.cache.BBSCache
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.CommonTabView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

class BBSDiscoveryView(context: Context)  : FrameLayout(context) ,IBaseView{
    /**
     * Inflated layout; the findViewById calls in this class search it because it is added as this
     * FrameLayout's child.
     */
    lateinit var root : View
    private fun create(){
        // Inflated with no parent and attachToRoot false, so the XML root's layout params are
        // dropped and the MATCH_PARENT params built below apply instead.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_bbs_discovery,null,false)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root,lp)
    }

    /**
     * Reset to 1 by initData.
     */
    var page = 1
    /**
     * One list per ViewPager page; the list index is the page position and the tab position, and
     * the pager adapter reads its size as the page count.
     */
    var views:MutableList<BBSListView> = mutableListOf()
    /**
     * Shared by all four pages; only goTop has an effect: it expands the app bar with animation so
     * the header is fully shown again.
     */
    var cb: ICallbackView = object : ICallbackView(){
        override fun showLoading(show: Boolean) {

        }

        override fun setCount(count: Int) {

        }

        override fun goTop() {
            findViewById<AppBarLayout>(R.id.appBarLayoutContainer).setExpanded(true,true)
        }

        override fun attention(flag: Boolean) {

        }

        override fun refresh() {

        }
    }
    // Runs after the properties above are initialized
    init {
        // create must come first because every findViewById in initView needs the inflated layout
        // to already be attached.
        create()
        initView()
    }
    private fun initView() {
        // The order of these adds fixes the page order (0 to 3 built with 2, 1, 7, 4), which must
        // match the tab names set in initTab.
        val lvChai = BBSListView(2,context)
        lvChai.callback = cb
        views.add(lvChai)
        val lvTuo = BBSListView(1,context)
        lvTuo.callback = cb
        views.add(lvTuo)
        val lvMy = BBSListView(7,context)
        lvMy.callback = cb
        views.add(lvMy)
        val lvPaiHang = BBSListView(4,context)
        lvPaiHang.callback = cb
        views.add(lvPaiHang)
        // Load-more is off, so the only gesture is pull-to-refresh, which reruns initData;
        // getBanner's end callback stops the indicator.
        findViewById<SmartRefreshLayout>(R.id.fragment_bbs_discovery_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.fragment_bbs_discovery_refresh).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

                initData()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })
        val rv = findViewById<RecyclerView>(R.id.fragment_bbs_discovery_category_recyclerview)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        // Starts empty and is replaced right after the adapter is set, first from the cache and
        // later by fillCategory.
        val datas = mutableListOf<IndexPlateDto.Favorites>()
        val adapter = object :
            BaseRecyclerAdapter<IndexPlateDto.Favorites>(
                context,
                datas
            ) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.fragment_bbs_discovery_category_item
            }

            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: IndexPlateDto.Favorites
            ) {
                loadImage(
                    item.iconUrl,
                    context,
                    holder.getImageView(R.id.fragment_bbs_discovery_category_item_img),
                    R.mipmap.ic_avatar_default
                )
                holder.getTextView(R.id.fragment_bbs_discovery_category_item_name).text=item.name
                // Opens the category's content screen by its fid, tagged with a fixed source
                // label.
                holder.itemView.setOnClickListener{
                    BBSCategoryContentActivity.open(context,item.fid,item.name,"论坛首页")
                }
            }

        }
        rv.adapter = adapter
        ((rv.adapter) as BaseRecyclerAdapter<IndexPlateDto.Favorites>).reset(BBSCache.getCategoryCache())
        val vp = findViewById<ViewPager>(R.id.fragment_bbs_discovery_vp)
        // With four pages and a limit of four, every page stays within the retained range, so each
        // page is instantiated once and kept.
        vp.offscreenPageLimit = views.size
        vp.adapter = object : PagerAdapter(){
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return views.size
            }

            // Fills the page from its cache, adds it to the pager, then starts its fetch; the page
            // itself is returned as the key, which isViewFromObject matches by identity.
            override fun instantiateItem(container: ViewGroup, position: Int):Any {
                val view = views[position]
                view.fillCache()
                view.attachTo(container)

                view.initData()
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }
        }
        vp.currentItem = 0
        findViewById<ViewPager>(R.id.fragment_bbs_discovery_vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Lets the newly shown page update its go-top state for its own scroll position.
                views[position].checkShowGoTop()
            }

        })
        findViewById<LinearLayout>(R.id.fragment_bbs_discovery_category_more).setOnClickListener {
            BBSCategoryActivity.open(context)
        }
        initBanner()
        initTab()
    }

    private fun initBanner() {
        findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).setAdapter(BGABanner.Adapter<View, BBSBannersDto> { banner, itemView, item, position ->
            if(item !=null) {
                // The !! throws if the banner passes no item view; the image is only loaded when
                // imgUrl is non-null.
                val img = itemView?.findViewById<ImageView>(R.id.fragment_school_banner_item_img)!!
                item.imgUrl?.run { loadImage(this,context, img,R.mipmap.ic_avatar_default) }
                itemView.setOnClickListener {
                    // Any exception from navigation or stat recording is caught and printed, so
                    // one click cannot crash the screen.
                    try {
                        var mapValue = ""
                        // Types 1 to 4 need tid and type 5 needs linkUrl; types 1, 3 and 4 convert
                        // tid with toInt. For example, jumpType 2 with tid 42 opens the detail
                        // screen and sets mapValue to "2,42". Any other type, or a missing tid or
                        // link, navigates nowhere and leaves mapValue empty.
                        when(item.jumpType){
                            1->{
                                item.tid?.let {
                                    ServiceInfoActivity.open(context,it.toInt(),from = "论坛banner")
                                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.jumpType};id:${it}")
                                    mapValue = "${item.jumpType},${it}"
                                }
                            }
                            2->{
                                item.tid?.let {
                                    BBSDetailActivity.open(context,it,false,item.title?:"","论坛首页-banner")
                                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.jumpType};id:${it}")
                                    mapValue = "${item.jumpType},${it}"
                                }
                            }
                            3->{
                                item.tid?.let {
                                    LiveDetailActivity.open(context,it.toInt(),"论坛banner")
                                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.jumpType};id:${it}")
                                    mapValue = "${item.jumpType},${it}"
                                }
                            }
                            4->{
                                item.tid?.let {
                                    ShopActivity.open(context,it.toInt(),"论坛banner")
                                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.jumpType};id:${it}")
                                    mapValue = "${item.jumpType},${it}"
                                }
                            }
                            5 ->{
                                item.linkUrl?.let {
                                    Navigator.toWeb(context,null,it)
                                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.jumpType};")
                                    mapValue = "${item.jumpType},${it}"
                                }
                            }
                        }
                        // Runs once per click whatever branch was taken, so clicks that did not
                        // navigate are recorded too, with an empty item value.
                        UdidManager.stat(context,UdidManager.CLICK_BBS_INDEX_BANNER){ mutableMapOf(UdidManager.ATTRIBUTE_ITEM to mapValue )}


                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
        // Shows the cached banners at construction; fillBanner later replaces them and sets
        // visibility and swiping.
        findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).setData(R.layout.fragment_school_banner_item,BBSCache.getBannerCache(),null)

    }

    private fun initTab() {

        // The tabs are bound to the pager, then cleared and rebuilt from four names whose order
        // must match the order of views.
        findViewById<CommonTabView>(R.id.fragment_bbs_discovery_tab).setupWithViewPager(findViewById(R.id.fragment_bbs_discovery_vp),false)
        findViewById<CommonTabView>(R.id.fragment_bbs_discovery_tab).removeAllTabs()
        findViewById<CommonTabView>(R.id.fragment_bbs_discovery_tab).setTabNames(listOf<String>("最新","最热","阅排行","我的"),
            object : CommonTabView.SelectedListener {
                override fun selected(position: Int, name: String) {
                }
            })
        // Selects the first tab to match vp.currentItem = 0.
        findViewById<CommonTabView>(R.id.fragment_bbs_discovery_tab).getTabAt(0)?.select()

    }
        private fun getBanner(){
            BBSDataController.getBanner(object :ICommonDataController(){
                // Only the banner request stops the refresh indicator, so it stops when that
                // request ends, whether or not categories have arrived.
                override fun end() {
                    findViewById<SmartRefreshLayout>(R.id.fragment_bbs_discovery_refresh).finishRefresh()
                }


            },{fillBanner(it.data!!)})
        }
    private fun getCategory(){
        BBSDataController.getCategory(
            {
                fillCategory(it.data!!)
            }
        )
    }
    private fun fillCategory(datas:IndexPlateDto){
        // Saved before the strip is reset, so the next construction starts from this list.
        BBSCache.saveCategoryCache(datas.favorites)
        val rv = findViewById<RecyclerView>(R.id.fragment_bbs_discovery_category_recyclerview)
        (rv.adapter as BaseRecyclerAdapter<IndexPlateDto.Favorites>).reset(datas.favorites)
    }
    private fun fillBanner(datas:List<BBSBannersDto>){
        // An empty list hides the banner and is not cached, so the previous cache stays for the
        // next launch. A single banner has swiping turned off; two or more allow it.
        findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).setData(R.layout.fragment_school_banner_item,datas,null)
        findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).visibility = View.VISIBLE
        if(datas.isEmpty()){
            findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).visibility = View.GONE
        }else{
            BBSCache.saveBannerCache(datas)
            if(datas.size == 1){
                findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).setAllowUserScrollable(false)
            }else{
                findViewById<BGABanner>(R.id.fragment_bbs_discovery_banner).setAllowUserScrollable(true)
            }
        }
    }

    /**
     * Adds this screen to the given container, sized to fill it.
     */
    override fun attachTo(group: ViewGroup) {
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        group.addView(this,lp)
    }

    /**
     * Starts the banner and category requests in parallel and reloads only the currently selected
     * page, not all four.
     */
    override fun initData() {
        page = 1
        getBanner()
        getCategory()
        views[findViewById<ViewPager>(R.id.fragment_bbs_discovery_vp).currentItem].initData()

    }

    /**
     * Reloads the category strip only; banners and pages are left as they are.
     */
    override fun refresh() {
        getCategory()
    }

    /**
     * Cached data is already applied in initView and initBanner.
     */
    override fun fillCache() {

    }
}
