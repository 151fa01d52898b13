package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.utils.OrderStatusUtils
import com.calraria.app.mvp.video.VideoActivity
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.order.OrderFrame
import java.text.SimpleDateFormat

class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(), OrderContract.OrderInfoView {

    private var isPackage: Boolean = false
    lateinit var orderInfo: OrderDetailDto
    private var numCount = 1

    companion object {
        /**
         * The case id goes under "PARAM_ORDER_ID" and the "isPackage" extra is set to true.
         */
        fun open4Package(context: Context, caseId: Int) {
            val intent = Intent(context, OrderInfoActivity::class.java)
            intent.putExtra("PARAM_ORDER_ID", caseId)
            intent.putExtra("isPackage",true)
            context.startActivity(intent)
        }
    }

    override fun loadOrderDetail(data: OrderDetailDto?) {
        // A null result closes the screen before orderInfo is assigned, so nothing after this may
        // read orderInfo.
        if (data == null) {
            toast("订单获取失败，请重试")
            finish()
            return
        }
        orderInfo = data
        // A missing caseNum counts as 1, so both quantity views show "x1" and "1".
        numCount = data.baseOrderInfoDTO?.caseNum?:1
        findViewById<TextView>(R.id.view_order_info_num).setText("x"+numCount)
        findViewById<TextView>(R.id.view_order_info_num_count).text = numCount.toString()
        if (!isPackage){
            // A null marketType is not 3, so it takes this branch. Market type 3 skips the plan
            // and provider views and only loads discount info.
            if (data.baseOrderInfoDTO?.marketType != 3) {
                getProviderInfos()
                findViewById<LinearLayout>(R.id.tv_service_info_plan).visibility = View.VISIBLE
                // A null composeStatus is checked as 700.
                if (OrderStatusUtils.isPayed(data.baseOrderInfoDTO?.composeStatus ?: 700)) {
                    findViewById<TextView>(R.id.view_order_info_update).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.view_order_info_update).visibility = View.VISIBLE
                }
                // Only market types 1 and 2 show the provider panel. A null type maps to 0 and
                // hides it.
                if ((1..2).contains(data.baseOrderInfoDTO?.marketType ?: 0)) {
                    findViewById<LinearLayout>(R.id.view_order_info_provider_panel).visibility = View.VISIBLE
                    fillProvider(data.providerBaseInfo)
                    if (data.baseOrderInfoDTO?.confirmStatus == 2) {
                        getProviderList_2()
                    }
                } else {
                    findViewById<LinearLayout>(R.id.view_order_info_provider_panel).visibility = View.GONE
                }

                findViewById<TextView>(R.id.view_order_info_num).visibility = View.VISIBLE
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
                // Market type 2 loads discount info through the init variant. Every other type
                // uses getDiscountInfo.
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

        fillPrice()
        // This runs after fillPrice but before the status label and state branches, so those read
        // the overwritten composeStatus.
        if(isPackage){
            // A package's status 1 becomes compose status 700, any other status 708
            data.baseOrderInfoDTO?.let {
                it.composeStatus = if(data.baseOrderInfoDTO?.status == 1) 700 else 708
            }
        }
        findViewById<TextView>(R.id.tv_order_state).text = OrderStatusUtils.getOrderStatusName2(
            data.baseOrderInfoDTO?.composeStatus ?: 700,orderInfo.baseOrderInfoDTO?.group?:0)

        // This must follow the label set just above, which it replaces for market types 1 and 2 at
        // compose status 701 when hasRefused is 1.
        if ((1..2).contains(orderInfo.baseOrderInfoDTO?.marketType) && orderInfo.baseOrderInfoDTO?.composeStatus == 701 && orderInfo.hasRefused == 1) {
            findViewById<TextView>(R.id.tv_order_state).text = "服务已拒绝"
        }

        // The first OrderType id set that contains composeStatus picks the state. A status in none
        // of them, including null, falls through to the refund state.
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

        // Package orders hide the result layout regardless of status.
        if (isPackage) {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
        }
    }

    private fun fillSubOrder(subOrderList: List<OrderDetailDto.SubOrderInfo>) {
        // Old rows are cleared first, so a repeat call does not duplicate sub-orders.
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
                    // A start and end both at or below 0 mean no limit. Otherwise both values are
                    // formatted as epoch milliseconds in the default time zone, for example 0
                    // would give 1970-01-01 in UTC.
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
            // Only finished sub-orders get the study button. Other rows keep the layout's own
            // visibility for the panel.
            if (OrderType.FINISH.id.contains(info.composeStatus)) {
                view.findViewById<View>(R.id.view_order_info_package_item_btn_panel).visibility = View.VISIBLE
                view.findViewById<View>(R.id.view_order_info_package_item_study).setOnClickListener {
                    VideoActivity.open(this, info.caseId, desc = "订单详情")
                }
            }
            findViewById<LinearLayout>(R.id.view_order_info_package_list).addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

            // The last row hides its divider line. With a single sub-order, index 0 is the last,
            // so its line is hidden too.
            if (index == subOrderList.size - 1) {
                view.findViewById<View>(R.id.view_order_info_package_item_line).visibility = View.GONE
            }
        }
    }
}
