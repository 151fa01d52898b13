package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.utils.DownloadFileUtils
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.navigation.Navigator
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.order.OrderFrame

class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(), OrderContract.OrderInfoView {

    var orderId = 0

    lateinit var contractInfo: ContractInfoDto

    var isPackage = false

    /**
     * Quantity stays between 1 and 99; the minus and plus buttons enforce these bounds.
     */
    var numCount = 1

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener { onBackPressed() }


        // Load-more is off; pull-to-refresh only reloads this order.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener { loadOrder() }


        findViewById<TextView>(R.id.qrb_evaluate).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_GOODS_EVALUATE) { }
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "评价")

            if (isPackage) {
                OrderEvaluteActivity.open4Package(context, orderId)
            } else {
                // Missing fields become empty strings, and a missing marketType becomes 3.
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

        findViewById<TextView>(R.id.tv_to_pay).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_PAY)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "立即支付")

            if (isPackage) {
                PayOrderActivity.open4Package(this, orderInfo.baseOrderInfoDTO.oderId)
            } else {
                PayOrderActivity.open(this, orderInfo.baseOrderInfoDTO.oderId,
                        if (numCount > 1 || orderInfo?.baseOrderInfoDTO?.is4EnterpriseServices()
                                == true) {
                            -1.0
                        } else {
                            orderInfo.countDownInfo.perAppPay.toDouble()
                        }
                )
            }

            // The order-detail bus event is sent after the pay screen is opened, for both package
            // and regular orders.
            ZBJRxBus.send(ZBJRxBusConstant.RX_BUS_ACTION_ORDER_DETAIL)
        }

        findViewById<QMUIRoundButton>(R.id.qrb_refund).setOnClickListener { refundOrder() }

        findViewById<QMUIRoundButton>(R.id.qrb_service).setOnClickListener {
            UdidManager.stat(it.context, UdidManager.CLICK_ORDER_SERVICE)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "客服")
            SeemmoServiceUtil.init(this)
        }

        findViewById<TextView>(R.id.qrb_cancel).setOnClickListener { orderCancel() }

        findViewById<QMUIRoundButton>(R.id.qrb_delete).setOnClickListener { orderDelete() }

        findViewById<TextView>(R.id.tv_allow).setOnClickListener { checkConfirm() }

        findViewById<TextView>(R.id.view_order_info_log_fold).onClick {
            // More than one child in the log list means it is unfolded, so a tap folds it; one
            // child or none unfolds it.
            if (findViewById<LinearLayout>(R.id.view_order_info_log_list).childCount > 1) {
                foldLog()
            } else {
                unFoldLog()
            }
        }
        findViewById<TextView>(R.id.view_order_info_update).setOnClickListener { updateMoney() }
        findViewById<LinearLayout>(R.id.view_order_info_price_switch).setOnClickListener { priceSwitch(findViewById<LinearLayout>(R.id.view_order_info_price_panel).isShown) }

        findViewById<TextView>(R.id.view_order_info_provider_choose).setOnClickListener { chooseProvider(false) }

        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).setOnClickListener {
            getAllCouponInfo()
        }

        findViewById<TextView>(R.id.tv_confirm_contract).setOnClickListener {
            var dto = UnifiedOrderDto()
            dto.orderId = orderId
            dto.zhuanweiId = orderInfo.baseOrderInfoDTO?.zhuanweiId
            dto.mainCategoryId = orderInfo.baseOrderInfoDTO?.categoryMainId ?: 0

            if (this.marketFlag()) {
                dto.supplierId = orderInfo.baseOrderInfoDTO?.supplierId ?: 0L
            }

            // Which contract path runs depends on the provider label shown on screen. "暂无人接装" (no
            // one has taken the job) goes to the simple contract, so the label text must match
            // this string exactly.
            if (findViewById<TextView>(R.id.view_order_info_provider_name).text.toString() == "暂无人接装") {

                // Market orders sign the simple contract with foodieId 0; other orders use
                // zhuanweiId, or 0 when it is missing.
                if (this.marketFlag()) {
                    dto.foodieId = 0
                } else {
                    dto.foodieId = orderInfo.baseOrderInfoDTO?.zhuanweiId?.toInt() ?: 0

                }
                toSignSimpleContract(dto)

            } else {
                // With a provider shown, market orders take nurseUserId and other orders take
                // zhuanweiId, both falling back to 0.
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

        findViewById<TextView>(R.id.tv_sign_contract)
                .setOnClickListener {
                    // Nothing happens until contractInfo has loaded. Statuses 1 and 6 ask for
                    // contract details, 2 and 3 mean it is still being generated, and only 4 opens
                    // the confirm page. Any other status does nothing.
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
                                        backPageDepth = orderId
                                )

                            }
                        }
                    }
                }

        findViewById<ImageView>(R.id.view_order_info_num_sub).setOnClickListener {
            // At 1 the minus button does nothing, so the quantity never drops below 1.
            if (numCount > 1) {
                numCount--
                findViewById<TextView>(R.id.view_order_info_num).text = "x$numCount"
                findViewById<TextView>(R.id.view_order_info_num_count).text = "$numCount"
                updateNum(numCount)
            }
        }

        findViewById<ImageView>(R.id.view_order_info_num_add).setOnClickListener {
            // The plus button stops at 99.
            if (numCount < 99) {
                numCount++
                findViewById<TextView>(R.id.view_order_info_num).text = "x$numCount"
                findViewById<TextView>(R.id.view_order_info_num_count).text = "$numCount"
                updateNum(numCount)
            }
        }

        findViewById<TextView>(R.id.tv_service_info_contract_download).setOnClickListener {
            // Download needs loaded contract info and a non-empty customer-signed file.
            if (!::contractInfo.isInitialized || TextUtils.isEmpty(contractInfo.customerSignedFile)) {
                toast(this, "无法下载")
            } else {
                when {
                    // The order matters: a file already downloaded is opened, one in progress only
                    // shows a toast, and only otherwise does a new download start.
                    DownloadFileUtils.isDownloadedWithContract(this, contractInfo) -> DownloadFileUtils.openContractFile(this, contractInfo)
                    DownloadFileUtils.isDownloadingWithContract(contractInfo) -> toast(this, "正在下载")

                    else -> downloadContract()
                }
            }
        }

        // goodsId and siteId fall back to 0 when the base info is missing.
        findViewById<RelativeLayout>(R.id.view_order_info_top).setOnClickListener {
            ServiceInfoActivity.open(this, orderInfo.baseOrderInfoDTO?.goodsId
                    ?: 0, orderInfo.baseOrderInfoDTO?.siteId
                    ?: 0, pageName = "订单详情")
        }


    }

    /**
     * Keeps the label in step with the download state: view, downloading, or download. The label
     * is left alone while contractInfo is not loaded.
     */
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

    private fun downloadContract() {
        DownloadFileUtils.downloadContract(contractInfo, object : DownloadListener {
            override fun pending(item: VideoItem) {
                changeContractDownloadBtn()
            }

            override fun started(item: VideoItem) {

            }

            override fun completed(item: VideoItem) {
                // The content type reported by the download is copied onto contractInfo before the
                // file path is saved with it.
                contractInfo.contentType = item.contentType
                DownloadFileUtils.saveContract(this@OrderInfoActivity, contractInfo, item.fullPathAndName(this@OrderInfoActivity))
                changeContractDownloadBtn()
            }

            override fun progress(item: VideoItem, currentLength: Long, maxLength: Long) {

            }

            override fun error(item: VideoItem, ex: Exception) {
                // On failure the stored contract entry is deleted before the label is refreshed.
                DownloadFileUtils.deleteContract(this@OrderInfoActivity, contractInfo)
                changeContractDownloadBtn()
            }

            override fun normal(item: VideoItem) {

            }

            override fun pause(item: VideoItem) {

            }
        })
    }

    companion object {
        /**
         * caseId is stored under the order-id extra. The isPackage flag switches the evaluate and
         * pay buttons to their package variants.
         */
        fun open4Package(context: Context, caseId: Int) {
            val intent = Intent(context, OrderInfoActivity::class.java)
            intent.putExtra("PARAM_ORDER_ID", caseId)
            intent.putExtra("isPackage", true)
            context.startActivity(intent)
        }
    }
}
