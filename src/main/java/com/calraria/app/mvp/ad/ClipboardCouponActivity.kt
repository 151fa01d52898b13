/*
 * Shows a coupon prompt for a GetActivityLinkDto that the companion open() passes in the intent.
 * onCreate sets up the window, stores the dto in data and only then runs initView, which fills the
 * labels from data and wires the taps. A panel tap with a login token opens the provider's shop
 * and records a click, and every tap path ends in closeAct.
 */
package com.calraria.app.mvp.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.utils.DateUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import kotlinx.android.synthetic.main.activity_ad_clipboard_coupon.*

class ClipboardCouponActivity : ADBaseActivity() {
    lateinit var data: GetActivityLinkDto

    override fun onCreate(savedInstanceState: Bundle?) {
        // The translucent-status flag is added before super.onCreate and setContentView, so the
        // window is configured before any content is attached.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setContentView(getLayoutId())

        // Reads the extra that open() stores under the same "dto" key; initView reads data, so
        // this assignment must come first.
        data = intent.getParcelableExtra("dto")

        initView()
    }

    private fun initView() {
        activity_ad_clipboard_coupon_shop_name.text = "${data.workerShowName}发送了优惠券"
        activity_ad_clipboard_coupon_price.text = "¥${data.couponAmount}"
        activity_ad_clipboard_coupon_content.text = data.couponName.toString()

        // A start or end timestamp of zero or below shows the unrestricted text, e.g. a start of 0
        // with a positive end. Only two positive times produce a start~end date range.
        if (data.useStartTime <= 0) {
            activity_ad_clipboard_coupon_time.text = "无限制"
        } else if (data.useEndTime <= 0) {
            activity_ad_clipboard_coupon_time.text = "无限制"
        } else {
            activity_ad_clipboard_coupon_time.text = "${DateUtils.getYYYYMMddString(data.useStartTime)}~${DateUtils.getYYYYMMddString(data.useEndTime)}"
        }

        findViewById<View>(android.R.id.content).setOnClickListener { closeAct() }
        activity_ad_clipboard_coupon_panel.setOnClickListener {
            // Without a token the panel only closes the screen, skipping the shop launch and the
            // statistic.
            if (TextUtils.isEmpty(SiboApp.token)) {
                closeAct()
                return@setOnClickListener
            }
            ShopActivity.open(this, data.providerId, "口令领券")
            ZBJStat.setPI("口令优惠券")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK_AD, "优惠券id:${data.ruleId};店铺id:${data.providerId}")
            closeAct()
        }
        ad_close.setOnClickListener { closeAct() }
    }

    override fun getLayoutId() = R.layout.activity_ad_clipboard_coupon

    companion object {
        fun open(context: Context, dto: GetActivityLinkDto) {
            // A ruleId of 0 or less makes this call a silent no-op, so no screen opens.
            if (dto.ruleId > 0) {
                val intent = Intent(context, ClipboardCouponActivity::class.java)
                intent.putExtra("dto", dto)
                context.startActivity(intent)
            }
        }
    }
}
