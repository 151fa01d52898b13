/*
 * Reads the order id, package flag and per-unit price from the launching intent, fills in the
 * header and amount, and on submit asks the presenter to pay. The presenter's answer comes back
 * through payOrder, which hands the cashier URL, order id and package flag to the web screen and
 * closes this one. The two companion launchers build that intent; they differ in whether a price
 * or the package flag is put on it.
 */
package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.VideoDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import com.calraria.domin.entity.order.OrderFrame

/**
 * The pay step of an order: shows what is due and asks the order's pay (OrderInfoPresenter.orderPay)
 * for the cashier page, which the payment service serves. A perPay below 0 means the amount is the
 * order's own total.
 */
class PayOrderActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    var orderId = 0
    var isPackage = false

    override fun getLayoutId(): Int = R.layout.activity_pay_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing order id reads as 0, which the header then shows as it is.
        orderId = intent.getIntExtra(PARAM_ORDER_ID, 0)
        isPackage = intent.getBooleanExtra(PARAM_IS_PACKAGE, false)
        // The -1.0 default applies to open4Package, which never puts this extra, so package orders
        // show the order-total text instead of a price.
        val perPay = intent.getDoubleExtra(PARAM_PER_PAY, -1.0)
        findViewById<ImageView>(R.id.activity_pay_order_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.activity_pay_order_id).text =
            (if (isPackage) "套餐订单号：" else "订单号：") + orderId
        // Example: a perPay of 12.5 shows "¥12.50"; any negative value shows the fallback text.
        findViewById<TextView>(R.id.activity_pay_order_amount).text =
            if (perPay >= 0) "¥" + String.format("%.2f", perPay) else "以订单实付金额为准"
        // Each tap sends a new pay request, and the answer arrives in payOrder.
        findViewById<TextView>(R.id.activity_pay_order_submit).setOnClickListener { presenter.orderPay(orderId) }
    }

    /** The cashier page of the order as it stands (its coupons stay as chosen). */
    override fun payOrder(url: OrderBuy) {
        // A null or empty url keeps the user on this screen with a toast.
        if (TextUtils.isEmpty(url.url)) {
            toast("支付失败, code=04")
            return
        }
        Navigator.toWeb(this, "收银台", url.url, orderId, isPackageOrder = isPackage)
        // The screen closes once the cashier opens, so going back from the cashier does not return
        // here.
        finish()
    }

    /**
     * This screen acts only on payOrder; the contract's other view callbacks are left empty here.
     */
    override fun loadOrderDetail(data: OrderDetail) {
    }

    override fun orderDeleteDone(success: Boolean) {
    }

    override fun orderCancelDone(success: Boolean) {
    }

    override fun loadCheck() {
    }

    override fun loadOrderCourse(data: List<OrderCourseItem>) {
    }

    override fun loadOrderCourse2(data: VideoDto) {
    }

    override fun loadOrderCourse3(data: CourseVideoDto) {
    }

    override fun refundOrder(data: LoginBind) {
    }

    companion object {
        private const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
        private const val PARAM_PER_PAY = "PARAM_PER_PAY"
        private const val PARAM_IS_PACKAGE = "isPackage"

        fun open(context: Context, orderId: Int, perPay: Double) {
            context.startActivity(Intent(context, PayOrderActivity::class.java).apply {
                putExtra(PARAM_ORDER_ID, orderId)
                putExtra(PARAM_PER_PAY, perPay)
            })
        }

        fun open4Package(context: Context, orderId: Int) {
            context.startActivity(Intent(context, PayOrderActivity::class.java).apply {
                putExtra(PARAM_ORDER_ID, orderId)
                putExtra(PARAM_IS_PACKAGE, true)
            })
        }
    }
}
