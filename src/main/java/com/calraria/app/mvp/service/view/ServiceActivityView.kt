/*
 * Builds the body of a dialog that describes a platform coupon activity from a
 * PlatformActivityDto. createView inflates the layout, then initView wires the dismiss clicks and
 * fills each text field from data. Tapping the outer frame, the rounded root or the close icon
 * dismisses the dialog that was passed in. Fields are filled once, at construction, so later
 * changes to data are not shown.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.ServiceDetailDto
import java.text.SimpleDateFormat

class ServiceActivityView(context: Context, var dialog: Dialog,var data: ServiceDetailDto.PlatformActivityDto) : FrameLayout(context) {
    lateinit var root: View

    /**
     * createView must run first, because initView looks up views that exist only after the layout
     * is added.
     */
    init {
        createView()
        initView()
    }

    private fun createView() {
        // Inflated with a null parent, so the layout params from the XML root are replaced by the
        // match-parent params below.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_activity, null)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    private fun initView() {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        // The rounded card also dismisses on tap, so a tap inside the card closes the dialog too.
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        // format
        val format = SimpleDateFormat("yyyy-MM-dd")

        // Both ends use the same day-level pattern, so the time of day is not shown.
        format.run {
            val startDate = this.format(data.pickUpStartTime)
            val endDate = this.format(data.pickUpEndTime)
            findViewById<TextView>(R.id.dialog_service_activity_time).text = "$startDate 至 $endDate"
        }

        // Maps each scope code to a label. Codes 1 and 2 have their own labels, and any other code
        // gets the third label. For example, [1, 3] yields two labels joined by a comma. A null
        // marketScope sets null text.
        findViewById<TextView>(R.id.dialog_service_activity_scope).text =
                data.marketScope?.map {
                    when (it) {
                        1 -> "服务市场"
                        2 -> "严选"
                        else -> "思博学院"
                    }
                }
                        ?.joinToString(",", prefix = "", postfix = "")


        findViewById<TextView>(R.id.dialog_service_activity_price).text = "${data.couponAmount}元"

        // Only a hasThreshold of 1 shows the threshold value; any other value shows the no-limit
        // text.
        findViewById<TextView>(R.id.dialog_service_activity_limit).text = if (data.hasThreshold == 1) "${data.threshold}" else "不限制"

        // activityType 1 allows one coupon per activity. Other types grant one coupon a day on
        // first login, capped at pickLimitNum only when hasPickLimit is 1.
        findViewById<TextView>(R.id.dialog_service_activity_single_limit).text = when (data.activityType) {
            1 -> "活动期间内，用户最多可获得1张优惠券"
            else -> when (data.hasPickLimit) {
                1 -> "每日首次登陆发放优惠券，每日发放一次，活动期间内可获得最多${data.pickLimitNum}张"
                else -> "每日首次登陆发放优惠券，每日发放一次，活动期间内无发放限制"
            }
        }

        // useDayLimit is shown as a number of days, counted from when the user picks up the
        // coupon.
        findViewById<TextView>(R.id.dialog_service_activity_time_limit).text =
                "用券时限“ 自用户领券后${data.useDayLimit}天内"

        // 活动简介

        findViewById<TextView>(R.id.dialog_service_activity_desc).text = data.activityDescription
        // An empty listener still makes the description clickable, so taps on it are consumed and
        // do not reach the dismissing parents.
        findViewById<TextView>(R.id.dialog_service_activity_desc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

            }
        })

    }
}
