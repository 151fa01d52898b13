package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calraria.app.R
import com.calraria.app.dto.OrderBuyDto2
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toast
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * The pay step of an order: shows what is due and hands the order to the cashier page, which
 * the payment service serves. A perPay below 0 means the amount is the order's own total.
 */
class PayOrderActivity : AppCompatActivity() {

    var orderId = 0
    var isPackage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order)
        orderId = intent.getIntExtra(PARAM_ORDER_ID, 0)
        isPackage = intent.getBooleanExtra(PARAM_IS_PACKAGE, false)
        val perPay = intent.getDoubleExtra(PARAM_PER_PAY, -1.0)
        findViewById<ImageView>(R.id.activity_pay_order_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.activity_pay_order_id).text =
            (if (isPackage) "套餐订单号：" else "订单号：") + orderId
        findViewById<TextView>(R.id.activity_pay_order_amount).text =
            if (perPay >= 0) "¥" + String.format("%.2f", perPay) else "以订单实付金额为准"
        findViewById<TextView>(R.id.activity_pay_order_submit).setOnClickListener { pay() }
    }

    /** Asks for the cashier page of the order as it stands (its coupons stay as chosen). */
    private fun pay() {
        Tina.build()
            .call(PayRequest(orderId))
            .callBack(object : TinaSingleCallBack<OrderBuyDto2> {
                override fun onSuccess(response: OrderBuyDto2) {
                    val payUrl = response.data?.payUrl
                    if (TextUtils.isEmpty(payUrl)) {
                        toast("支付失败, code=04")
                        return
                    }
                    Navigator.toWeb(this@PayOrderActivity, "收银台", payUrl!!, orderId, isPackageOrder = isPackage)
                    finish()
                }

                override fun onFail(exception: TinaException?) {
                    toast("支付失败, ${exception?.errorMsg}")
                }
            })
            .request()
    }

    /** The pay step of an order already made (the app's order/pay-app-order/). */
    @Post("order/pay-app-order/")
    class PayRequest(val orderId: Int) : TinaBaseRequest()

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
