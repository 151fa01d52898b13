/*
 * Fills a full-screen dialog body with the rules of a price-cut sharing activity, read from
 * ServiceHead: the pick-up date range, the market scope, the share time limit and the largest
 * possible cut. All text is set once in initView, right after inflation, so later changes to data
 * are not shown. Any tap, whether on the background, the body or the close icon, dismisses the
 * dialog.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.mvp.service.ServiceHead
import java.math.BigDecimal
import java.text.SimpleDateFormat

class ServiceCutView(context: Context, var dialog: Dialog, var data: ServiceHead) : FrameLayout(context) {

    lateinit var root: View

    init {
        createView()
        initView()
    }

    private fun createView() {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_cut, null)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(root, layoutParams)
    }

    private fun initView() {
        this.setOnClickListener {
            dialog.dismiss()
        }
        // Unlike in ServiceCouponView, a tap on the dialog body also closes this dialog.
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener {
            dialog.dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val startTime = sdf.format(data.couponData?.platformActivity?.pickUpStartTime)
        val endTime = sdf.format(data.couponData?.platformActivity?.pickUpEndTime)

        findViewById<TextView>(R.id.dialog_service_cut_time).text = "$startTime 至 $endTime"
        findViewById<TextView>(R.id.dialog_service_cut_scope).text =
                data.couponData?.platformActivity?.marketScope?.map {
                    when (it) {
                        1 -> "服务市场"
                        2 -> "严选"
                        else -> "云帆课堂"
                    }
                }?.joinToString(",")
        findViewById<TextView>(R.id.dialog_service_cut_time_limit).text = "分享后${data.couponData?.platformActivity?.shareHourLimit}小时结束"
        // The ratio goes through toString so that BigDecimal keeps its decimal form; with a price
        // of 100 and a ratio of 0.3, the text reads 30.0.
        findViewById<TextView>(R.id.dialog_service_cut_desc).text = "分享商品让朋友帮你砍价吧！最多可砍成${BigDecimal(data.price)
                .multiply(BigDecimal(data.activity.participantsRatioMin.toString()))}元哦！"
    }
}
