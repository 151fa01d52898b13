/*
 * Builds the full-screen body of a coupon dialog that lists CouponDto entries in a RecyclerView,
 * and works in one of two modes. With no choose-listener it is a claim list: tapping an unclaimed
 * row calls the presenter's receiveCoupon, and refreshItem later marks that rule as received and
 * redraws. With a listener it is a picker for order confirmation: tapping a row hands the coupon
 * to the listener and dismisses the dialog, and selectedCouponId marks the current choice. The
 * caller owns the Dialog, and this view only dismisses it.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.CouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoComfireActivity
import com.calraria.app.mvp.service.ServiceInfoPresenter
import com.calraria.app.utils.DateUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * datas is the shown list and the same list that refreshItem edits; whether couponListenr is null
 * picks the mode for every row.
 */
class ServiceCouponView(context: Context, var dialog: Dialog, var presenter: ServiceInfoPresenter? = null,
                        var datas: List<CouponDto>, var selectedCouponId: Int? = null,
                        var couponListenr: ServiceInfoComfireActivity.ChooseCouponListener? = null) : FrameLayout(context) {

    lateinit var root: View

    /**
     * createView must run first, because initView looks up children of the inflated layout, and
     * setTitle relies on root being set here.
     */
    init {
        createView()
        initView()
    }

    private fun createView() {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_coupon_list, null)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(root, layoutParams)
    }

    private fun initView() {
        // The view is added to fill its parent, so taps outside the dialog body land here and
        // close the dialog.
        this.setOnClickListener {
            dialog.dismiss()
        }
        // Swallow clicks on the dialog body so they don't reach the dismissing background
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener {
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        findViewById<RecyclerView>(R.id.dialog_service_coupon_list_recycler).layoutManager = LinearLayoutManager(context)

        // The adapter starts empty and is filled with datas through reset right after creation;
        // each row's look and tap action are decided in bindData.
        findViewById<RecyclerView>(R.id.dialog_service_coupon_list_recycler).adapter = object : BaseRecyclerAdapter<CouponDto>(context, mutableListOf()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_service_coupon_list_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CouponDto) {

                val img = holder.getView(R.id.activity_my_coupon_item_img)
                holder.getView(R.id.activity_my_coupon_item_type_discount_panel).visibility = View.VISIBLE
                holder.getView(R.id.activity_my_coupon_item_type_deduction_panel).visibility = View.GONE
                // In claim mode, status 2 or 102 counts as already received; 102 is also the value
                // refreshItem writes after a successful claim.
                if (couponListenr == null) {
                    // 领取
                    if (item.status == 2 || item.status == 102) {
                        img.setBackgroundResource(R.mipmap.ic_coupon_received)
                        holder.getTextView(R.id.activity_my_coupon_item_status).text = "已领取"
                    } else {
                        img.setBackgroundResource(R.mipmap.ic_coupon_no_receive)
                        holder.getTextView(R.id.activity_my_coupon_item_status).text = "立即领取"
                    }
                } else {
                    // 订单确认使用 选择
                    img.setBackgroundResource(R.mipmap.ic_coupon_received)
                    // In picker mode, only the row whose couponId equals selectedCouponId shows
                    // the used label; with no selection, every row offers use now.
                    holder.getTextView(R.id.activity_my_coupon_item_status).text = if (selectedCouponId != null && selectedCouponId == item.couponId) {
                        "已使用"
                    } else {
                        "立即使用"
                    }
                }

                // 抵扣券
                if (item.discountType == 1) {
                    // discountType 1 is an amount-off coupon whose amount is shown as is; any
                    // other type is treated as a rate and handled in the branch below.
                    holder.getView(R.id.activity_my_coupon_item_type_discount_panel).visibility = View.GONE
                    holder.getView(R.id.activity_my_coupon_item_type_deduction_panel).visibility = View.VISIBLE

                    holder.getTextView(R.id.activity_my_coupon_item_type_name).text = item.couponName
                    holder.getTextView(R.id.activity_my_coupon_item_price).text = item.couponAmount.toString()

                    if (item.hasThreshold == 1) {
                        // toInt drops any fraction of the threshold, so a threshold of 99.5 reads
                        // as 99.
                        holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "订单满${item.threshold.toInt()}元使用"
                    } else {
                        holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "不限制"
                    }
                } else {// 折扣券
                    holder.getView(R.id.activity_my_coupon_item_type_discount_panel).visibility = View.VISIBLE
                    holder.getView(R.id.activity_my_coupon_item_type_deduction_panel).visibility = View.GONE

                    holder.getTextView(R.id.activity_my_coupon_item_type_discount_name).text = item.couponName
                    // The stored amount is shown divided by ten and rounded up to one decimal: 85
                    // gives 8.5, and 87.3 gives 8.8.
                    holder.getTextView(R.id.activity_my_coupon_item_rate).text = item.couponAmount
                            .divide(BigDecimal(10), 1, RoundingMode.CEILING).toString()
                    if (item.hasThreshold == 1) {
                        holder.getTextView(R.id.activity_my_coupon_item_type_discount_desc).text = "订单满${item.threshold.toInt()}元使用"
                    } else {
                        holder.getTextView(R.id.activity_my_coupon_item_type_discount_desc).text = "不限制"
                    }
                }

                // The validity range is shown only when hasUseDay is 1; otherwise the unlimited
                // label is shown.
                if (item.hasUseDay == 1) {
                    holder.getTextView(R.id.activity_my_coupon_item_time).text = "${DateUtils.getYYYYMMddString(item.useStartTime)} - ${DateUtils.getYYYYMMddString(item.useEndTime)}"
                } else {
                    holder.getTextView(R.id.activity_my_coupon_item_time).text = "不限制"
                }

                // The click action checks couponListenr at tap time, so it follows the current
                // mode.
                holder.itemView.setOnClickListener {
                    // 订单确认
                    if (couponListenr != null) {
                        couponListenr?.onChosen(item)
                        dialog.dismiss()
                    } else {
                        // Rows already received do nothing on tap, and with no presenter the tap
                        // is ignored as well.
                        if (item.status != 2 && item.status != 102) {
                            presenter?.receiveCoupon(item.ruleId)
                        }
                    }
                }
            }
        }.apply { reset(datas) }
    }

    /**
     * This can be called any time after construction, since root is set in init.
     */
    fun setTitle(title: String) {
        root.findViewById<TextView>(R.id.dialog_service_coupon_list_title).text = title
    }

    /**
     * Marks the first row with this ruleId as received (status 102), but only when result is true;
     * a false result changes no data, yet the list is still redrawn.
     */
    fun refreshItem(ruleId: Int, result: Boolean) {
        for (dto in datas) {
            if (dto.ruleId == ruleId && result) {
                dto.status = 102
                break
            }
        }
        // A full redraw reruns bindData on visible rows, so the changed status updates their label
        // and image.
        findViewById<RecyclerView>(R.id.dialog_service_coupon_list_recycler).adapter?.notifyDataSetChanged()
    }
}
