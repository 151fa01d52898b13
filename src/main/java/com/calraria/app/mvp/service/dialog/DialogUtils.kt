/*
 * Builds and shows the modal dialogs used by the service screens. Each function creates a new
 * Dialog, gives that Dialog to its content view so the view can close it, sizes the window and
 * shows it. Nothing is kept between calls. The group-buy dialogs notify the caller's listener and
 * stop the view's countdown whenever they close. The plain confirmation dialogs fill a shared
 * layout and wire its two buttons to close before any callback runs. The list, selection and
 * coupon dialogs sit at the bottom of a full-screen window and close when their root view is
 * tapped.
 */
package com.calraria.app.mvp.service.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calraria.app.R
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.service.ServiceType
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.mvp.service.view.ServiceActivityView
import com.calraria.app.mvp.service.view.ServiceCouponAllView
import com.calraria.app.mvp.service.view.ServiceCutView
import com.calraria.app.mvp.service.view.ServiceGroupBuyView
import com.calraria.app.mvp.service.view.ServiceGroupDetailView
import com.calraria.app.mvp.service.view.ServiceGroupFinishView
import com.calraria.app.mvp.service.view.ServiceSelectAllView
import com.calraria.app.mvp.service.view.ServiceSelectProviderView
import com.calraria.app.utils.DialogUtils.OnDialogLisenter

import java.math.BigDecimal

/**
 * Holds no state, so every call builds a new Dialog and view, and calls never share or reuse a
 * dialog.
 */
object DialogUtils {
    fun openCutTips(context: Context, data: ServiceHead) {
        // The view gets the dialog itself, so it can dismiss the dialog from inside its own
        // layout.
        val dialog = Dialog(context, R.style.dialog)
        val view = ServiceCutView(context, dialog, data)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full
        // width and is only as tall as its content.
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * Uses the same setup as openCutTips, filled with the platform activity data.
     */
    fun openActivityTips(context: Context, data: ServiceDetailDto.PlatformActivityDto) {
        val dialog = Dialog(context, R.style.dialog)
        val view = ServiceActivityView(context, dialog, data)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    fun openGroupBuy(
        context: Context,
        activityData: ServiceDetailDto.ActivityDataDto,
        datas: List<GetCanJoinGroupsDto>,
        listener: ServiceInfoActivity.ActivityListener
    ) {
        val dialog = Dialog(context, R.style.dialog)
        // toMutableList hands the view a new list, so any change the view makes to it does not
        // reach the caller's datas.
        val view = ServiceGroupBuyView(context, dialog, activityData, datas.toMutableList(), listener)
        dialog.setCanceledOnTouchOutside(true)
        // This runs on every dismissal, including an outside tap, back press or the view's own
        // dismiss. It tells the caller and stops the view's countdown, so the timer is tied to the
        // dialog being open.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                listener.onDismissListener()
                view.stopCountDown()
            }
        })
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * Uses the same lifecycle as openGroupBuy (the listener is notified and the countdown stopped
     * on dismiss), but has no list of joinable groups.
     */
    fun openGroupFinish(
        context: Context,
        activityData: ServiceDetailDto.ActivityDataDto,
        listener: ServiceInfoActivity.ActivityListener
    ) {
        val dialog = Dialog(context, R.style.dialog)
        val view = ServiceGroupFinishView(context, dialog, activityData, listener)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                listener.onDismissListener()
                view.stopCountDown()
            }
        })
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * Uses the same dismissal wiring as the other group dialogs, and also passes the detail data
     * for one group to the view.
     */
    fun openGroupDetail(
        context: Context,
        activityData: ServiceDetailDto.ActivityDataDto,
        data: GetGroupDetailInfoDto,
        listener: ServiceInfoActivity.ActivityListener
    ) {
        val dialog = Dialog(context, R.style.dialog)
        val view = ServiceGroupDetailView(context, dialog, activityData, data, listener)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                listener.onDismissListener()
                view.stopCountDown()
            }
        })
        dialog.setContentView(view)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * Both buttons close the dialog before the callback runs. Because the callback is nullable, a
     * null callback makes either button act as a plain close.
     */
    fun show(context: Context, message: String, callback: OnDialogLisenter?) {
        // No theme is passed here, unlike the tip dialogs, so this dialog uses the context's
        // default dialog style.
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_dialog, null)
        dialog.setContentView(view)
        val layout = view.findViewById<LinearLayout>(R.id.dialog_title_panel)
        // The shared layout's title panel is shown explicitly, so this function does not depend on
        // how the layout hides or shows it by default.
        layout.visibility = View.VISIBLE
        val text_message =
            view.findViewById<TextView>(R.id.dialog_message)
        val text_ok = view.findViewById<TextView>(R.id.dialog_ok)
        val text_cancel = view.findViewById<TextView>(R.id.dialog_cancel)
        text_message.text = message
        text_ok.text = "取消订单"
        text_cancel.text = "完成支付"
        // The dialog is dismissed before onOKListener runs. Tapping outside also closes the
        // dialog, but it calls neither listener.
        text_ok.setOnClickListener {
            dialog.dismiss()
            callback?.onOKListener()
        }
        text_cancel.setOnClickListener {
            dialog.dismiss()
            callback?.onCancelListener()
        }
        dialog.show()
    }

    /**
     * This works like show, but takes a lambda. Only the OK button runs onOK; the other button and
     * an outside tap just close the dialog. onOK defaults to doing nothing.
     */
    fun show2(
        context: Context, message: String,
        onOK: () -> Unit = { }
    ) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_common_dialog, null)
        dialog.setContentView(view)
        val layout = view.findViewById<LinearLayout>(R.id.dialog_title_panel)
        layout.visibility = View.VISIBLE
        val text_message =
            view.findViewById<TextView>(R.id.dialog_message)
        val text_ok = view.findViewById<TextView>(R.id.dialog_ok)
        val text_cancel = view.findViewById<TextView>(R.id.dialog_cancel)
        text_message.text = message
        text_ok.text = "确定取消"
        text_cancel.text = "放弃操作"
        text_ok.setOnClickListener {
            dialog.dismiss()
            onOK.invoke()
        }
        text_cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This is a bottom list of strings in which each row reports its position. For example, with
     * list ["A","B","C"], tapping "B" calls selected(1) and then closes the dialog.
     */
    fun showList(
        context: Context,
        list: List<String>,
        selected: (Int) -> Unit = {

        }
    ) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_common_dialog_list, null)
        val layout =
            view.findViewById<LinearLayout>(R.id.view_common_dialog_list_container)
        // Each row is inflated with its own full-width LayoutParams and added in list order. An
        // empty list leaves the container empty, so only a tap on the background can close the
        // dialog.
        list.forEachIndexed { index, s ->
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val item = LayoutInflater.from(context)
                .inflate(R.layout.view_common_dialog_list_item, null)
            val text_title =
                item.findViewById<TextView>(R.id.view_common_dialog_list_item_title)
            text_title.text = s
            // Unlike show, the callback runs before dismiss, so selected sees the dialog while it
            // is still open.
            text_title.setOnClickListener {
                selected(index)
                dialog.dismiss()
            }
            layout.addView(item, params)
        }
        // A tap on the root view, outside any row, closes the dialog. Taps on row titles are
        // handled by their own listeners.
        view.isClickable = true
        view.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setWindowAnimations(R.style.dialogStyle) //添加动画
        dialog.window?.setGravity(Gravity.BOTTOM) //此处可以设置dialog显示的位置
        // Clearing the decor padding lets the content reach the screen edges. With the window set
        // to -1 by -1 (full screen) and gravity BOTTOM, the wrap-height content sits at the
        // bottom.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(-1, -1)
        dialog.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog.show()
    }

    /**
     * Every argument is passed to ServiceSelectAllView unchanged, and the view decides how to
     * treat the -1 and null defaults. The selection callbacks are invoked from that view, not from
     * here.
     */
    fun showSelectAll(
        context: Context,
        data: ServiceHead,
        areaId: Int = -1,
        serviceType: ServiceType? = null,
        providerId: Int = -1,
        availableGovCoupon: Boolean = false,
        commonCouponTips: String? = null,
        marketType: Int = 1,
        onSelectedAreaListener: (areaId: Int) -> Unit = {},
        onSelectedTypeListener: (serviceType: ServiceType) -> Unit = {},
        onSelectedServicerListener: (serviceTenantId: Int) -> Unit = {},
        onBuy: (
            areaId: Int?,
            serviceType: ServiceType,
            providerId: Int?,
            buyNumber: Int,
        ) -> Unit = { _, _, _, _ -> },
    ) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val view = ServiceSelectAllView(
            context,
            dialog,
            data,
            areaId,
            serviceType,
            providerId,
            availableGovCoupon,
            commonCouponTips,
            marketType,
            onSelectedAreaListener,
            onSelectedTypeListener,
            onSelectedServicerListener,
            onBuy
        )
        view.isClickable = true
        // A tap that reaches the root view closes the dialog. This gives the same
        // tap-outside-to-close behaviour as showList over the full-screen window.
        view.setOnClickListener { dialog.dismiss() }
        dialog.window?.setWindowAnimations(R.style.dialogStyle) //添加动画
        dialog.window?.setGravity(Gravity.BOTTOM) //此处可以设置dialog显示的位置
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(-1, -1)
        dialog.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog.show()
    }

    /**
     * Despite the parameter name, onSelected receives the whole GetRecommendProviderDto chosen,
     * not an id. servicerId is handed to the view as the current choice.
     */
    fun showSelectProvider(
        context: Context,
        data: List<GetRecommendProviderDto>,
        servicerId: Int = -1,
        onSelected: (servicerId: GetRecommendProviderDto) -> Unit = {},
    ) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val view = ServiceSelectProviderView(context, dialog, servicerId, data, onSelected)
        view.isClickable = true
        view.setOnClickListener { dialog.dismiss() }
        dialog.window?.setWindowAnimations(R.style.dialogStyle) //添加动画
        dialog.window?.setGravity(Gravity.BOTTOM) //此处可以设置dialog显示的位置
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(-1, -1)
        dialog.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog.show()
    }

    /**
     * price defaults to zero. selectedListener receives a price and the coupon list as reported by
     * ServiceCouponAllView.
     */
    fun showAllCoupons(

        context: Context,
        price: BigDecimal = BigDecimal(0),
        datas: List<AllCouponItem>,
        selectedCoupon: List<AllCouponItem>? = null,
        selectedListener: (prePrice: BigDecimal, selectedCoupon: List<AllCouponItem>) -> Unit = { _, _ -> },
    ) {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        // A null selectedCoupon stays null. Otherwise the view gets a new mutable copy, so its
        // selection changes do not alter the caller's list.
        val view = ServiceCouponAllView(
            context,
            dialog,
            price,
            datas,
            selectedCoupon?.toMutableList(),
            selectedListener
        )
        view.isClickable = true
        // As in the other bottom dialogs, a tap on the root view closes the dialog without calling
        // selectedListener.
        view.setOnClickListener { dialog.dismiss() }
        dialog.window?.setWindowAnimations(R.style.dialogStyle) //添加动画
        dialog.window?.setGravity(Gravity.BOTTOM) //此处可以设置dialog显示的位置
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(-1, -1)
        dialog.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        dialog.show()
    }

}
