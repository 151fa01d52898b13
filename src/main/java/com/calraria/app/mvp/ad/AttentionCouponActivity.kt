/*
 * Shows a coupon popup for a shop and lets a signed-in user open that shop. open passes the whole
 * AttentionCouponDto as a Parcelable extra, and onCreate reads it back before initView fills in
 * the coupon name, amount and validity text. Tapping the content area or the close button closes
 * the popup. The see button opens the shop when a token exists, records a click statistic and then
 * closes.
 */
package com.calraria.app.mvp.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.utils.DateUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import kotlinx.android.synthetic.main.activity_ad_attention_coupon.*

class AttentionCouponActivity : ADBaseActivity() {
    lateinit var data: AttentionCouponDto
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(layoutId)
        // open always sets the "dto" extra, so this requires the activity to be started through
        // open.
        data = intent.getParcelableExtra("dto")!!
        initView()
    }

    private fun initView() {
        activity_ad_attention_coupon_content.text = data.couponName.toString()
        activity_ad_attention_coupon_price.text = "¥" + data.couponAmount
        // Only the value 1 shows a start~end date range formatted by DateUtils. Any other value,
        // including null, shows the unlimited text.
        if (data.hasUseDay == 1) {//1限使用期限
            activity_ad_attention_coupon_time.text =
                DateUtils.getYYYYMMddString(data.useStartTime) + "~" + DateUtils.getYYYYMMddString(
                    data.useEndTime
                )
        } else {
            activity_ad_attention_coupon_time.text =
                "无限制"
        }
        //点击dialog以外的关闭当前页面
        window.decorView.findViewById<View>(android.R.id.content).setOnClickListener {
            closeAct()
        }
        activity_ad_platform_coupon_see.setOnClickListener {
            // Without a login token the popup closes without opening the shop or recording
            // anything.
            if (TextUtils.isEmpty(SiboApp.token)) {
                closeAct()
                return@setOnClickListener
            }
            // data.id is used as the shop id. The statistic below records both the coupon id and
            // this shop id.
            ShopActivity.open(this, data.id)
            ZBJStat.setPI("平台优惠券")
            ZBJStat.insert(
                ZBJStatConfig.EN_CLICK_AD,
                "优惠券id:" + data.couponId + ";店铺id:" + data.id
            )
            closeAct()
        }
        ad_close.setOnClickListener { closeAct() }
    }

    companion object {
        fun open(
            context: Context,
            dto: AttentionCouponDto
        ) {
            // Only couponAmount is checked before launching, and the other fields may still be
            // null.
            if (dto.couponAmount == null) return
            val intent = Intent(context, AttentionCouponActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which getParcelableExtra reads
            // back.
            intent.putExtra("dto", dto as Parcelable)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ad_attention_coupon
    }
}
