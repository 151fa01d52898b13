/*
 * Shows a platform-coupon prompt for a LoginPlatformCouponDto that the companion open() passes in,
 * and open() launches it only when pickUpResult is 1. onCreate stores the dto in data before
 * initView, which renders the cover, pick-up count, name, validity, threshold and amount, then
 * wires taps. With a login token, the panel opens a mall search and logs a click through zbjStat,
 * and the image opens the user's coupon list. Without a token both only close the screen, as the
 * root view and close button always do.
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
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.mine.coupon.MyCouponActivity
import com.calraria.app.utils.DateUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import kotlinx.android.synthetic.main.activity_ad_platform_coupon.*
import java.math.BigDecimal

class PlatformCouponActivity : ADBaseActivity() {
    lateinit var data: LoginPlatformCouponDto

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setContentView(getLayoutId())

        data = intent.getParcelableExtra("dto")

        initView()
    }

    private fun initView() {
        // The cover is loaded only when wapCover is non-null; otherwise no image is loaded into
        // the view.
        data.wapCover?.let { it.loadImage(this, activity_ad_platform_coupon_img) }
        activity_ad_platform_coupon_count.text = data.pickUpNum.toString()
        activity_ad_platform_coupon_title.text = data.couponName.toString()

        // Only a hasUseDay of 1 shows the date range; any other value shows the unrestricted text.
        if (data.hasUseDay == 1) {
            activity_ad_platform_coupon_time.text = "${DateUtils.getYYYYMMddString(data.useStartTime)}~${DateUtils.getYYYYMMddString(data.useEndTime)}"
        } else {
            activity_ad_platform_coupon_time.text = "无限制"
        }

        // Only a hasThreshold of 1 shows the minimum order amount; any other value shows the
        // unrestricted text.
        if (data.hasThreshold == 1) {
            activity_ad_platform_coupon_content.text = ",订单满${data.threshold.toString()}元使用"
        } else {
            activity_ad_platform_coupon_content.text = ",无限制"
        }

        // A discountType of 1 is a fixed amount shown with the currency sign. Any other type is
        // read as a discount, so a couponAmount of 85 shows 8.5 and the content text gains the 折
        // prefix. The prefixing reads the text that the threshold branch above set, so that branch
        // must run first.
        if (data.discountType == 1) {
            activity_ad_platform_coupon_price.text = "¥${data.couponAmount.toString()}"
        } else {
            activity_ad_platform_coupon_price.text = data.couponAmount.divide(BigDecimal(10)).toString()
            activity_ad_platform_coupon_content.text = "折${activity_ad_platform_coupon_content.text}"
        }

        activity_ad_platform_coupon_panel.setOnClickListener {
            if (TextUtils.isEmpty(SiboApp.token)) {
                closeAct()
                return@setOnClickListener
            }
            MallSearchActivity.openAndSearch(this, null, "3", false, null)
            zbjStat("优惠券id:${data.couponName}")
            closeAct()
        }
        // Unlike the panel, an image tap records no statistic.
        activity_ad_platform_coupon_img.setOnClickListener {
            if (TextUtils.isEmpty(SiboApp.token)) {
                closeAct()
                return@setOnClickListener
            }
            MyCouponActivity.open(this)
            closeAct()
        }
        findViewById<View>(android.R.id.content).setOnClickListener { closeAct() }
        ad_close.setOnClickListener { closeAct() }
    }

    /**
     * Sets the PI value before inserting the click event, the same order ClipboardCouponActivity
     * uses.
     */
    private fun zbjStat(lab: String) {
        ZBJStat.setPI("平台优惠券")
        ZBJStat.insert(ZBJStatConfig.EN_CLICK_AD, lab)
    }

    override fun getLayoutId() = R.layout.activity_ad_platform_coupon

    companion object {
        fun open(context: Context, dto: LoginPlatformCouponDto) {
            // Any pickUpResult other than 1 makes this call do nothing.
            if (dto.pickUpResult == 1) {
                val intent = Intent(context, PlatformCouponActivity::class.java)
                intent.putExtra("dto", dto)
                context.startActivity(intent)
            }
        }
    }
}
