/*
 * Shows one order, either an ordinary order or a package order, and drives its payment, coupon,
 * contract, provider, log and group-buy panels. onCreate reads the order id and package flag,
 * initView wires every click handler, and initData starts a pull-to-refresh whose listener calls
 * loadOrder. loadOrder fetches the detail and hands it to loadOrderDetail, which stores orderInfo
 * and numCount and starts the provider, coupon and contract requests. It then picks one of six
 * load…State methods from composeStatus to set which buttons and panels show. Most handlers read
 * orderInfo, so they depend on a load having finished, while the contract, coupon and provider
 * data live in their own lateinit fields filled by separate network callbacks.
 */
package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.EditOrderInfoDto
import com.calraria.app.dto.EmployerInfoEditDto
import com.calraria.app.dto.GetOrderCouponListDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.dto.OrderEditDto
import com.calraria.app.dto.VideoDto
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.utils.DownloadFileUtils
import com.calraria.app.mvp.order.utils.OrderStatusUtils
import com.calraria.app.mvp.order.view.ComposeDocListView
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.order.utils.DialogUtils as OrderDialogUtils
import com.calraria.app.mvp.service.dialog.DialogUtils as ServiceDialogUtils
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.mvp.service.view.ServiceCouponAllView
import com.calraria.app.mvp.video.VideoActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.navigation.Navigator
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.app.utils.DateUtils
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawRight
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import com.calraria.domin.entity.order.OrderFrame
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import java.math.BigDecimal
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_order_info.*

class OrderInfoActivity :
    MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    /**
     * Must be assigned before any method that reads baseOrderInfoDTO runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     * This must be assigned before any load…State call. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     * This must be assigned before updateDetailAndInvoice runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderDetailDto
    // Filled only by fetchProviderList; chooseProvider checks isInitialized before using it, so
    // the picker stays closed until the list arrives.
    lateinit var providerList: List<GetRecommendProviderDto>
    // Every coupon the order may use, stored by fillAllCouponInfo just before getAllCouponList
    // reads it.
    lateinit var allCouponData: GetOrderCouponListDto
    // Coupons already applied to the order, stored by fillDiscountInfo; fillContractInfo checks
    // isInitialized because the contract reply may arrive before this one.
    lateinit var usedCouponData: GetOrderCouponListDto
    // Set by fillContractInfo; the sign, download and download-label code all check isInitialized
    // first because the contract request runs only for some statuses.
    lateinit var contractInfo: ContractInfoDto
    // Requirement details last shown by fillProviderInfo.
    lateinit var providerInfo: OrderDetailDto.OrderServiceDto
    // Group-buy timer; startCountDown cancels the old one before replacing it and onDestroy
    // cancels it so no tick reaches a destroyed screen.
    private var countDown: CountDownTimer? = null
    var init: Boolean = false
    // Stays 0 when the launching intent carries no "PARAM_ORDER_ID" extra.
    var orderId: Int = 0
    // Chooses the package endpoints, labels and button variants throughout; false when the extra
    // is absent.
    var isPackage: Boolean = false
    /**
     * Quantity stays between 1 and 99; the minus and plus buttons enforce these bounds.
     * This is the quantity multiplied into originalPrice for non-package orders. It starts at 1,
     * so the total defaults to one unit.
     */
    var numCount: Int = 1
    // Updated only after the server accepts the change in updateProvider.
    var selectedProvider: GetRecommendProviderDto? = null
    // Coupons picked in the coupon dialog; recomputePrice uses it for the discount, getPayUrl
    // turns it into coupon ids, and it is cleared whenever the order is found to hold no coupons.
    var selectedCouponList: MutableList<AllCouponItem> = ArrayList()
    var discountPrice: BigDecimal = BigDecimal(0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Without extras the defaults remain, so orderId stays 0 and the screen is treated as an
        // ordinary order.
        intent.extras?.let {
            orderId = it.getInt("PARAM_ORDER_ID", 0)
            isPackage = it.getBoolean("isPackage", false)
        }
        // Gives ZBJStat the order id as text before initView wires the handlers that record
        // clicks.
        ZBJStat.setPI(orderId.toString())
        // initView must run first: it registers the refresh listener that the autoRefresh in
        // initData relies on to call loadOrder.
        initView()
        initData()
    }

    private fun initData() {
        // Triggers the refresh listener set in initView, so the first load goes through the same
        // loadOrder path as a manual pull.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reload once the order is known, unless it is still awaiting payment
        if (::orderInfo.isInitialized) {
            // composeStatus may be null, in which case contains is false and the page reloads.
            if (!OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
            }
        }
    }

    private fun initView() {
        // The back arrow behaves like the system back key.
        findViewById<ImageView>(R.id.tv_back).setOnClickListener { onBackPressed() }


        // The page has no paging, so only pull-to-refresh is enabled, and every refresh reloads
        // the whole order.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener { loadOrder() }


        // Reads orderInfo, which exists by then because loadFinishState is the only shown code
        // that makes this button visible, and it does so only when hasEvaluate is 2.
        findViewById<TextView>(R.id.qrb_evaluate).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_GOODS_EVALUATE) { null }
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "评价")

            // Package orders need only the id; ordinary orders also pass goods details, with ""
            // for missing text and 3 for a missing marketType.
            if (isPackage) {
                OrderEvaluteActivity.open4Package(context, orderId)
            } else {
                OrderEvaluteActivity.open(
                        context,
                        orderId,
                        orderInfo.baseOrderInfoDTO?.goodsName ?: "",
                        orderInfo.baseOrderInfoDTO?.mainImgUrl ?: "",
                        orderInfo.baseOrderInfoDTO?.discountAmount ?: "",
                        orderInfo.baseOrderInfoDTO?.skuName ?: "",
                        numCount,
                        orderInfo.baseOrderInfoDTO?.marketType ?: 3
                )
            }

        }

        // The pay button is shown only by loadToPayState, so orderInfo is loaded whenever this
        // runs.
        findViewById<TextView>(R.id.tv_to_pay).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_PAY)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "立即支付")

            if (isPackage) {
                PayOrderActivity.open4Package(this, orderInfo.baseOrderInfoDTO.oderId)
            } else {
                // Passes -1.0 in place of countDownInfo.perAppPay when more than one unit is
                // ordered or the order is for enterprise services; otherwise perAppPay goes
                // through as a Double.
                PayOrderActivity.open(this, orderInfo.baseOrderInfoDTO.oderId,
                        if (numCount > 1 || orderInfo?.baseOrderInfoDTO?.is4EnterpriseServices()
                                == true) {
                            -1.0
                        } else {
                            orderInfo.countDownInfo.perAppPay.toDouble()
                        }
                )
            }

            // Sent after the pay screen is launched, on every tap of the pay button.
            ZBJRxBus.send(ZBJRxBusConstant.RX_BUS_ACTION_ORDER_DETAIL)
        }

        findViewById<QMUIRoundButton>(R.id.qrb_refund).setOnClickListener { refundOrder() }

        findViewById<QMUIRoundButton>(R.id.qrb_service).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_SERVICE)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "客服")
            // The customer-service button hands this activity to SeemmoServiceUtil.init.
            SeemmoServiceUtil.init(this)
        }

        findViewById<TextView>(R.id.qrb_cancel).setOnClickListener { orderCancel() }

        findViewById<QMUIRoundButton>(R.id.qrb_delete).setOnClickListener { orderDelete() }

        findViewById<TextView>(R.id.tv_allow).setOnClickListener { checkConfirm() }

        // More than one row in the log list means it is expanded, so the tap folds it to one row;
        // otherwise it expands to the full log.
        findViewById<TextView>(R.id.view_order_info_log_fold).onClick {
            if (findViewById<LinearLayout>(R.id.view_order_info_log_list).childCount > 1) {
                foldLog()
            } else {
                unFoldLog()
            }
        }
        findViewById<TextView>(R.id.view_order_info_update).setOnClickListener { updateMoney() }
        // isShown of the price panel is passed as fold: a visible panel is folded, a hidden one is
        // opened.
        findViewById<LinearLayout>(R.id.view_order_info_price_switch).setOnClickListener { priceSwitch(findViewById<LinearLayout>(R.id.view_order_info_price_panel).isShown) }

        findViewById<TextView>(R.id.view_order_info_provider_choose).setOnClickListener { chooseProvider(false) }

        // Coupons are fetched anew on each tap rather than cached, so the dialog reflects the
        // current quantity and server state.
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).setOnClickListener {
            getAllCouponInfo()
        }

        // Builds the request for the contract form from orderInfo; only orderId is read by
        // toSignContract, the rest travels with the dto.
        findViewById<TextView>(R.id.tv_confirm_contract).setOnClickListener {
            var dto = UnifiedOrderDto()
            dto.orderId = orderId
            dto.zhuanweiId = orderInfo.baseOrderInfoDTO?.zhuanweiId
            dto.mainCategoryId = orderInfo.baseOrderInfoDTO?.categoryMainId ?: 0

            // supplierId is set only for market orders (marketType 2); for others it keeps the
            // dto's default.
            if (this.marketFlag()) {
                dto.supplierId = orderInfo.baseOrderInfoDTO?.supplierId ?: 0L
            }

            // The choice between the two paths rests on the displayed provider name: when it reads
            // "暂无人接装" the simple path is taken.
            if (findViewById<TextView>(R.id.view_order_info_provider_name).text.toString() == "暂无人接装") {

                // Market orders send 0 here; other orders send zhuanweiId, or 0 when it is
                // missing.
                if (this.marketFlag()) {
                    dto.foodieId = 0
                } else {
                    dto.foodieId = orderInfo.baseOrderInfoDTO?.zhuanweiId?.toInt() ?: 0

                }
                // Same form as below, with confirm set to false.
                toSignSimpleContract(dto)

            } else {
                // Market orders take nurseUserId and others zhuanweiId from the top level of
                // orderInfo, each falling back to 0 before toInt.
                if (this.marketFlag()) {
                    dto.foodieId = (orderInfo.nurseUserId
                            ?: 0).toInt()
                } else {
                    dto.foodieId = (orderInfo.zhuanweiId
                            ?: 0).toInt()

                }

                toSignContract(dto, true)
            }

        }

        // Does nothing until the contract has loaded. Statuses 1 and 6 ask for the contract
        // details first, 2 and 3 say the contract is still being generated, 4 opens
        // contractConfirmUrl in the web page, and any other status, such as 5, is ignored.
        findViewById<TextView>(R.id.tv_sign_contract)
                .setOnClickListener {
                    if (::contractInfo.isInitialized) {
                        when (contractInfo.contractApplyStatus) {
                            6 -> {
                                toast(this, "请先填写合同信息")
                            }

                            1 -> {
                                toast(this, "请先填写合同信息")
                            }

                            2, 3 -> {
                                toast(this, "您的合同正在生成中，请稍后下拉刷新重试..")
                            }
                            4 -> {
                                Navigator.toWeb(
                                        this,
                                        null,
                                        contractInfo.contractConfirmUrl,
                                        orderId = orderId
                                )

                            }
                        }
                    }
                }

        // The count never drops below 1; both labels change at once, before updateNum reports the
        // new count to the server.
        findViewById<ImageView>(R.id.view_order_info_num_sub).setOnClickListener {
            if (numCount > 1) {
                numCount--
                findViewById<TextView>(R.id.view_order_info_num).text = "x$numCount"
                findViewById<TextView>(R.id.view_order_info_num_count).text = "$numCount"
                updateNum(numCount)
            }
        }

        // The count never rises above 99; at 99 further taps do nothing.
        findViewById<ImageView>(R.id.view_order_info_num_add).setOnClickListener {
            if (numCount < 99) {
                numCount++
                findViewById<TextView>(R.id.view_order_info_num).text = "x$numCount"
                findViewById<TextView>(R.id.view_order_info_num_count).text = "$numCount"
                updateNum(numCount)
            }
        }

        // Refuses when no contract or no customerSignedFile is known; otherwise opens a downloaded
        // file, reports a running download, or starts a new one, checked in that order.
        findViewById<TextView>(R.id.tv_service_info_contract_download).setOnClickListener {
            if (!::contractInfo.isInitialized || TextUtils.isEmpty(contractInfo.customerSignedFile)) {
                toast(this, "无法下载")
            } else {
                when {
                    DownloadFileUtils.isDownloadedWithContract(this, contractInfo) -> DownloadFileUtils.openContractFile(this, contractInfo)
                    DownloadFileUtils.isDownloadingWithContract(contractInfo) -> toast(this, "正在下载")

                    else -> downloadContract()
                }
            }
        }

        // Opens the goods page for this order's goodsId and siteId, each 0 when missing; reads
        // orderInfo, so it needs a finished load.
        findViewById<RelativeLayout>(R.id.view_order_info_top).setOnClickListener {
            ServiceInfoActivity.open(this, orderInfo.baseOrderInfoDTO?.goodsId
                    ?: 0, orderInfo.baseOrderInfoDTO?.siteId
                    ?: 0, pageName = "订单详情")
        }


    }

    // Keeps the download button label in step with DownloadFileUtils: "查看" once the file exists,
    // "下载中" while downloading, "下载" otherwise; does nothing before the contract loads.
    private fun changeContractDownloadBtn() {
        if (::contractInfo.isInitialized) {
            if (DownloadFileUtils.isDownloadedWithContract(this, contractInfo)) {
                findViewById<TextView>(R.id.tv_service_info_contract_download).text = "查看"
            } else {
                if (DownloadFileUtils.isDownloadingWithContract(contractInfo)) {
                    findViewById<TextView>(R.id.tv_service_info_contract_download).text = "下载中"
                } else {
                    findViewById<TextView>(R.id.tv_service_info_contract_download).text = "下载"
                }
            }
        }
    }

    // Only pending, completed and error change state; the other listener methods are left empty,
    // so no progress is shown beyond the button label.
    private fun downloadContract() {
        DownloadFileUtils.downloadContract(contractInfo, object : DownloadListener {
            override fun pending(item: VideoItem) {
                changeContractDownloadBtn()
            }

            override fun started(item: VideoItem) {

            }

            override fun completed(item: VideoItem) {
                // The content type reported by the download is copied onto contractInfo before
                // saving, so saveContract sees it.
                contractInfo.contentType = item.contentType
                DownloadFileUtils.saveContract(this@OrderInfoActivity, contractInfo, item.fullPathAndName(this@OrderInfoActivity))
                changeContractDownloadBtn()
            }

            override fun progress(item: VideoItem, currentLength: Long, maxLength: Long) {

            }

            override fun error(item: VideoItem, ex: Exception) {
                // A failed download is removed, so the button falls back to "下载" and the next tap
                // starts over.
                DownloadFileUtils.deleteContract(this@OrderInfoActivity, contractInfo)
                changeContractDownloadBtn()
            }

            override fun normal(item: VideoItem) {

            }

            override fun pause(item: VideoItem) {

            }
        })
    }

    // Called by loadOrderDetail only for marketType 1 or 2 orders whose confirmStatus is 2, which
    // are the cases that show the choose-provider button.
    private fun fetchProviderList() {
        val tina = Tina.build()
        val request = GetRecommendProviderDto.Request(
            orderInfo.baseOrderInfoDTO?.goodsId ?: 0,
            orderInfo.baseOrderInfoDTO?.siteId
        )
        // Large page size so that all providers come back in one page
        request.pageSize = 99999
        // The reply replaces providerList as a whole.
        tina.call(request)
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>) {
                    providerList = response.data!!.content as List<GetRecommendProviderDto>
                }
            })
            .request()
    }

    // Skipped for unpaid and cancelled orders, so contractInfo may stay uninitialized for the
    // whole visit; a success fills the contract panel through fillContractInfo.
    internal fun getContractInfo() {
        if (!OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)
            && !OrderType.CANCEL.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
            Tina.build()
                .call(ContractInfoDto.Request(orderId))
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ContractInfoDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<ContractInfoDto>) {
                        fillContractInfo(response.data!!)
                    }
                })
                .request()
        }
    }

    // Fetches the coupons already used on this order and passes them to fillDiscountInfo.
    private fun getDiscountInfo() {
        Tina.build()
            .call(GetOrderCouponListDto.RequestUsedConpun(orderId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillDiscountInfo(response.data!!)
                }
            })
            .request()
    }

    // Same request as getDiscountInfo, but endCallBack starts getContractInfo once this request
    // ends, so market orders ask for the contract only after the coupon request has finished.
    private fun getDiscountInfo4Init() {
        Tina.build()
            .call(GetOrderCouponListDto.RequestUsedConpun(orderId))
            .endCallBack { getContractInfo() }
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillDiscountInfo(response.data!!)
                }
            })
            .request()
    }

    // The progress dialog covers the request from start to end, success or not.
    private fun getAllCouponInfo() {
        Tina.build()
            .startCallBack { showProgress() }
            .endCallBack { dismissProgress() }
            .call(GetOrderCouponListDto.Request(orderId, orderInfo.baseOrderInfoDTO?.siteId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillAllCouponInfo(response.data!!)
                }
            })
            .request()
    }

    // Keeps the reply and shows the coupon dialog; with no coupon at all only a toast appears.
    private fun fillAllCouponInfo(data: GetOrderCouponListDto) {
        allCouponData = data
        val couponList = getAllCouponList()
        if (couponList.isNullOrEmpty()) {
            toast("没有可用的优惠券")
            return
        }
        // The dialog works on the undiscounted total: originalPrice 50 with numCount 3 gives 150;
        // a missing originalPrice gives 0.
        val originPrice = orderInfo.baseOrderInfoDTO?.originalPrice?.multiply(BigDecimal(numCount)) ?: BigDecimal(0)
        // The callback replaces selectedCouponList with a copy of the chosen list; the discount
        // label it sets is then rewritten by recomputePrice from the same list.
        ServiceDialogUtils.showAllCoupons(context, originPrice, couponList, selectedCouponList) { price, list ->
            selectedCouponList = list.toMutableList()
            findViewById<TextView>(R.id.view_order_info_price_discount).text = price.toString()
            recomputePrice(originPrice, selectedCouponList)
        }
    }

    // Government coupons come first, each wrapped as AllCouponItem(it), then ordinary coupons as
    // AllCouponItem(null, it); null lists add nothing, so the result is empty but never null.
    private fun getAllCouponList(): List<AllCouponItem> {
        val resultList = ArrayList<AllCouponItem>()

        allCouponData.govCouponList?.forEach {
            resultList.add(AllCouponItem(it))
        }
        allCouponData.couponList?.forEach {
            resultList.add(AllCouponItem(null, it))
        }

        return resultList
    }

    // Fills the government, platform and shop amount labels that recomputePrice later parses, so
    // those amounts are subtracted from the final price only after this has run.
    private fun fillDiscountInfo(data: GetOrderCouponListDto) {
        this.usedCouponData = data
        var code = ""
        if (!data.govCouponList.isNullOrEmpty()) {
            var totalPrice = BigDecimal(0)
            // Amounts are summed (5 and 8 give 13) while code keeps only the last coupon's code,
            // which is what the label shows and a tap copies.
            data.govCouponList?.forEach {
                totalPrice = totalPrice.add(it.useAmount)
                code = it.couponCode
            }
            findViewById<LinearLayout>(R.id.view_order_info_price_gov_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_order_info_price_gov_price).text = totalPrice.toString()
            findViewById<TextView>(R.id.view_order_info_price_gov_code).text = code
            findViewById<TextView>(R.id.view_order_info_price_gov_code).setOnClickListener {
                SystemUtils.addClip(this, code)
            }
        }
        if (!data.couponList.isNullOrEmpty()) {
            var shopPrice = BigDecimal(0)
            var platformPrice = BigDecimal(0)
            // activityType 1 adds to the shop total and 2 to the platform total; any other type is
            // left out of both.
            data.couponList?.forEach {
                if (it.activityType == 1)
                    shopPrice = shopPrice.add(it.useAmount)
                if (it.activityType == 2)
                    platformPrice = platformPrice.add(it.useAmount)
            }
            // Each panel is shown only when its total is above zero.
            if (platformPrice > BigDecimal.ZERO) {
                findViewById<LinearLayout>(R.id.view_order_info_price_platform_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_platform_price).text = platformPrice.toString()
            }
            if (shopPrice > BigDecimal.ZERO) {
                findViewById<LinearLayout>(R.id.view_order_info_price_shop_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_shop_price).text = shopPrice.toString()
            }
        }
        // The discount picker is shown only for an unpaid order that has no coupon applied yet; it
        // then starts at "0" with an empty selection, and in every other case it is hidden.
        if (OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
            if (data.govCouponList.isNullOrEmpty() && data.couponList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_discount).text = "0"
                selectedCouponList.clear()
            } else
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        } else
            findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
    }

    // Requests the requirement details; loadOrderDetail calls it for ordinary orders whose
    // marketType is not 3.
    internal fun getProviderInfos() {
        Tina.build()
            .call(EmployerInfoEditDto.Request(orderId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto.OrderServiceDto>>() {
                override fun onSuccessd(response: DataWrapperDto<OrderDetailDto.OrderServiceDto>) {
                    fillProviderInfo(response.data!!)
                }
            })
            .request()
    }

    // Fills the requirement panel and keeps the data in providerInfo.
    private fun fillProviderInfo(provider: OrderDetailDto.OrderServiceDto) {
        providerInfo = provider
        findViewById<TextView>(R.id.tv_user_body).text = provider.customerName
        findViewById<TextView>(R.id.tv_phone).text = provider.businessPhone
        findViewById<TextView>(R.id.tv_order_name).text = provider.composeName
        findViewById<TextView>(R.id.tv_link_man).text = provider.linkMan
        findViewById<TextView>(R.id.tv_remark).text = provider.composeRemark
    }

    // A null provider returns early, leaving the name label and avatar as they were; the
    // confirm-contract handler later compares that name label with "暂无人接装".
    private fun fillProvider(provider: OrderDetailDto.ProviderBaseInfo?) {
        provider ?: return
        findViewById<TextView>(R.id.view_order_info_provider_name).text =
            provider.providerName
        val img = findViewById<ImageView>(R.id.view_order_info_provider_img)
        loadImage(
            provider.picture,
            context,
            img,
            R.mipmap.ic_avatar_default
        )
    }

    // Shows the contract panel and maps contractApplyStatus to a step display: each later status
    // disables one more of the status_0 to status_3 views, and only status 5 fills in the signed
    // details. Statuses outside 1 to 6 leave the panel visible but untouched.
    private fun fillContractInfo(data: ContractInfoDto) {
        this.contractInfo = data
        findViewById<LinearLayout>(R.id.tv_service_info_contract_panel).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tv_service_info_contract_tips).visibility = View.VISIBLE
        when (data.contractApplyStatus) {
            // Statuses 1 and 6 show the confirm button instead of the sign button, matching the
            // sign handler, which only asks for the contract details in these states.
            1, 6 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.VISIBLE
                if (OrderType.NO_PAY.id.contains(orderInfo?.baseOrderInfoDTO?.composeStatus)) {
                    // Show a zero discount only when coupon data is loaded and holds no coupons
                    if (
                        this::usedCouponData.isInitialized &&
                        usedCouponData.govCouponList.isNullOrEmpty() && usedCouponData.couponList.isNullOrEmpty()
                    ) {
                        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.view_order_info_price_discount).text = "0"
                        selectedCouponList.clear()
                    } else {
                        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                            View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                        View.GONE
                }
            }
            // While the contract is generated (2 or 3) the sign button is shown, and the discount
            // panel is hidden.
            2, 3 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
            }
            // Status 4 leaves only status_3 enabled; the sign button then opens
            // contractConfirmUrl.
            4 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
            }
            // Status 5 hides both action buttons and the tips, shows number, signer, sign time and
            // amount, then sets the download label for the stored file.
            5 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_service_info_contract_tips).visibility = View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = false
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_code).text =
                    data.contractNo
                findViewById<TextView>(R.id.tv_service_info_contract_linker).text =
                    data.signerName
                findViewById<TextView>(R.id.tv_service_info_contract_time).text =
                    DateUtils.getYYYYMMddHHmmssString(data.signTime)
                findViewById<TextView>(R.id.tv_service_info_contract_price).text =
                    data.amount?.toString()
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
                changeContractDownloadBtn()
            }
            else -> {
                // no operation;
            }
        }
    }

    // The label text comes from composeStatus, defaulting to 700 when missing.
    private fun fillPrice() {
        val priceLabel = findViewById<TextView>(R.id.view_order_info_price_label_name)
        priceLabel.text = OrderStatusUtils.getPayLabelNameByStatus(
            orderInfo?.baseOrderInfoDTO?.composeStatus ?: 700
        )
        var priceTotal: BigDecimal? = null
        // Package orders show discountAmount as the total; ordinary ones show originalPrice ×
        // numCount, e.g. 80 × 2 = 160.
        if (isPackage) {
            priceTotal = BigDecimal(orderInfo?.baseOrderInfoDTO?.discountAmount ?: "0")
        } else {
            priceTotal = orderInfo?.baseOrderInfoDTO?.originalPrice?.multiply(BigDecimal(numCount))
        }
        findViewById<TextView>(R.id.view_order_info_price_total).text =
            priceTotal.toString()
        // The final price here is always the server's discountAmount, "0" when absent;
        // recomputePrice replaces it after coupon or quantity changes.
        findViewById<TextView>(R.id.view_order_info_price_final).text =
            BigDecimal(
                orderInfo?.baseOrderInfoDTO?.discountAmount ?: "0"
            ).toString()
    }

    // Builds a new ComposeDocListView from orderInfo on each call and attaches it to the result
    // container.
    private fun fillComposeDocList() {
        val composeDocProducer =
            ComposeDocListView(
                this,
                orderInfo
            )
        composeDocProducer.attach(this.findViewById<FrameLayout>(R.id.layout_result_compose_container))
    }

    // Hides the whole invoice block when there is no invoice or its title is empty; the tax-number
    // row appears only when a tax number exists.
    private fun fillInvoice() {
        val invoiceInfoDTO = this.orderInfo.invoiceInfoDTO
        if (invoiceInfoDTO == null || TextUtils.isEmpty(invoiceInfoDTO.invoiceTitle)) {
            findViewById<LinearLayout>(R.id.layout_result_invoice_container).visibility =
                View.GONE
            return
        }

        findViewById<LinearLayout>(R.id.layout_result_invoice_container).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tv_invoice_title).text = invoiceInfoDTO.invoiceTitle
        if (!TextUtils.isEmpty(invoiceInfoDTO.taxNumber)) {
            findViewById<LinearLayout>(R.id.layout_invoice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_invoice_number).text = invoiceInfoDTO.taxNumber
        } else {
            findViewById<LinearLayout>(R.id.layout_invoice).visibility = View.GONE
        }
    }

    // Folding hides the price breakdown and its divider and points the arrow on the final price
    // down; unfolding reverses all three.
    private fun priceSwitch(fold: Boolean) {
        if (fold) {
            view_order_info_price_panel.visibility = View.GONE
            view_order_info_price_final.setDrawRight(R.mipmap.ic_arrow_down)
            view_order_info_price_switch_line.visibility = View.GONE
        } else {
            view_order_info_price_panel.visibility = View.VISIBLE
            view_order_info_price_final.setDrawRight(R.mipmap.ic_arrow_up)
            view_order_info_price_switch_line.visibility = View.VISIBLE
        }
    }

    // The final price is the total minus the coupon discount and minus the shop, platform and government amounts shown.
    private fun recomputePrice(total: BigDecimal, selectedList: MutableList<AllCouponItem>) {
        // total feeds only the coupon discount; the shown total is worked out again from
        // originalPrice × numCount. With a total of 200, a returned discount of 30 and a shop
        // label of 10, the final price shows 160.
        val disCountPrice = ServiceCouponAllView.computeCouponDiscountPrice(this, total, selectedList, AllCouponItem())
        val totalPrice = orderInfo.baseOrderInfoDTO?.originalPrice?.multiply(numCount.toBigDecimal()) ?: 0.toBigDecimal()
        var totalExtra = 0.toBigDecimal()
        val shopPayStr = view_order_info_price_shop_price.text.toString()
        val platPayStr = view_order_info_price_platform_price.text.toString()
        val govPayStr = view_order_info_price_gov_price.text.toString()
        // A label that fails to parse ends the summing; amounts already added still count.
        try {
            if (!TextUtils.isEmpty(shopPayStr)) {
                val shopPay = BigDecimal(shopPayStr)
                totalExtra = totalExtra.plus(shopPay)
            }
            if (!TextUtils.isEmpty(platPayStr)) {
                val platPay = BigDecimal(platPayStr)
                totalExtra = totalExtra.plus(platPay)
            }
            if (!TextUtils.isEmpty(govPayStr)) {
                val govPay = BigDecimal(govPayStr)
                totalExtra = totalExtra.plus(govPay)
            }
        }catch (e: Exception) {

        }
        view_order_info_price_total.text = totalPrice.toString()
        view_order_info_price_discount.text = disCountPrice.toString()
        view_order_info_price_final.text = totalPrice.subtract(disCountPrice).subtract(totalExtra).toString()
    }

    // With noDiscount all three coupon ids go as null. Otherwise a coupon with activityType 1
    // fills platId and any other fills shopId, and with several of one kind the last in
    // selectedCouponList wins. The reply string goes to toPay.
    internal fun getPayUrl(noDiscount: Boolean) {
        var govId: Int? = null
        var platId: Int? = null
        var shopId: Int? = null
        if (!noDiscount) {
            selectedCouponList.forEach {
                if (it.govCoupon != null) {
                    govId = it.govCoupon?.id
                }
                it.coupon?.let { coupon ->
                    if (coupon.activityType == 1) {
                        platId = coupon.couponId
                    } else {
                        shopId = coupon.couponId
                    }
                }
            }
        }
        Tina.build()
            .call(OrderEditDto.Request(orderId, platId, shopId, govId))
            .startCallBack {
                showProgress(false)
            }
            .endCallBack {
                dismissProgress()
            }
            .callBack(object : SiboTinaCallBack<DataWrapperDto<String?>>() {
                override fun onSuccessd(response: DataWrapperDto<String?>) {
                    toPay(response.data)
                }
            })
            .request()
    }

    // The final price is read back from its label, so it reflects the last fillPrice or
    // recomputePrice.
    private fun toPay(payString: String?) {
        val finalPay = view_order_info_price_final.text.toString()
        // An empty pay string stops here without leaving the page, unless nothing is left to pay.
        if (TextUtils.isEmpty(payString) && BigDecimal(finalPay) > 0.toBigDecimal()) {
            toast("支付失败, code=04")
            return
        }
        // A positive final price opens the cashier page with the pay string and closes this
        // screen; at zero or below the order is simply reloaded.
        if (BigDecimal(finalPay) > 0.toBigDecimal()) {
            Navigator.toWeb(getContext(), "收银台", payString!!, orderId)
            finish()
        } else {
            loadOrder()
        }
    }

    // The server receives the numCount field and the local price uses num; the plus and minus
    // handlers pass numCount, so both match. The price is recomputed only after the server
    // accepts.
    private fun updateNum(num: Int) {
        Tina.build().startCallBack {
            showProgress(false)
        }
            .endCallBack {
                dismissProgress()
            }
            .call(EditOrderInfoDto.Request(orderId, null, numCount))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    val total = orderInfo.baseOrderInfoDTO?.originalPrice!! * num.toBigDecimal()
                    recomputePrice(total, selectedCouponList)
                }
            })
            .request()
    }

    // The provider's avatar and nickName appear only after the server accepts the change.
    internal fun updateProvider(selected: GetRecommendProviderDto?) {
        Tina.build().startCallBack {
            showProgress(false)
        }
            .endCallBack {
                dismissProgress()
            }
            .call(EditOrderInfoDto.Request(orderId, selected?.id, null))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    selectedProvider = selected
                    selected!!.imgUrl.loadImage(getContext(), view_order_info_provider_img, R.mipmap.ic_avatar_default)
                    view_order_info_provider_name.text = selected.nickName
                }
            })
            .request()
    }

    // Shows only the first log entry, matching the one-row state the fold toggle treats as folded.
    private fun foldLog() {
        val logList = orderInfo.logList?.limit(1)
        fillLog(logList!!.toMutableList())
        view_order_info_log_fold.text = "展开全部日志"
        view_order_info_log_fold.setDrawRight(R.mipmap.ic_arrow_down_green)
    }

    // Shows every log entry, which leaves more than one row so the next tap folds again.
    private fun unFoldLog() {
        fillLog(orderInfo.logList!!.toMutableList())
        view_order_info_log_fold.text = "收起全部日志"
        view_order_info_log_fold.setDrawRight(R.mipmap.ic_arrow_up_green)
    }

    // Cancels only after the user confirms; the presenter reports back through orderCancelDone.
    private fun orderCancel() {
        DialogUtils.confirmDialogShow(this, "确定取消订单吗？取消后可删除订单", null) {
            showProgress()
            presenter.orderCancel(orderId)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "去掉订单")
        }
    }

    // Deletes only after the user confirms; the presenter reports back through orderDeleteDone.
    private fun orderDelete() {
        DialogUtils.confirmDialogWithTitleShow(this, "提示", "确定删除订单吗？删除后订单将不再可见", null) {
            showProgress()
            presenter.orderDelete(orderId.toString())
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "删除订单")
        }
    }

    // Confirming acceptance calls presenter.orderCheck, whose reply comes back through loadCheck
    // and reloads the order.
    fun checkConfirm() {
        DialogUtils.confirmDialogWithTitleShow(this, "验收通过", "您确定验收通过吗?", null) {
            presenter.orderCheck(orderId)
        }
    }

    override fun loadCheck() {
        loadOrder()
    }

    // Receives the video list that loadFinishState requested for course orders (marketType 3).
    override fun loadOrderCourse3(data: CourseVideoDto) {
        activity_order_info_course_video.initData(orderId, data)
    }

    // Swaps the result panel for the course panel; used only for finished course orders.
    private fun initCourseView() {
        layout_result.visibility = View.GONE
        activity_order_info_course_panel.visibility = View.VISIBLE
    }

    // Opens data.url in the web page.
    override fun payOrder(data: OrderBuy) {
        Navigator.toWeb(this, "订单托管", data.url)
    }

    // A successful cancel reloads the order so the cancelled state shows; a failure only shows a
    // toast.
    override fun orderCancelDone(success: Boolean) {
        if (success) {
            loadOrder()
        } else {
            showToast("取消订单失败")
        }
    }

    // Result code 50000 with the order id tells the caller which order was deleted before this
    // screen closes.
    override fun orderDeleteDone(success: Boolean) {
        if (success) {
            setResult(50000, Intent().putExtra("orderId", orderId))
            finish()
        } else {
            showToast("删除订单失败")
        }
    }

    // Reloads the order once the refund call returns.
    override fun refundOrder(data: LoginBind) {
        loadOrder()
    }

    // Package and ordinary orders use different endpoints but the same callback. startCallBack
    // plays only the refresh animation, so the refresh listener, which itself calls loadOrder, is
    // not fired again.
    private fun loadOrder() {
        if (isPackage) {
            Tina.build()
                .call(OrderDetailDto.RequestPackingOrderDetail(orderId))
                .startCallBack {
                    smart_refresh.autoRefreshAnimationOnly()
                }
                .endCallBack {
                    smart_refresh.finishRefresh()
                }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
                        // response.data may be null; loadOrderDetail then shows a toast and closes
                        // the screen.
                        loadOrderDetail(response.data)
                    }
                })
                .request()
        } else {
            Tina.build()
                .call(OrderDetailDto.RequestOrderDetail(orderId))
                .startCallBack {
                    smart_refresh.autoRefreshAnimationOnly()
                }
                .endCallBack {
                    smart_refresh.finishRefresh()
                }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
                        loadOrderDetail(response.data)
                    }
                })
                .request()
        }
    }

  //待支付状态
    fun loadToPayState() {
        // Unpaid state: price breakdown open, contract panel hidden, pay button shown, and cancel
        // offered only for ordinary orders.
        updateDetailAndInvoice()
        priceSwitch(false)
        findViewById<LinearLayout>(R.id.tv_service_info_contract_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.VISIBLE
        //套餐订单不显示
        if (isPackage) {
            findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.qrb_cancel).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE


        if (isPackage) {
            findViewById<LinearLayout>(R.id.view_order_info_end_tips_panel).visibility = View.GONE
        } else {
            // cancelOrderTimeLeft is in seconds and multiplied to milliseconds: 22203 becomes
            // 22203000, formatted as in the comment below and relabelled as 06小时10分03秒.
            if ((orderInfo?.baseOrderInfoDTO?.cancelOrderTimeLeft ?: 0L) > 0L) {
                findViewById<LinearLayout>(R.id.view_order_info_end_tips_panel).visibility = View.VISIBLE
                var result = DateUtils.getHHmmssString(
                    1000 * (orderInfo?.baseOrderInfoDTO?.cancelOrderTimeLeft
                        ?: 0L)
                )
                // 06:10:03
                try {
                    // Fewer than three parts throws an index error that is caught, leaving the
                    // unsplit text in the label.
                    val results = result.split(":")
                    result = results[0] + "小时" + results[1] + "分" + results[2] + "秒"
                } catch (e: Exception) {
                }

                findViewById<TextView>(R.id.view_order_info_end_tips).text = "剩" + result + "自动关闭"
            } else {
                findViewById<LinearLayout>(R.id.view_order_info_end_tips_panel).visibility = View.GONE
            }
        }
        setScrollListener()
    }

    //已支付订单
    fun loadHasPayState() {
        // Paid state: every action button hidden and the price breakdown folded, apart from the
        // group-buy and refusal cases below.
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE

        // The group panel shows only when group is 1. The countdown runs until
        // activityEndTimestamp, and starts no timer when it is absent.
        if (orderInfo.baseOrderInfoDTO?.group == 1) {
            findViewById<LinearLayout>(R.id.layout_group_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.layout_group_total).text = orderInfo?.baseOrderInfoDTO?.pieceGroupNum.toString()
            findViewById<TextView>(R.id.layout_group_remain).text = orderInfo.baseOrderInfoDTO?.lackGroupPeople.toString()

            // Remaining time is the end timestamp minus now; a past or missing end gives zero or
            // less, which startCountDown shows as all zeros.
            val startTime = (orderInfo.baseOrderInfoDTO?.activityEndTimestamp ?: 0L) - System.currentTimeMillis()
            startCountDown(startTime)
        } else {
            findViewById<LinearLayout>(R.id.layout_group_panel).visibility = View.GONE
        }
        // A paid order at status 701 that was refused shows the refund button and its tip instead
        // of customer service.
        if (orderInfo?.baseOrderInfoDTO?.composeStatus == 701) {
            if (orderInfo?.hasRefused == 1) {
                findViewById<QMUIRoundButton>(R.id.qrb_refund).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_refund_tip).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
            }
        }

        setScrollListener()
    }

    // In-service state: customer service and the accept button are shown; the result panel and its
    // documents appear unless marketType is 3.
    fun loadServiceState() {
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.VISIBLE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.VISIBLE
        if (orderInfo.baseOrderInfoDTO?.marketType == 3) {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.VISIBLE
            fillComposeDocList()
            setScrollListener()
        }
    }

    // Finished state: evaluation is offered only when hasEvaluate is 2.
    fun loadFinishState() {//已完成订单
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE

        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.VISIBLE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        if (orderInfo.hasEvaluate == 2) {
            findViewById<TextView>(R.id.qrb_evaluate).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE
        // Course orders (marketType 3) switch to the course view and ask the presenter for videos
        // by caseId, which arrive in loadOrderCourse3.
        if (orderInfo.baseOrderInfoDTO?.marketType == 3) {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
            initCourseView()
            presenter.getCourseVideoList(orderInfo.baseOrderInfoDTO?.caseId!!)

        } else {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.VISIBLE
            fillComposeDocList()
            setScrollListener()
        }
    }

    // Cancelled orders can only be deleted; the price breakdown folds.
    fun loadCancelState() {
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE
        setScrollListener()
    }

    // Taken for every status outside the five groups above; like cancelled orders, only delete is
    // offered.
    fun loadRefundState() {
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE
        setScrollListener()
    }

    // Every reload passes through here. The order of steps matters: orderInfo and numCount are set
    // first because the requests and state methods below read them.
    fun loadOrderDetail(data: OrderDetailDto?) {
        if (data == null) {
            toast("订单获取失败，请重试")
            finish()
            return
        }
        orderInfo = data
        // The quantity comes from caseNum, defaulting to 1, and both quantity labels are updated
        // to match.
        numCount = data.baseOrderInfoDTO?.caseNum?:1
        findViewById<TextView>(R.id.view_order_info_num).setText("x"+numCount)
        findViewById<TextView>(R.id.view_order_info_num_count).text = numCount.toString()
        // Package orders skip the provider, quantity and coupon requests entirely.
        if (!isPackage){
            if (data.baseOrderInfoDTO?.marketType != 3) {
                getProviderInfos()
                findViewById<LinearLayout>(R.id.tv_service_info_plan).visibility = View.VISIBLE
                // The edit button for the requirement panel disappears once the order counts as
                // paid.
                if (OrderStatusUtils.isPayed(data.baseOrderInfoDTO?.composeStatus ?: 700)) {
                    findViewById<TextView>(R.id.view_order_info_update).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.view_order_info_update).visibility = View.VISIBLE
                }
                // Only marketType 1 or 2 shows a provider; the selectable list is fetched only
                // while confirmStatus is 2.
                if ((1..2).contains(data.baseOrderInfoDTO?.marketType ?: 0)) {
                    findViewById<LinearLayout>(R.id.view_order_info_provider_panel).visibility = View.VISIBLE
                    fillProvider(data.providerBaseInfo)
                    if (data.baseOrderInfoDTO?.confirmStatus == 2) {
                        fetchProviderList()
                    }
                } else {
                    findViewById<LinearLayout>(R.id.view_order_info_provider_panel).visibility = View.GONE
                }

                findViewById<TextView>(R.id.view_order_info_num).visibility = View.VISIBLE
                // confirmStatus 2 shows the quantity controls and the choose-provider button; both
                // marketType branches show the button.
                if (data.baseOrderInfoDTO?.confirmStatus == 2) {
                    findViewById<LinearLayout>(R.id.view_order_info_num_panel).visibility = View.VISIBLE
                    if (data.baseOrderInfoDTO?.marketType != 2) {
                        findViewById<TextView>(R.id.view_order_info_provider_choose).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.view_order_info_provider_choose).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.view_order_info_num_panel).visibility = View.GONE
                    findViewById<TextView>(R.id.view_order_info_provider_choose).visibility = View.GONE
                }
                // Market orders (marketType 2) use the variant that requests the contract after
                // the coupons end.
                if (data.baseOrderInfoDTO?.marketType != 2) {
                    getDiscountInfo()
                }else{
                    getDiscountInfo4Init()
                }
            } else {
                findViewById<LinearLayout>(R.id.tv_service_info_plan).visibility = View.GONE
                findViewById<TextView>(R.id.view_order_info_num).visibility = View.GONE
                getDiscountInfo()
            }
        }

        // Runs before the package rewrite below, so the price label of a package order uses the
        // server's own composeStatus.
        fillPrice()
        if(isPackage){
            // A package's status 1 becomes compose status 700, any other status 708
            data.baseOrderInfoDTO?.let {
                // From here on, every status check sees the rewritten value.
                it.composeStatus = if(data.baseOrderInfoDTO?.status == 1) 700 else 708
            }
        }
        findViewById<TextView>(R.id.tv_order_state).text = OrderStatusUtils.getOrderStatusName2(
            data.baseOrderInfoDTO?.composeStatus ?: 700,orderInfo.baseOrderInfoDTO?.group?:0)

        // A refused order of marketType 1 or 2 at status 701 gets a fixed label in place of the
        // looked-up name.
        if ((1..2).contains(orderInfo.baseOrderInfoDTO?.marketType) && orderInfo.baseOrderInfoDTO?.composeStatus == 701 && orderInfo.hasRefused == 1) {
            findViewById<TextView>(R.id.tv_order_state).text = "服务已拒绝"
        }

        // Reset on every load; loadHasPayState may show them again.
        findViewById<QMUIRoundButton>(R.id.qrb_refund).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_refund_tip).visibility = View.GONE
        // Statuses are tested group by group in this order, and anything matching none falls to
        // loadRefundState.
        if(OrderType.NO_PAY.id.contains(data.baseOrderInfoDTO?.composeStatus)){
            loadToPayState()
            when(orderInfo.baseOrderInfoDTO?.group) {
                1 -> OrderType.NO_PAY.desc
                else -> OrderType.NO_PAY.desc
            }
        }else if(OrderType.HAS_PAY.id.contains(data.baseOrderInfoDTO?.composeStatus)){
            loadHasPayState()
            when(orderInfo.baseOrderInfoDTO?.group) {
                1 -> {}
                else -> OrderType.HAS_PAY.desc
            }
        }else if(OrderType.SERVICE.id.contains(data.baseOrderInfoDTO?.composeStatus)){
            loadServiceState()
            OrderType.SERVICE.desc
        }else if(OrderType.FINISH.id.contains(data.baseOrderInfoDTO?.composeStatus)){
            loadFinishState()
            OrderType.FINISH.desc
        }else if(OrderType.CANCEL.id.contains(data.baseOrderInfoDTO?.composeStatus)){
            loadCancelState()
            OrderType.CANCEL.desc
        }else{
            loadRefundState()
            when(orderInfo.baseOrderInfoDTO?.group) {
                1 -> { }
                else -> {
                    when(orderInfo.baseOrderInfoDTO?.composeStatus) {
                        709 -> OrderType.END.desc
                        710,711 -> { }
                        else -> OrderType.END.desc
                    }
                }
            }

        }

        // Applied after the state methods, which may have made the result panel visible.
        if (isPackage) {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        }
    }

    // Rebuilds the package's sub-order rows from scratch on each call.
    private fun fillSubOrder(subOrderList: List<OrderDetailDto.SubOrderInfo>) {
        findViewById<LinearLayout>(R.id.view_order_info_package_list).removeAllViews()
        subOrderList.forEachIndexed { index, info ->
            val view = LayoutInflater.from(this).inflate(R.layout.view_order_info_package_item, null, false)
            view.findViewById<TextView>(R.id.view_order_info_package_item_orderid).text = info.caseId.toString()
            info.mainImg.loadImage(this, view.findViewById<ImageView>(R.id.view_order_info_package_item_img), R.mipmap.ic_avatar_default)
            view.findViewById<TextView>(R.id.view_order_info_package_item_name).text = info.goodsName
            view.findViewById<TextView>(R.id.view_order_info_package_item_style).text = when (info.updateStatus) {
                1 -> "持续更新"
                2 -> "已更新完毕"
                else -> "--"
            }
            view.findViewById<TextView>(R.id.view_order_info_package_item_time_limit).text = when (info.useTimeLimit) {
                1 -> {
                    // Both times at or below zero count as unlimited; otherwise the two
                    // epoch-millisecond times are shown as yyyy-MM-dd dates.
                    if(info.startUseCourseTime <= 0 && info.endUseCourseTime <= 0) {
                        "无限制"
                    } else {
                        val format = SimpleDateFormat("yyyy-MM-dd")
                        format.format(info.startUseCourseTime)+" - "+format.format(info.endUseCourseTime)
                    }
                }
                2 -> "无限制"
                else -> ""
            }
            view.findViewById<TextView>(R.id.view_order_info_package_item_time).text =
                    when (info.saleTimeLimit) {
                        1 -> {
                            if (info.startCourseTime <= 0 && info.endCourseTime <= 0) {
                                "无限制"
                            }else {
                                val format = SimpleDateFormat("yyyy-MM-dd")

                                format.format(info.startCourseTime)+" - " + format.format(info.endCourseTime)
                            }
                        }
                        2 -> "无限制"
                        else -> ""
                    }
            // Only finished sub-orders get the study button, which opens the videos for that
            // sub-order's caseId.
            if (OrderType.FINISH.id.contains(info.composeStatus)) {
                view.findViewById<View>(R.id.view_order_info_package_item_btn_panel).visibility = View.VISIBLE
                view.findViewById<View>(R.id.view_order_info_package_item_study).setOnClickListener {
                    VideoActivity.open(this, info.caseId, referer = "订单详情")
                }
            }
            findViewById<LinearLayout>(R.id.view_order_info_package_list).addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

            // The divider under the last row is hidden.
            if (index == subOrderList.size - 1) {
                view.findViewById<View>(R.id.view_order_info_package_item_line).visibility = View.GONE
            }
        }
    }

    // Clears the log list and adds one row per entry; the connector segments drawn depend on the
    // row's position.
    private fun fillLog(workInfos: MutableList<OrderDetailDto.LogListDTO>) {
        findViewById<LinearLayout>(R.id.view_order_info_log_list).removeAllViews()
        for (i in workInfos.indices) {
            val root = LayoutInflater.from(this).inflate(R.layout.activity_order_info_log_item, null, false)
            root.findViewById<TextView>(R.id.activity_order_info_log_item_time).text =
                DateUtils.getYYYYMMddHHmmssString(workInfos[i].createTime)
            root.findViewById<TextView>(R.id.activity_order_info_log_item_tips1).text = workInfos[i].content

            //只有一条状态记录
            if (workInfos.size == 1) {
                root.findViewById<View>(R.id.activity_order_info_log_item_line_up).visibility = View.GONE
                root.findViewById<View>(R.id.activity_order_info_log_item_line_down).visibility = View.GONE
                root.findViewById<View>(R.id.activity_order_info_log_item_line).visibility = View.GONE
            } else {
                // 第一条
                if (i == 0) {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line_down).visibility = View.VISIBLE
                    // 最后一条
                } else if (i == workInfos.size - 1) {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line_up).visibility = View.VISIBLE
                    // 中间就显示上下线
                } else {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line).visibility = View.VISIBLE
                }
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            findViewById<LinearLayout>(R.id.view_order_info_log_list).addView(root, layoutParams)
        }

    }

    // Adds a listener that keeps the app bar from collapsing more than its height minus the course
    // panel's height.
    private fun setScrollListener() {
        findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // 商品栏高度小于内容高度，禁用滚动
                if (findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height <= findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height) {
                    setTopAndBottomOffset(0, appBarLayout)
                } else {
                    // With an app bar of 800 and a panel of 300 the limit is 500, so an offset of
                    // -600 is set back to -500.
                    if (abs(verticalOffset) > abs(findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height)) {
                        setTopAndBottomOffset(
                            -(findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height),
                            appBarLayout
                        )
                    }
                }
            }
        })
    }

    /**
     * 设置滚动偏移
     */
    private fun setTopAndBottomOffset(offset: Int, appBarLayout: AppBarLayout) {
        // Does nothing unless the bar's behavior is an AppBarLayout.Behavior.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(offset)
        }
    }

    // Every load…State method calls this first; it fills the header, invoice and log or package
    // list from orderInfo.
    fun updateDetailAndInvoice(){
        findViewById<TextView>(R.id.tv_order_id).setText("订单号：" + orderId.toString())
        fillInvoice()
        if (isPackage) {
            findViewById<TextView>(R.id.tv_service_name).text = orderInfo.baseOrderInfoDTO?.name
            findViewById<TextView>(R.id.tv_price).text =
                orderInfo.baseOrderInfoDTO?.discountAmount
            orderInfo.baseOrderInfoDTO?.packageMainImg?.let {
                // Skipped once the activity is destroyed, since this can run from a network
                // callback after the screen has closed.
                if (!isDestroyed) {
                    loadImage(
                        it,
                        this,
                        this.findViewById<ImageView>(R.id.iv_service_icon),
                        R.mipmap.ic_service_default
                    )
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_service_name).text = orderInfo.baseOrderInfoDTO?.goodsName
            findViewById<TextView>(R.id.tv_price).text =
                orderInfo.baseOrderInfoDTO?.originalPrice?.toString()
            orderInfo.baseOrderInfoDTO?.mainImgUrl?.let {
                if (!isDestroyed)
                loadImage(
                    it,
                    this,
                    this.findViewById<ImageView>(R.id.iv_service_icon),
                    R.mipmap.ic_service_default
                )
            }
        }


        findViewById<TextView>(R.id.tv_service_type).text =
            "服务类型：" + orderInfo.baseOrderInfoDTO?.skuName
        // The fold toggle is shown only with more than one log entry; INVISIBLE keeps its space in
        // the layout.
        if (orderInfo.logList != null && orderInfo.logList!!.size > 1) {
            findViewById<TextView>(R.id.view_order_info_log_fold).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.view_order_info_log_fold).visibility = View.INVISIBLE
        }
        if (isPackage) {
            findViewById<TextView>(R.id.tv_service_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.view_order_info_log_list_panel).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.view_order_info_package_list_panel).visibility =
                View.VISIBLE
            // Package orders overwrite the order-id label set at the top of this method.
            findViewById<TextView>(R.id.tv_order_id).text = "套餐订单号：" + orderId.toString()
            fillSubOrder(orderInfo.orderList ?: listOf())
        } else {
            findViewById<TextView>(R.id.tv_service_type).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.view_order_info_log_list_panel).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.view_order_info_package_list_panel).visibility =
                View.GONE
            // Starts folded with one entry, the state the fold toggle reads as collapsed.
            if (orderInfo.logList!!.isNotEmpty()) {
                fillLog(orderInfo.logList?.let { it.limit(1) }!!.toMutableList())
            }
        }

    }


    // Cancels any running timer first so only one updates the labels; a non-positive time shows
    // zeros and starts none.
    private fun startCountDown(startTime: Long) {
        countDown?.cancel()
        if (startTime <= 0) {
            refreshCountDown(0)
            return
        }
        // Ticks every second; when it runs out the order is reloaded.
        countDown = object : CountDownTimer(startTime, 1000) {
            override fun onFinish() {
                countDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshCountDown(millisUntilFinished)
            }
        }
        countDown?.start()
    }

    private fun refreshCountDown(time: Long) {
        // For 90061000 ms: 90061 s, 1501 min, 25 h, 1 day, so day, hour, minute and second each
        // show 01.
        val second = time / 1000
        val min = second / 60
        val hour = min / 60
        val day = hour / 24
        val hourDiff = hour % 24
        val minDiff = min % 60
        val secondDiff = second % 60
        findViewById<TextView>(R.id.layout_group_day).setText(String.format("%02d", day))
        findViewById<TextView>(R.id.layout_group_hour).setText(String.format("%02d", hourDiff))
        findViewById<TextView>(R.id.layout_group_min).setText(String.format("%02d", minDiff))
        findViewById<TextView>(R.id.layout_group_second).setText(String.format("%02d", secondDiff))
    }

    // Reloads the order when the group-buy countdown ends.
    private fun countDownFinish() {
        loadOrder()
    }

    override fun onDestroy() {
        // Stops the timer before the activity is torn down.
        countDown?.cancel()
        super.onDestroy()
    }

    // This screen inflates activity_order_info3.
    override fun getLayoutId(): Int {
        return R.layout.activity_order_info3
    }

    // These view-contract methods are left empty; the page fills itself from
    // loadOrderDetail(OrderDetailDto?).
    override fun loadOrderDetail(data: OrderDetail) {

    }

    override fun loadOrderCourse(data: List<OrderCourseItem>) {

    }

    override fun loadOrderCourse2(data: VideoDto) {

    }

    /** Market orders (type 2) are served by a provider chosen from the market. */
    private fun marketFlag(): Boolean = orderInfo.baseOrderInfoDTO?.marketType == 2

    /**
     * Opens the contract form (填写合同信息) of the order that dto names, its parties from the
     * order's real-name info; once sent, the contract state is read again. confirm is true when a
     * provider has taken the order; the form sends the same request either way.
     */
    private fun toSignContract(dto: UnifiedOrderDto, confirm: Boolean) {
        // With no realInfo on the order, nothing opens.
        val realInfo = orderInfo.realInfo ?: return
        OrderDialogUtils.showContractInfo(this, dto.orderId, realInfo) { reloadContractInfo() }
    }

    // Differs from the other path only by confirm being false.
    private fun toSignSimpleContract(dto: UnifiedOrderDto) {
        toSignContract(dto, false)
    }

    // Reruns getContractInfo, with the same skip for unpaid and cancelled orders.
    internal fun reloadContractInfo() {
        getContractInfo()
    }

    // Hands the refund button to RefundClickListener, as if that button had been clicked.
    private fun refundOrder() {
        RefundClickListener(this).onClick(findViewById(R.id.qrb_refund))
    }

    /**
     * The 修改 of the requirement panel (tv_service_info_plan): the form that edits what
     * fillProviderInfo shows there (providerInfo); a save reads it again.
     */
    private fun updateMoney() {
        ProviderInfoClickListener(this).onClick(findViewById(R.id.view_order_info_update))
    }

    /** Opens the provider picker once fetchProviderList has loaded the providers. */
    private fun chooseProvider(silent: Boolean) {
        if (::providerList.isInitialized) ProviderSelectClickListener(this).onClick(findViewById(R.id.view_order_info_provider_choose))
    }

    companion object {
        /**
         * Same key that onCreate reads with a literal string.
         */
        private const val PARAM_ORDER_ID = "PARAM_ORDER_ID"

        /**
         * caseId is stored under the same key that onCreate reads as orderId.
         * The isPackage flag switches the evaluate and pay buttons to their package variants.
         */
        @JvmStatic
        fun open4Package(context: Context, caseId: Int) {
            context.startActivity(Intent(context, OrderInfoActivity::class.java).apply {
                putExtra(PARAM_ORDER_ID, caseId)
                putExtra("isPackage", true)
            })
        }
    }
}
