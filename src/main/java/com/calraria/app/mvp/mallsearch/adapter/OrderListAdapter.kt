/*
 * Binds the rows of an order list. convert fills in the texts and image, syncs the edit-mode check
 * box with deleteSet, and shows the pay, cancel, delete and confirm buttons according to which
 * OrderType id list the composeStatus falls in. Button clicks go out through OnBuyListener or to
 * BuyClickListener and ConfirmReceiptClickListener. A row click toggles the check box in edit
 * mode, and otherwise opens the order's detail or its package's info. deleteSet holds caseIds
 * across binds, so checked rows stay checked after they are recycled.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.calraria.app.R
import com.calraria.app.dto.OrderListDto
import com.calraria.app.mvp.BaseLazyView
import com.calraria.app.mvp.order.utils.OrderStatusUtils
import com.calraria.app.navigation.Navigator
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

/**
 * The rows of one order list: each order with its state and the actions that state allows
 * (cancel, delete, confirm receipt, pay). In edit mode a check box marks orders for deletion in
 * deleteSet.
 */
class OrderListAdapter(context: Context) :
    BaseQuickAdapter<OrderListDto.OrderListItemDto, BaseViewHolder>(R.layout.item_order_list) {

    interface OnBuyListener {
        fun onCancel(orderId: Int)
        fun onDelete(orderId: Int)
        fun onBuy(orderId: Int)
        fun onBuy4Package(orderId: Int)
    }

    interface OnCheckListener {
        fun onCheck(orderId: Int)
    }

    /**
     * Read on each bind, so a change shows on rows as they are next bound.
     */
    var edit: Boolean = false
    /**
     * Holds caseIds, not positions, so the marks survive scrolling and rebinding.
     */
    val deleteSet = mutableSetOf<Int>()
    var parentView: BaseLazyView? = null
    private var buyListener: OnBuyListener? = null
    private var checkListener: OnCheckListener? = null
    val onBuyListener: OnBuyListener?
        get() = buyListener
    val onCheckListener: OnCheckListener?
        get() = checkListener

    fun setOnBuyListener(listener: OnBuyListener) {
        buyListener = listener
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        checkListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: OrderListDto.OrderListItemDto) {
        holder.setText(R.id.item_order_list_id, "订单号：${item.caseId}")
        holder.setText(R.id.item_order_list_status, OrderStatusUtils.getOrderStatusName2(item.composeStatus, item.group, item.marketType))
        holder.setText(R.id.item_order_list_name, item.composeName)
        holder.setText(R.id.item_order_list_sku, item.serviceName)
        // A null discountAmount shows "0".
        holder.setText(R.id.item_order_list_price, (item.discountAmount ?: BigDecimal(0)).toString())
        holder.setText(R.id.item_order_list_num, "x${item.caseNum}")
        item.mainImgUrl.loadImage(context, holder.getView<ImageView>(R.id.item_order_list_img), R.mipmap.ic_service_default)

        val check = holder.getView<CheckBox>(R.id.item_order_list_check)
        check.visibility = if (edit) View.VISIBLE else View.GONE
        // The old listener is cleared first, or setting isChecked on a recycled row would add or
        // remove the previous item's caseId.
        check.setOnCheckedChangeListener(null)
        check.isChecked = deleteSet.contains(item.caseId)
        check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) deleteSet.add(item.caseId) else deleteSet.remove(item.caseId)
        }

        val status = item.composeStatus
        // Each OrderType carries a collection of status ids, and the status is checked for
        // membership in it.
        val unpaid = OrderType.NO_PAY.id.contains(status)
        val closed = OrderType.CANCEL.id.contains(status) || OrderType.END.id.contains(status)
        holder.setGone(R.id.item_order_list_pay, !unpaid)
        // The cancel button shows only for unpaid orders whose goodsType is not 2.
        holder.setGone(R.id.item_order_list_cancel, !unpaid || item.goodsType == 2)
        // Only cancelled or ended orders can be deleted.
        holder.setGone(R.id.item_order_list_delete, !closed)
        // The confirm button shows only when the status is in SERVICE and marketType is not 3.
        holder.setGone(R.id.item_order_list_check_btn, !OrderType.SERVICE.id.contains(status) || item.marketType == 3)

        holder.getView<View>(R.id.item_order_list_pay).setOnClickListener(BuyClickListener(this, item))
        holder.getView<View>(R.id.item_order_list_check_btn).setOnClickListener(ConfirmReceiptClickListener(this, item))
        holder.getView<View>(R.id.item_order_list_cancel).setOnClickListener { onBuyListener?.onCancel(item.caseId) }
        holder.getView<View>(R.id.item_order_list_delete).setOnClickListener { onBuyListener?.onDelete(item.caseId) }
        holder.itemView.setOnClickListener {
            if (edit) {
                // Toggling the box fires its listener, which updates deleteSet.
                check.isChecked = !check.isChecked
            } else if (item.goodsType == 2 && item.packageOrderId > 0) {
                com.calraria.app.mvp.order.OrderInfoActivity.open4Package(context, item.packageOrderId)
            } else {
                Navigator.toOrderDetail(context, item.caseId)
            }
        }
    }

    /**
     * Goes to the cashier with the pay string of the order; an order with nothing left to pay
     * opens its detail instead.
     */
    fun toPay(payString: String?, discountAmount: BigDecimal, caseId: Int) {
        // Example: amount 10 with an empty pay string shows the toast and stops; amount 0 with a
        // null pay string goes on to the detail.
        if (TextUtils.isEmpty(payString) && discountAmount > BigDecimal.ZERO) {
            context.toast("支付失败, code=04")
            return
        }
        if (discountAmount > BigDecimal.ZERO) {
            // payString is not empty here, because the first check has already returned for an
            // empty string with a positive amount.
            Navigator.toWeb(context, "收银台", payString!!, caseId)
        } else {
            Navigator.toOrderDetail(context, caseId)
        }
    }
}
