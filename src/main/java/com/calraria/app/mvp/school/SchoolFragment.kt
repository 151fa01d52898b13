/*
 * Builds the school tab in two steps that must run in order: initView wires the refresh layout,
 * grid, banners and pager, then initData asks the presenter for the college home and the tab list.
 * The presenter answers through loadIndex, which fills the header, and loadCollegeTabList, which
 * rebuilds the pages and gives each of them this fragment's presenter. A page loads its list only
 * the first time it is shown, and the loaded set records which pages have done so. Every list and
 * every end of refreshing is passed on to all pages.
 */
package com.calraria.app.mvp.school

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.SchoolGoodsDto
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SchoolTabDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.mall.adapter.BannerAdapter
import com.calraria.app.mvp.school.adapter.SchoolGridAdapter
import com.calraria.app.mvp.school.view.SchoolActivityGoodsView
import com.calraria.app.mvp.school.view.SchoolGoodsView
import com.calraria.app.mvp.school.view.SchoolLiveView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.domin.entity.school.SchoolFrame
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 学院: the school tab. The college home (banner, category grid, ads) sits above one page per
 * course tab. A tab's type picks its page: 3 discount, 4 group-buy and 5 free courses
 * (SchoolActivityGoodsView), 2 the live list (SchoolLiveView), any other type a course category
 * searched by that type (SchoolGoodsView). The pages ask this fragment's presenter for their lists,
 * and the lists come back here, tagged with their type, to be handed to the pages.
 */
class SchoolFragment : MVPBaseFragment<SchoolFrame, SchoolContract.SchoolView, SchoolFramePresenter>(),
        SchoolContract.SchoolView {

    /**
     * Created in initView; loadIndex calls reset on it, so initView has to run before any
     * presenter result arrives.
     */
    lateinit var gridAdapter: SchoolGridAdapter

    /** One page per tab, in tab order; each is also a SchoolView. */
    val views = mutableListOf<FrameLayout>()

    /** Pages that have asked for their first list. */
    private val loaded = mutableSetOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_school
    }

    /**
     * initView runs first because initData leads to loadIndex and loadCollegeTabList, which read
     * the views and gridAdapter that initView sets up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.fragment_school_refresh)
        // Load-more is off, so the only gesture here is a pull that reloads everything through
        // initData.
        refresh.setEnableLoadMore(false)
        // A pull ends up in loadCollegeTabList, which clears the loaded set, so each page loads
        // its first list again when it is next shown.
        refresh.setOnRefreshListener(OnRefreshListener { initData() })

        // The grid's click callback only records a statistic with the category's linkId.
        gridAdapter = SchoolGridAdapter(requireContext()) {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "类目id:" + it.linkId)
        }
        gridAdapter.marketType = "3"
        requireView().findViewById<RecyclerView>(R.id.fragment_school_grid).run {
            // Four category cells per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = gridAdapter
        }
        requireView().findViewById<BGABanner>(R.id.fragment_school_banner).setAdapter(BannerAdapter(requireContext()) {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER, "跳转类型:" + it.linkType + ";id:" + it.linkId)
        })
        // No click callback is passed here, unlike the banner above, so taps on ads record no
        // statistic from this fragment.
        requireView().findViewById<BGABanner>(R.id.fragment_school_ads).setAdapter(BannerAdapter(requireContext()))

        val pager = requireView().findViewById<ViewPager>(R.id.fragment_school_vp)
        // Tabs are loaded on demand: each selection asks loadPage, which loads a page at most once
        // until the tabs are rebuilt.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                loadPage(position)
                UdidManager.stat(requireContext(), UdidManager.CLICK_SCHOOL_GOODS_TAB) {
                    // A missing page title is recorded as an empty string.
                    mutableMapOf(UdidManager.ATTRIBUTE_TYPE to (pager.adapter?.getPageTitle(position)?.toString() ?: ""))
                }
            }
        })
        // The pager has no adapter yet. Its titles reach the tabs once loadCollegeTabList sets the
        // adapter, because TabLayout follows adapter changes on a pager it was set up with.
        requireView().findViewById<TabLayout>(R.id.fragment_school_tab).setupWithViewPager(pager)
    }

    /** Loads the college home and its tabs again; the pages start over from their first page. */
    override fun initData() {
        // Both requests go out together; their answers arrive separately in loadIndex and
        // loadCollegeTabList.
        presenter.college()
        presenter.getCollegeTabList()
    }

    /** Asks a page for its first list, once; a refresh of the whole tab asks again. */
    private fun loadPage(position: Int) {
        // Out-of-range positions, including any position while there are no tabs, are ignored.
        // loaded.add returns false for a position already present, so a second selection of the
        // same page does not reload it.
        if (position in views.indices && loaded.add(position)) {
            (views[position] as SchoolContract.SchoolView).initData()
        }
    }

    /**
     * Left empty on purpose: the fragment already has its own presenter.
     */
    override fun setSchoolFramePresenter(presenter: SchoolFramePresenter) {
        // This fragment owns the presenter and hands it to its pages.
    }

    override fun loadIndex(data: SchoolHomeDto) {
        val banner = requireView().findViewById<BGABanner>(R.id.fragment_school_banner)
        // The banner is hidden when the image list is null or empty. With exactly one image it is
        // shown but cannot be swiped.
        if (!data.cmsImgData.isNullOrEmpty()) {
            banner.setData(R.layout.fragment_school_banner_item, data.cmsImgData, null)
            banner.setAllowUserScrollable(data.cmsImgData.size > 1)
            banner.visibility = View.VISIBLE
        } else {
            banner.visibility = View.GONE
        }
        val grid = requireView().findViewById<RecyclerView>(R.id.fragment_school_grid)
        if (!data.categoryConfig.isNullOrEmpty()) {
            gridAdapter.reset(data.categoryConfig)
            grid.visibility = View.VISIBLE
        } else {
            grid.visibility = View.GONE
        }
        val ads = requireView().findViewById<BGABanner>(R.id.fragment_school_ads)
        if (!data.adList.isNullOrEmpty()) {
            ads.setData(R.layout.fragment_school_banner_item, data.adList, null)
            ads.setAllowUserScrollable(data.adList.size > 1)
            ads.visibility = View.VISIBLE
        } else {
            ads.visibility = View.GONE
        }
    }

    override fun loadCollegeTabList(data: List<SchoolTabDto>) {
        // Both collections are cleared together so that the page indexes and the loaded flags line
        // up with the new tab list.
        views.clear()
        loaded.clear()
        data.forEach { tab ->
            val page: FrameLayout = when (tab.type) {
                // For example, a tab of type 4 gets a SchoolActivityGoodsView and a tab of type 7
                // gets a SchoolGoodsView; the live page is the only one that receives no tabName.
                3, 4, 5 -> SchoolActivityGoodsView(tab.type, requireContext()).apply { tabName = tab.title }
                2 -> SchoolLiveView(tab.type, requireContext())
                else -> SchoolGoodsView(tab.type, requireContext()).apply { tabName = tab.title }
            }
            (page as SchoolContract.SchoolView).setSchoolFramePresenter(presenter)
            // Pages are added in data order, so views[i] and data[i] describe the same tab, and
            // getPageTitle relies on that.
            views.add(page)
        }
        val pager = requireView().findViewById<ViewPager>(R.id.fragment_school_vp)
        // The limit equals the page count, for example 5 with 5 tabs, so every page stays attached
        // once created and keeps the list it loaded. The floor of 1 covers an empty tab list.
        pager.offscreenPageLimit = Math.max(1, views.size)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = views.size

            override fun getPageTitle(position: Int): CharSequence = data[position].title

            // Pages are reused views. A page still attached to an old parent is removed first,
            // because addView fails on a view that already has a parent.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            // Each page's key object is the page view itself.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`
        }
        // Page 0 is loaded directly instead of through the page listener; if the listener also
        // fires, the loaded set prevents a second load.
        if (views.isNotEmpty()) {
            pager.currentItem = 0
            loadPage(0)
        }
    }

    override fun loadGoodsList(type: Int, data: List<SchoolGoodsDto>) {
        // The list goes to every page together with its type.
        views.forEach { (it as SchoolContract.SchoolView).loadGoodsList(type, data) }
    }

    override fun loadCoursesItem(type: Int, data: List<SearchDto.ServiceItemDto>) {
        views.forEach { (it as SchoolContract.SchoolView).loadCoursesItem(type, data) }
    }

    override fun loadLiveList(type: Int, list: List<SchoolLiveDto.SchoolLiveItemDto>) {
        views.forEach { (it as SchoolContract.SchoolView).loadLiveList(type, list) }
    }

    /** Ends the pull of the whole tab and the load-more of every page. */
    override fun hideRefreshing() {
        // Uses view? so that a call arriving after the fragment's view is gone skips the refresh
        // layout, while the pages are still told to stop.
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_school_refresh)?.finishRefresh()
        views.forEach { (it as SchoolContract.SchoolView).hideRefreshing() }
    }
}
