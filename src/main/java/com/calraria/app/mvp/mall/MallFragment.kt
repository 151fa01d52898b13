/*
 * Shows a mall home screen for one selected site: the site list is fetched on every resume, and
 * the first load picks a current site and then loads its home content (banner, category grid, ads)
 * and a paged service list. Control flows from initData to fillSite, which sets currentSite and
 * calls fillSiteName and getHomeData; getHomeData starts the home request and the first list page
 * side by side, ending in fillHome and fillList. The fields currentSite, siteDatas and page are
 * shared across these steps and are guarded with isInitialized before most reads. initView must
 * run before any fill method because it creates both adapters.
 */
package com.calraria.app.mvp.mall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.dto.SiteInfoDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mall.adapter.BannerAdapter
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.mallsearch.adapter.SearchServiceAdapter
import com.calraria.app.mvp.school.adapter.SchoolGridAdapter
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack

class MallFragment : MVPBaseFragment<StubInfo, BaseView, NullPresenter>(), BaseView {
    /**
     * Category grid adapter created in initView; fillGrid sets its marketType and siteId before
     * resetting its items, so the items are built for the current site.
     */
    lateinit var adapter: SchoolGridAdapter
    /**
     * Assigned only in fillSite and only with a non-empty list; the change-site button and
     * onActivityResult check isInitialized before reading it.
     */
    lateinit var siteDatas: List<SiteInfoDto>
    /**
     * Chosen in fillSite only while still uninitialized, so later site-list fetches leave an
     * earlier choice alone; only onActivityResult replaces it afterwards.
     */
    lateinit var currentSite: SiteInfoDto
    lateinit var mallAdapter: SearchServiceAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_mall
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initBanner()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but once currentSite is set, fillSite neither changes it nor
        // reloads home data, so a resume only refreshes siteDatas.
        initData()
    }

    fun initView() {
        view!!.findViewById<SmartRefreshLayout>(R.id.fragment_mall_refresh)
                .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        if (this@MallFragment::currentSite.isInitialized) {
                            getHomeData()
                        } else {
                            refreshLayout.finishRefresh()
                            initData()
                        }
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The field is advanced only once the next page arrives, because fillList
                        // reads this field, not the argument, to choose between reset and append.
                        getList(page + 1)
                    }
                })
        view!!.findViewById<LinearLayout>(R.id.fragment_mall_change_site)
                .setOnClickListener {
                    if (this::siteDatas.isInitialized)
                        SiteChangeActivity.open(requireActivity(), siteDatas as ArrayList<SiteInfoDto>)
                    else
                        toast("没有站点数据")
                }
        adapter = SchoolGridAdapter(requireContext()) {
            // 点击分类
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "类目id:" + it.linkId)
            // The stat item is "linkId,title"; this click handler only records statistics.
            UdidManager.stat(requireContext(), UdidManager.CLICK_MALL_INDEX_CATEGORY) {
                mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${it.linkId},${it.title}")
            }
        }
        view!!.findViewById<RecyclerView>(R.id.fragment_mall_grid).run {
            // Four columns per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
        view!!.findViewById<RecyclerView>(R.id.fragment_mall_grid).run {
            adapter = this@MallFragment.adapter
        }
        //list
        view!!.findViewById<RecyclerView>(R.id.recyclerview).run {
            layoutManager = LinearLayoutManager(requireContext())
        }
        mallAdapter = SearchServiceAdapter(requireContext(), 1)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)
                .adapter = mallAdapter
        // 搜索
        view!!.findViewById<TextView>(R.id.et_search)
                .setOnClickListener {
                    // The current site id is passed when one exists, otherwise null.
                    MallSearchActivity.openOnly(requireContext(), null, "1,2", true, siteId = if (this::currentSite.isInitialized) currentSite.id else null)
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK_SEARCH, "搜索")
                    UdidManager.stat(it.context, UdidManager.CLICK_MALL_INDEX_SEARCH, null)
                }
    }

    /**
     * The last list page that was successfully shown. It is written by getList on success and set
     * back to 1 by refresh and by a site change, and fillList reads it to choose between replacing
     * and appending.
     */
    var page: Int = 1

    fun initData() {
        // Non-empty site data goes to fillSite; null or empty data, or a failure, only shows a
        // toast.
        Tina.build()
                .call(SiteInfoDto.Request())
                .callBack(object : TinaSingleCallBack<DataWrapperDto<List<SiteInfoDto>>> {
                    override fun onSuccess(response: DataWrapperDto<List<SiteInfoDto>>) {
                        response.data.let {
                            if (it?.isNotEmpty() == true)
                                fillSite(it)
                            else
                                toast("获取站点数据错误")
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        toast("获取数据错误, ${exception?.errorMsg}")
                    }

                })
                .request()
    }

    fun getHomeData() {
        // Does nothing until a site is chosen.
        if (this::currentSite.isInitialized) {
            Tina.build()
                    .call(SchoolHomeDto.RequestMallHome(currentSite.siteRoute, currentSite.pageId))
                    .callBack(object : TinaSingleCallBack<DataWrapperDto<SchoolHomeDto>> {
                        override fun onSuccess(response: DataWrapperDto<SchoolHomeDto>) {
                            // The response can arrive after the view is destroyed, and fillHome
                            // dereferences view, so it returns early.
                            if (view == null) return
                            response.data.let {
                                if (it != null)
                                    fillHome(it)
                                else
                                    toast("获取数据错误")
                            }
                        }

                        override fun onFail(exception: TinaException) {
                            toast("获取数据错误, ${exception.errorMsg}")
                        }
                    })
                    .request()
            // Runs right after the home request is queued without waiting for it, so the home
            // sections and the first list page load in parallel.
            getList()
        }
    }

    /**
     * Requests one page of services for currentSite with market type "1,2"; the default argument 1
     * starts a fresh list.
     */
    private fun getList(page: Int = 1) {
        Tina
                .build()
                .call(SearchDto.RequestSearch(
                        siteId = currentSite.id,
                        marketType = "1,2").apply { this.page = page })
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                        // Stops both the refresh and the load-more indicators when the request
                        // ends; if the view is already gone there is nothing to stop.
                        val root = view ?: return
                        root.findViewById<SmartRefreshLayout>(R.id.fragment_mall_refresh).finishRefresh()
                        root.findViewById<SmartRefreshLayout>(R.id.fragment_mall_refresh).finishLoadMore()
                    }

                })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<SearchDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<SearchDto>) {
                        if (view == null) return
                        // The field follows the argument only on success. For example, with page 2
                        // shown, load more asks for 3; success sets page to 3 and fillList
                        // appends, while a failed call leaves page at 2 so the next load more asks
                        // for 3 again.
                        this@MallFragment.page = page
                        fillList(response.data!!.content!!)
                    }

                })
                .request()
    }

    private fun initBanner() {
        // Banner and ad clicks record a stat item of "linkType,linkId"; only the banner also
        // writes a ZBJStat entry.
        view!!.findViewById<BGABanner>(R.id.fragment_mall_banner).setAdapter(BannerAdapter(requireContext()) {
            //点击banner
            ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER, "跳转类型:" + it.linkType + ";id:" + it.linkId)
            UdidManager.stat(requireContext(), UdidManager.CLICK_MALL_INDEX_BANNER) {
                mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${it.linkType},${it.linkId}")
            }
        })
        view!!.findViewById<BGABanner>(R.id.fragment_mall_ads).setAdapter(BannerAdapter(requireContext()) {
            UdidManager.stat(requireContext(), UdidManager.CLICK_MALL_INDEX_ADS) {
                mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${it.linkType},${it.linkId}")
            }
        })
    }

    private fun fillSite(datas: List<SiteInfoDto>) {
        if (datas.isNotEmpty()) {
            // Kept for the change-site screen and for matching the name returned in
            // onActivityResult.
            siteDatas = datas
            //如果未选择则选择默认地址
            loop@ for (item in datas) {
                // Takes the first site flagged with isCurrent == 1; the break stops the search
                // after the first match.
                if (!this::currentSite.isInitialized && item.isCurrent == 1) {
                    currentSite = item
                    fillSiteName()
                    getHomeData()
                    break@loop
                }
            }
            // If no site is flagged, the first one becomes currentSite. Like the loop, this path
            // shows the site name and loads home data.
            if (!this::currentSite.isInitialized) {
                currentSite = datas[0]
                fillSiteName()
                getHomeData()
            }
        }
    }

    private fun fillSiteName() {
        // Only the part after the last "/" is shown, e.g. "A/B/C" shows "C"; a name without "/" is
        // shown whole.
        val temp = currentSite.siteName.split("/")
        view!!.findViewById<TextView>(R.id.fragment_mall_site_name).text = temp.last()
    }

    private fun goTop() {
        // Expands the app bar fully and scrolls the list to its first item. Any exception from the
        // casts or lookups is ignored, so this reset is best effort.
        try {
            //获取AppBarLayout的LayoutParams对象
            val params = view!!.findViewById<AppBarLayout>(R.id.fragment_mall_appbar)
                    .layoutParams as CoordinatorLayout.LayoutParams
            //获取该布局位置参数的Behavior
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setTopAndBottomOffset(0)
            val layoutManager: LinearLayoutManager = view!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
        }
    }

    private fun fillHome(data: SchoolHomeDto) {
        // Resets the scroll position before filling the sections. Each section below is shown only
        // when its list is non-null and non-empty, and is hidden otherwise.
        goTop()
        // 填充banner
        if (!data.cmsImgData.isNullOrEmpty()) {
            fillBanner(data.cmsImgData!!)
            view!!.findViewById<BGABanner>(R.id.fragment_mall_banner).visibility = View.VISIBLE
        } else {
            view!!.findViewById<BGABanner>(R.id.fragment_mall_banner).visibility = View.GONE
        }
        // 填充分类
        if (!data.categoryConfig.isNullOrEmpty()) {
            fillGrid(data.categoryConfig!!)
            view!!.findViewById<RecyclerView>(R.id.fragment_mall_grid).visibility = View.VISIBLE
        } else {
            view!!.findViewById<RecyclerView>(R.id.fragment_mall_grid).visibility = View.GONE
        }
        // 填充广告
        if (!data.adList.isNullOrEmpty()) {
            fillAds(data.adList!!)
            view!!.findViewById<BGABanner>(R.id.fragment_mall_ads).visibility = View.VISIBLE
            // The spacer view is shown and hidden together with the ads banner.
            view!!.findViewById<View>(R.id.fragment_mall_ads_space).visibility = View.VISIBLE
        } else {
            view!!.findViewById<BGABanner>(R.id.fragment_mall_ads).visibility = View.GONE
            view!!.findViewById<View>(R.id.fragment_mall_ads_space).visibility = View.GONE
        }
    }

    private fun fillBanner(data: List<SchoolHomeDto.CmsImgDataDto>) {
        view!!.findViewById<BGABanner>(R.id.fragment_mall_banner).setData(R.layout.fragment_school_banner_item, data, null)
        // Swiping is turned off when there is exactly one image; an empty list never reaches here
        // because fillHome checks for it.
        view!!.findViewById<BGABanner>(R.id.fragment_mall_banner).setAllowUserScrollable(data.size != 1)
    }

    private fun fillGrid(data: List<SchoolHomeDto.CategoryConfigDto>) {
        adapter.marketType = "1,2"
        adapter.siteId = currentSite.id
        adapter.reset(data)
    }

    private fun fillAds(data: List<SchoolHomeDto.CmsImgDataDto>) {
        view!!.findViewById<BGABanner>(R.id.fragment_mall_ads).setData(R.layout.fragment_school_banner_item, data, null)
        view!!.findViewById<BGABanner>(R.id.fragment_mall_ads).setAllowUserScrollable(data.size != 1)
    }

    private fun fillList(datas: List<SearchDto.ServiceItemDto>) {
        // Hides the empty view first so that a non-empty page clears an earlier empty state.
        view!!.findViewById<View>(R.id.empty).visibility = View.GONE
        mallAdapter.siteId = currentSite.id
        mallAdapter.pageId = currentSite.pageId
        view!!.findViewById<View>(R.id.empty).visibility = View.GONE
        // An empty page clears the list and shows the empty view only on page 1; on any page it
        // marks that there is no more data. For example, an empty page 4 keeps the items already
        // shown and disables further loading.
        if (datas.isEmpty()) {
            if (page == 1) {// 无数据
                mallAdapter.reset(null)
                view!!.findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            view!!.findViewById<SmartRefreshLayout>(R.id.fragment_mall_refresh).finishLoadMoreWithNoMoreData()
        } else {
            val entityList = datas.map { it ->
                val entity = SearchServiceAdapter.Entity()
                entity.searchType = 3

                entity.serviceItemDto = it
                entity
            }
            // Page 1 replaces the adapter items, and any later page appends to them.
            if (page == 1) {
                mallAdapter.reset(entityList)
            } else {
                mallAdapter.add(entityList)
            }
        }
    }

    private fun toast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For result code 9999, the returned siteName is matched against siteDatas by exact name.
        // Each match becomes current and reloads from page 1, so repeated names trigger one load
        // each and leave the last match selected; an empty name or a missing site list changes
        // nothing.
        if (resultCode == 9999) {
            val siteName = data?.getStringExtra("siteName")
            if (!TextUtils.isEmpty(siteName) && this::siteDatas.isInitialized) {
                for (site in siteDatas) {
                    if (site.siteName == siteName) {
                        currentSite = site
                        fillSiteName()
                        page = 1
                        getHomeData()
                    }
                }
            }
        }
    }
}
