package com.calraria.app.mvp.order

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.calraria.app.R
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.utils.DateUtils
import com.calraria.domin.entity.order.OrderFrame

/**
 * Each load…State method sets the action buttons (service, cancel, delete, evaluate, pay)
 * explicitly. Switching states on the same screen therefore leaves none of them stale.
 */
class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(), OrderContract.OrderInfoView {
    private var isPackage = false
    /**
     * This must be assigned before any load…State call. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderDetailDto

  //待支付状态
    fun loadToPayState() {
        updateDetailAndInvoice()
        // Only the unpaid state calls priceSwitch with false. Every paid, finished, cancelled or
        // refunded state passes true.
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
            // A missing DTO or missing time counts as 0, so the tip panel shows only while time is
            // strictly left.
            if ((orderInfo?.baseOrderInfoDTO?.cancelOrderTimeLeft ?: 0L) > 0L) {
                findViewById<LinearLayout>(R.id.view_order_info_end_tips_panel).visibility = View.VISIBLE
                // cancelOrderTimeLeft is in seconds, and the 1000 multiplier turns it into
                // milliseconds. For example, 22203 becomes 22203000 ms, which formats to
                // "06:10:03" (6*3600 + 10*60 + 3 = 22203).
                var result = DateUtils.getHHmmssString(
                    1000 * (orderInfo?.baseOrderInfoDTO?.cancelOrderTimeLeft
                        ?: 0L)
                )
                // 06:10:03
                try {
                    // If the string has fewer than three parts, indexing throws before the
                    // assignment, and the catch keeps the unsplit text as it is.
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
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE

        // The group panel shows only when group is 1. The countdown runs from
        // activityEndTimestamp, or from 0 when it is absent.
        if (orderInfo.baseOrderInfoDTO?.group == 1) {
            findViewById<LinearLayout>(R.id.layout_group_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.layout_group_total).text = orderInfo?.baseOrderInfoDTO?.pieceGroupNum.toString()
            findViewById<TextView>(R.id.layout_group_remain).text = orderInfo.baseOrderInfoDTO?.lackGroupPeople.toString()

            val startTime = orderInfo.baseOrderInfoDTO?.activityEndTimestamp ?: 0L
            startCountDown(startTime)
        } else {
            findViewById<LinearLayout>(R.id.layout_group_panel).visibility = View.GONE
        }
        // The refund buttons appear only when composeStatus is 701 and hasRefused is 1.
        if (orderInfo?.baseOrderInfoDTO?.composeStatus == 701) {
            if (orderInfo?.hasRefused == 1) {
                findViewById<QMUIRoundButton>(R.id.qrb_refund).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_refund_tip).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.GONE
            }
        }

        setScrollListener()
    }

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

    fun loadFinishState() {//已完成订单
        updateDetailAndInvoice()
        priceSwitch(true)
        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE

        findViewById<QMUIRoundButton>(R.id.qrb_service).visibility = View.VISIBLE
        findViewById<TextView>(R.id.qrb_cancel).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.qrb_delete).visibility = View.GONE
        findViewById<TextView>(R.id.tv_to_pay).visibility = View.GONE
        // The evaluate button shows only when hasEvaluate is 2. Any other value hides it.
        if (orderInfo.hasEvaluate == 2) {
            findViewById<TextView>(R.id.qrb_evaluate).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.qrb_evaluate).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_allow).visibility = View.GONE
        // For marketType 3 orders, the course view replaces the document result list.
        if (orderInfo.baseOrderInfoDTO?.marketType == 3) {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.GONE
            initCourseView()
            // caseId must be set for marketType 3 orders. The `!!` throws a NullPointerException
            // otherwise.
            presenter.getCourseVideoList(orderInfo.baseOrderInfoDTO?.caseId!!)

        } else {
            findViewById<LinearLayout>(R.id.layout_result).visibility = View.VISIBLE
            fillComposeDocList()
            setScrollListener()
        }
    }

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

}
