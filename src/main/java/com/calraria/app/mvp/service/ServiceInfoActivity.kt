/*
 * Shows the detail of one service or package. onCreate reads the intent extras, wires the buttons
 * and the scroll listener, and then fetches the detail directly with Tina. loadDetail builds the
 * section views, the parallel sections and title3 lists and the tab bar from that detail, and
 * stores it in serviceInfo, which later taps rely on. Collect, buy, coupon, group and share
 * requests go through the presenter with a progress indicator shown, and their View callbacks
 * close it and act on the result. A started or joined group reloads the whole detail, and a flag
 * makes that reload open the group's detail.
 */
package com.calraria.app.mvp.service

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.dto.OrderBuyDto
import com.calraria.app.dto.ServiceDetail4PackageDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.OrderInfoActivity
import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.mvp.service.view.ServiceContentView
import com.calraria.app.mvp.service.view.ServiceCouponView
import com.calraria.app.mvp.service.view.ServiceDetailView
import com.calraria.app.mvp.service.view.ServiceEvalView
import com.calraria.app.mvp.service.view.ServiceMenuView
import com.calraria.app.mvp.service.view.ServiceProtectView
import com.calraria.app.mvp.service.view.ServiceRecomendView
import com.calraria.app.mvp.service.view.ServiceTopView
import com.calraria.app.navigation.Navigator
import com.calraria.app.repo.mapper.service.ServiceMapper
import com.calraria.app.repo.mapper.service.ServicePackageMapper
import com.calraria.app.views.ScrollViewWithListener
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.order.OrderBuy
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * The detail screen of one service (goods) or package: its head with types, areas and providers,
 * the package content or course catalogue, evaluations, details, guarantees and recommendations,
 * with collect, share, coupons, group buying and buy.
 */
class ServiceInfoActivity :
    MVPBaseActivity<StubInfo, ServiceInfoContract.View, ServiceInfoPresenter>(),
    ServiceInfoContract.View {

    /**
     * What the views of this screen call back into: the select-all sheet, the end of a dialog, a
     * (group) purchase, sharing, the coupon list and a trial video.
     */
    interface ActivityListener {
        fun showSelectAll()
        fun onDismissListener()
        fun onBuy(isJoin: Boolean, groupId: Int)
        fun onShare()
        fun onOpenCouponList()
        fun onPlayTrial(video: ServiceDetailDto.CatalogFile)
    }

    /**
     * Left at 0 when the intent has no id.
     */
    var serviceId: Int = 0
    /**
     * Null when the extra is absent; containsKey is checked because getInt would otherwise return
     * 0 for a missing key.
     */
    var siteId: Int? = null
    var pageId: Int? = null
    /**
     * Starts from the intent, defaulting to 1, and is replaced by the server's value in
     * loadDetail. Value 3 takes the course branches and value 2 loads providers.
     */
    var marketType: Int = 1
    var isPackage: Boolean = false
    var referer: String? = null
    /**
     * Null until the first successful detail load. showSelectAll, toggleCollect and the group
     * button do nothing while it is null.
     */
    var serviceInfo: ServiceInfo? = null
    lateinit var serviceTopView: ServiceTopView
    var tabMap: Map<String, String> = mapOf()
    var govCouponList: List<GovCouponDto> = emptyList()
    /**
     * Parallel to sections: title3[i] is the tab text for sections[i]. Both lists are refilled on
     * every loadDetail.
     */
    var title3 = arrayListOf<String>()
    /**
     * When false, the next scroll callback only sets it back to true and leaves the tab selection
     * unchanged, so one scroll event is skipped.
     */
    var isUpdateTabSelect = true
    private val sections = mutableListOf<View>()
    /**
     * Set only while the coupon dialog is open and cleared when the dialog closes, so
     * loadReceiveCoupon updates a row only in a dialog that is still showing.
     */
    private var couponView: ServiceCouponView? = null
    /**
     * Set by toPay4Activity and consumed by the next loadDetail that has a current group id.
     */
    private var showGroupDetail = false
    private val activityListener: ActivityListener = ActivityListenerImpl(this)

    override fun getLayoutId(): Int = R.layout.activity_service_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        intent.extras?.let {
            serviceId = it.getInt(PARAM_SERVICE_ID, 0)
            // For example, an intent without PARAM_SITE_ID leaves siteId null rather than 0. Later
            // requests then send 0 where the site is required.
            if (it.containsKey(PARAM_SITE_ID)) siteId = it.getInt(PARAM_SITE_ID)
            if (it.containsKey(PARAM_PAGE_ID)) pageId = it.getInt(PARAM_PAGE_ID)
            marketType = it.getInt(PARAM_MARKET_TYPE, 1)
            isPackage = it.getBoolean(PARAM_IS_PACKAGE, false)
            referer = it.getString(PARAM_REFERER)
        }
        ZBJStat.setPI(serviceId.toString())
        // initView must come before getGoodsDetail because loadDetail uses serviceTopView, which
        // initView creates.
        initView()
        getGoodsDetail()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_service_info_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.activity_service_info_share).setOnClickListener(ShareClickListener(this))
        findViewById<View>(R.id.activity_service_info_shop).setOnClickListener(ShopClickListener(this))
        findViewById<View>(R.id.activity_service_info_collect).setOnClickListener { toggleCollect() }
        findViewById<View>(R.id.activity_service_info_coupon).setOnClickListener { activityListener.onOpenCouponList() }
        findViewById<TextView>(R.id.activity_service_info_buy).setOnClickListener {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "立即购买")
            // A package is ordered directly through the presenter. Any other service first opens
            // the selection sheet, which calls buy.
            if (isPackage) {
                showProgress(false)
                presenter.orderBuy4Package(serviceId)
            } else {
                showSelectAll()
            }
        }
        // the activity's button: a group-buy lists its groups, a bargain (actType 3) is started by sharing it
        findViewById<TextView>(R.id.activity_service_info_group).setOnClickListener {
            // Does nothing until the detail has loaded.
            serviceInfo?.activity?.let {
                showProgress(false)
                if (it.actType == 3) presenter.sponsorShare(it.activityId, serviceId) else presenter.getCanJoinGroups(it.actGoodsId)
            }
        }
        serviceTopView = ServiceTopView(this, DialogInterface.OnDismissListener { }, activityListener)
        findViewById<ScrollViewWithListener>(R.id.sv_container).setScrollViewListener(object : ScrollViewWithListener.ScrollViewListener {
            override fun onScroll(y: Int) {
                if (!isUpdateTabSelect) {
                    isUpdateTabSelect = true
                    return
                }
                var index = 0
                // Picks the last section whose top is at or above the scroll offset. With tops 0,
                // 800 and 1500 and y = 900, index becomes 1. Above the first top, the default of 0
                // is kept.
                sections.forEachIndexed { i, view -> if (view.top <= y) index = i }
                updateBar(index)
            }
        })
    }

    /**
     * Loads the detail of the service, or of the package, and fills the screen with it.
     */
    fun getGoodsDetail() {
        if (isPackage) {
            // The package detail is unwrapped from DataWrapperDto by SiboTinaCallBack and mapped
            // by ServicePackageMapper. Either branch closes the progress indicator when the
            // request ends.
            Tina.build()
                .call(ServiceDetailDto.Request4Package(serviceId))
                .endCallBack { dismissProgress() }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ServiceDetail4PackageDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<ServiceDetail4PackageDto>) {
                        loadDetail(ServicePackageMapper.apply(response))
                    }
                })
                .request()
        } else {
            Tina.build()
                .call(ServiceDetailDto.Request(serviceId))
                .endCallBack { dismissProgress() }
                .callBack(object : TinaSingleCallBack<ServiceDetailDto> {
                    override fun onSuccess(response: ServiceDetailDto) {
                        // A detail without baseInfo shows the empty view and builds no sections,
                        // so serviceInfo keeps its previous value.
                        if (response.baseInfo == null) {
                            findViewById<View>(R.id.activity_service_info_empty).visibility = View.VISIBLE
                        } else {
                            loadDetail(ServiceMapper.apply(response))
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // The toast includes the error message from the request exception.
                        toast("获取数据错误, ${exception?.errorMsg}")
                    }
                })
                .request()
        }
    }

    override fun loadDetail(data: ServiceInfo) {
        serviceInfo = data
        marketType = data.baseInfo.marketType
        val container = findViewById<LinearLayout>(R.id.activity_service_info_container)
        // loadDetail can run again, for example after toPay4Activity reloads the detail, so the
        // old section views, sections and titles are cleared before rebuilding.
        container.removeAllViews()
        sections.clear()
        title3.clear()

        serviceTopView.bindData(data.baseInfo)
        // The head is always the first section, so tab 0 and the scroll default both point at it.
        addSection(container, "商品", serviceTopView)
        data.packageContent?.let {
            addSection(container, "内容", ServiceContentView(this).bindData(it))
        }
        // The catalogue appears only for a course (market type 3) that is not a package and whose
        // menu is not empty. Its trial videos are also passed to the head's play panel.
        if (marketType == 3 && !isPackage && data.menu.data.isNotEmpty()) {
            val menuView = ServiceMenuView(this, activityListener)
            menuView.caseId = data.baseInfo.caseId
            menuView.bindData(data.menu)
            serviceTopView.fillPlayPanel(menuView.getTrialPlayList())
            addSection(container, "目录", menuView)
        }
        addSection(container, "评价", ServiceEvalView(this, serviceId).bindData(data.evaluation))
        addSection(container, "详情", ServiceDetailView(this).bindData(data.otherInfo))
        // The guarantee view is added without a section or tab. While it is at the top, the scroll
        // listener keeps the detail tab selected, because the detail section's top is still at or
        // above the offset.
        container.addView(ServiceProtectView(this).bindData(data.protect))
        if (!data.commend.data.isNullOrEmpty()) {
            val recomendView = ServiceRecomendView(this)
            recomendView.siteId = siteId
            addSection(container, "推荐", recomendView.bindData(data.commend))
        }
        // The tab bar is built after all sections are added, so it holds one tab per title in
        // title3.
        fillTab()
        fillCollect(data.baseInfo.hasCollectBoolean)
        // The button shows only for activity type 1 or 3 with status 2. For example, type 3 with
        // status 2 shows it and relabels it for starting a bargain; type 1 keeps the layout's
        // text.
        findViewById<TextView>(R.id.activity_service_info_group).visibility =
            if ((data.activity.actType == 1 || data.activity.actType == 3) && data.activity.status == 2) View.VISIBLE else View.GONE
        if (data.activity.actType == 3) findViewById<TextView>(R.id.activity_service_info_group).text = "发起砍价"
        // The flag is cleared only when there is a group id to open, so a reload without one
        // leaves the request pending for the next load.
        if (showGroupDetail && data.activity.currentGroupId > 0) {
            showGroupDetail = false
            presenter.getGroupDetailInfo(data.activity.actGoodsId, data.activity.currentGroupId, serviceId)
        }
        // Any shelf status other than 1 disables buying and labels the button as off the shelf.
        if (data.baseInfo.shelfStatus != 1) {
            findViewById<TextView>(R.id.activity_service_info_buy).isEnabled = false
            findViewById<TextView>(R.id.activity_service_info_buy).text = "已下架"
        }
        loadGovCouponList()
        // Providers are fetched only for market type 2, after the head has been shown.
        if (marketType == 2) loadProviders(data.baseInfo)
    }

    /** The providers a market service (type 2) is bought from, for the buy sheet's choice. */
    private fun loadProviders(head: ServiceHead) {
        // The page size asks for up to 99999 providers at once. The result is stored on the head
        // for the selection sheet, and the screen is not redrawn.
        Tina.build()
            .call(GetRecommendProviderDto.Request(serviceId, siteId).apply { pageSize = 99999 })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>) {
                    head.providers = response.data?.content
                }
            })
            .request()
    }

    private fun addSection(container: LinearLayout, title: String, view: View) {
        // Each section fills the width and wraps its content height.
        container.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        sections.add(view)
        title3.add(title)
    }

    /**
     * Rebuilds the bar with one tab per title. Tab i's click goes to TabClickListener with index
     * i, and tab 0 starts selected.
     */
    private fun fillTab() {
        val tab = findViewById<LinearLayout>(R.id.activity_service_info_tab)
        tab.removeAllViews()
        title3.forEachIndexed { i, name ->
            val item = LayoutInflater.from(this).inflate(R.layout.activity_service_info_tab_item, tab, false) as TextView
            item.text = name
            item.setOnClickListener(TabClickListener(this, i))
            tab.addView(item)
        }
        updateBar(0)
    }

    /** Scrolls so that section i starts at the top. */
    fun moveToTop(i: Int) {
        // Indexes outside the sections are ignored.
        if (i in sections.indices) {
            findViewById<ScrollViewWithListener>(R.id.sv_container).scrollTo(0, sections[i].top)
        }
    }

    /** Marks tab i as the current one. */
    fun updateBar(i: Int) {
        val tab = findViewById<LinearLayout>(R.id.activity_service_info_tab)
        // Exactly one tab is selected; an index outside the tabs leaves all of them unselected.
        for (n in 0 until tab.childCount) {
            tab.getChildAt(n).isSelected = n == i
        }
    }

    private fun loadGovCouponList() {
        // Courses and packages never request government coupons, so govCouponList stays empty for
        // them and the sheet is told none are available.
        if (marketType == 3 || isPackage) return
        Tina.build()
            .call(GovCouponDto.RequestGovCouponList(serviceId, siteId ?: 0))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<List<GovCouponDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<List<GovCouponDto>>) {
                    govCouponList = response.data ?: emptyList()
                    serviceTopView.showGovCouponPanel(govCouponList, onSelected = {
                        Navigator.toGetGovCoupon(this@ServiceInfoActivity, siteId ?: 0, serviceId.toString(), it.couponTypeName, it.id)
                    })
                }
            })
            .request()
    }

    /**
     * Opens the sheet where the buyer picks area, type, provider and quantity, then buys.
     */
    fun showSelectAll() {
        // The sheet opens only once the detail has loaded.
        val head = serviceInfo?.baseInfo ?: return
        // When nothing has been chosen yet, the area and provider are passed as -1. The sheet's
        // choices are written back to the head view, so it reopens with them.
        DialogUtils.showSelectAll(
            this,
            head,
            areaId = serviceTopView.getSelectArea()?.id ?: -1,
            serviceType = serviceTopView.getSelectType(),
            providerId = serviceTopView.chooseProvider?.id ?: -1,
            availableGovCoupon = govCouponList.isNotEmpty(),
            commonCouponTips = serviceTopView.getCounponTips(),
            marketType = marketType,
            onSelectedAreaListener = { serviceTopView.setSelectArea(it) },
            onSelectedTypeListener = { serviceTopView.setSelectType(it) },
            onSelectedServicerListener = { serviceTopView.setSelectProvider(it) },
            onBuy = { areaId, serviceType, providerId, buyNumber ->
                buy(areaId, serviceType, providerId, buyNumber)
            }
        )
    }

    private fun buy(areaId: Int?, serviceType: ServiceType, providerId: Int?, buyNumber: Int) {
        // Courses are ordered through the presenter. If the buyer has started a bargain, a sponsor
        // id of 12 for example, orderBuy4Cut is used with that id; otherwise orderBuy4College is
        // used. Both take the chosen type's id.
        if (marketType == 3) {
            showProgress(false)
            // a course whose bargain the buyer started is bought at the price its helpers cut
            val sponsorId = serviceInfo?.activity?.mySponsorId ?: 0
            if (sponsorId > 0) presenter.orderBuy4Cut(serviceId, sponsorId, serviceType.typeId)
            else presenter.orderBuy4College(serviceId, serviceType.typeId)
            return
        }
        // Any other service places a common order here. A provider id that is null or not
        // positive, such as the sheet's -1, is sent as null, and a missing site is sent as 0.
        Tina.build()
            .call(OrderBuyDto.RequestCommonOrder(
                providerId = if (providerId != null && providerId > 0) providerId else null,
                goodsId = serviceId,
                skuId = serviceType.typeId,
                areaId = areaId,
                caseNum = buyNumber,
                siteId = siteId ?: 0))
            .startCallBack { showProgress(false) }
            .endCallBack { dismissProgress() }
            .callBack(object : TinaSingleCallBack<OrderBuyDto> {
                override fun onSuccess(response: OrderBuyDto) {
                    ServiceInfoComfireActivity.open(this@ServiceInfoActivity, response.orderId, marketType, siteId ?: 0)
                }

                override fun onFail(exception: TinaException?) {
                    toast("购买失败, ${exception?.errorMsg}")
                }
            })
            .request()
    }

    private fun toggleCollect() {
        val head = serviceInfo?.baseInfo ?: return
        showProgress(false)
        // A package toggles through one call, with 2 to uncollect and 1 to collect, and its answer
        // arrives in uncollectDone. Other services use separate favor and unfavor calls.
        if (isPackage) {
            presenter.attendGoods4Package(serviceId, if (head.hasCollectBoolean) 2 else 1)
        } else if (head.hasCollectBoolean) {
            presenter.serviceUnFavor(serviceId)
        } else {
            presenter.serviceFavor(serviceId)
        }
    }

    private fun fillCollect(collected: Boolean) {
        findViewById<ImageView>(R.id.activity_service_info_collect_img)
            .setImageResource(if (collected) R.mipmap.mall_ic_collected else R.mipmap.mall_ic_collect)
        findViewById<TextView>(R.id.activity_service_info_collect_txt).text = if (collected) "已收藏" else "收藏"
    }

    /**
     * Only a true result marks the service as collected, with 1. A false result just closes the
     * progress indicator.
     */
    override fun collectDone(data: Boolean) {
        dismissProgress()
        if (data) {
            serviceInfo?.baseInfo?.hasCollect = 1
            fillCollect(true)
            toast("收藏成功")
        }
    }

    override fun uncollectDone(data: Boolean) {
        dismissProgress()
        // For example, a collected package has hasCollect set to 2 and shows as not collected; an
        // uncollected package is set to 1.
        if (data) {
            val head = serviceInfo?.baseInfo ?: return
            // For a package this also answers the collect toggle, so it flips the state.
            head.hasCollect = if (isPackage && !head.hasCollectBoolean) 1 else 2
            fillCollect(head.hasCollectBoolean)
        }
    }

    override fun toPay(orderBuy: OrderBuy) {
        dismissProgress()
        // Packages go to the package order screen; other services go to the confirmation screen.
        if (isPackage) {
            OrderInfoActivity.open4Package(this, orderBuy.orderId)
        } else {
            ServiceInfoComfireActivity.open(this, orderBuy.orderId, marketType, siteId ?: 0)
        }
    }

    /**
     * Either the order opens at once, or the detail is reloaded and loadDetail opens the group
     * detail.
     */
    override fun toPay4Activity(autoJump2Order: Boolean, orderBuy: OrderBuy, isJoin: Boolean) {
        dismissProgress()
        if (autoJump2Order) {
            ServiceInfoComfireActivity.open(this, orderBuy.orderId, marketType, siteId ?: 0)
        } else {
            // a group started or joined: once the page has reloaded, its group's detail shows
            showGroupDetail = true
            getGoodsDetail()
        }
    }

    /**
     * Only closes the progress indicator; the list itself is not used.
     */
    override fun loadUsedCouponList(datas: List<CouponDto>) {
        dismissProgress()
    }

    override fun loadCouponList(selectedCouponId: Int?, type: Int, datas: List<CouponDto>) {
        dismissProgress()
        // An empty list shows a toast and opens no dialog.
        if (datas.isEmpty()) {
            toast("暂无可领取的优惠券")
            return
        }
        val dialog = Dialog(this, R.style.dialog)
        val view = ServiceCouponView(this, dialog, presenter, datas, selectedCouponId)
        couponView = view
        dialog.setOnDismissListener { couponView = null }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height.
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * The toast shows in either case, even if the dialog has already been closed.
     */
    override fun loadReceiveCoupon(ruleId: Int, data: Boolean) {
        dismissProgress()
        couponView?.refreshItem(ruleId, data)
        toast(if (data) "领取成功" else "领取失败")
    }

    /**
     * Opens the group-buy dialog for the current activity; nothing happens if the detail has not
     * loaded.
     */
    override fun loadCanJoinGroups(datas: List<GetCanJoinGroupsDto>) {
        dismissProgress()
        val activityData = serviceInfo?.activity ?: return
        DialogUtils.openGroupBuy(this, activityData, datas, activityListener)
    }

    override fun loadGroupDetailInfo(data: GetGroupDetailInfoDto) {
        dismissProgress()
        val activityData = serviceInfo?.activity ?: return
        DialogUtils.openGroupDetail(this, activityData, data, activityListener)
    }

    override fun toSponsorShare(sponsorId: Int) {
        dismissProgress()
        // Storing the sponsor id means a later course purchase in buy goes through the bargain
        // order.
        serviceInfo?.activity?.mySponsorId = sponsorId
        // The share uses the service title, or an empty string, and its first image if there is
        // one.
        ShareHelper.requestShareCutGoods(this, serviceId.toString(), sponsorId.toString(),
            serviceInfo?.baseInfo?.title ?: "", serviceInfo?.baseInfo?.imgs?.firstOrNull())
    }

    override fun authLogin(success: Boolean) {
        // A failed login check opens the SMS login screen.
        if (!success) Navigator.toLoginSmsCode(this)
    }

    override fun onStop() {
        super.onStop()
        // isInitialized is checked because serviceTopView is a lateinit property that is set only
        // in initView.
        if (this::serviceTopView.isInitialized) serviceTopView.pausePlay()
    }

    override fun onDestroy() {
        if (this::serviceTopView.isInitialized) {
            // The countdown and the player are stopped before the activity itself is destroyed.
            serviceTopView.stopCountdown()
            serviceTopView.stopPlay()
        }
        super.onDestroy()
    }

    companion object {
        private const val PARAM_SERVICE_ID = "PARAM_SERVICE_ID"
        private const val PARAM_SITE_ID = "PARAM_SITE_ID"
        private const val PARAM_PAGE_ID = "PARAM_PAGE_ID"
        private const val PARAM_MARKET_TYPE = "PARAM_MARKET_TYPE"
        private const val PARAM_IS_PACKAGE = "isPackage"
        private const val PARAM_REFERER = "PARAM_REFERER"

        /**
         * Callers name where they come from under several names (source, from, referer, ...);
         * the first one given is kept as the referer of the statistics.
         */
        fun open(
            context: Context,
            id: Int,
            siteId: Int? = null,
            pageId: Int? = null,
            source: String? = null,
            marketType: Int? = null,
            from: String? = null,
            referer: String? = null,
            tabName: String? = null,
            pageName: String? = null,
            listTitle: String? = null,
            goodsName: String? = null,
            pushFrom: String? = null,
            title: String? = null
        ) {
            // Extras that are null are not put, so onCreate falls back to its defaults: siteId and
            // pageId null, market type 1.
            context.startActivity(Intent(context, ServiceInfoActivity::class.java).apply {
                putExtra(PARAM_SERVICE_ID, id)
                siteId?.let { putExtra(PARAM_SITE_ID, it) }
                pageId?.let { putExtra(PARAM_PAGE_ID, it) }
                marketType?.let { putExtra(PARAM_MARKET_TYPE, it) }
                // The first non-null name in this order is kept. For example, with source null and
                // from "banner", the referer is "banner"; if every name is null, the referer is
                // null.
                putExtra(PARAM_REFERER, source ?: from ?: referer ?: tabName ?: pageName ?: listTitle
                ?: goodsName ?: pushFrom ?: title)
            })
        }

        fun open4Package(context: Context, id: Int, source: String? = null) {
            context.startActivity(Intent(context, ServiceInfoActivity::class.java).apply {
                putExtra(PARAM_SERVICE_ID, id)
                putExtra(PARAM_IS_PACKAGE, true)
                // Packages start as market type 3, which skips the government coupon request. The
                // catalogue is excluded for packages separately, and loadDetail still replaces
                // this value with the server's.
                putExtra(PARAM_MARKET_TYPE, 3)
                putExtra(PARAM_REFERER, source)
            })
        }
    }
}
