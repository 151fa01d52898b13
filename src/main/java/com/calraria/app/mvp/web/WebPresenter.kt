/*
 * Builds the web screen's state from the launch Bundle and exposes its fields to the view through
 * plain getters that read the presenter's state.
 */
package com.calraria.app.mvp.web

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.web.Web
import javax.inject.Inject

class WebPresenter @Inject constructor() : BasePresenterImpl<Web, WebContract.View>() {
    /**
     * With a null Bundle, or a missing key, each field takes its default: empty strings, order id
     * 0, auto-jump and title bar on, package order off.
     */
    override fun initPageState(params: Bundle?): Web {
        val title: String = params?.getString("PARAM_TITLE", "") ?: ""
        val url: String = params?.getString("PARAM_URL", "") ?: ""
        val orderId: Int = params?.getInt("PARAM_ORDER_ID", 0) ?: 0
        val autoJump2Order: Boolean = params?.getBoolean("PARAM_AUTOJUMP2ORDER", true) ?: true
        val isPackageOrder: Boolean = params?.getBoolean("PARAM_ISPACKAGEORDER", false) ?: false
        val showTitleBar: Boolean = params?.getBoolean("PARAM_SHOWTITLEBAR", true) ?: true

        return Web(
            title,
            url,
            orderId,
            autoJump2Order,
            isPackageOrder,
            showTitleBar
        )
    }

    fun getTitle() = state.title

    fun getUrl() = state.url

    fun getOrderId() = state.orderId

    fun getAutoJump2Order() = state.autoJump2Order

    fun isPackageOrder() = state.isPackageOrder

    fun getShowTitleBar() = state.showTitleBar

    /**
     * The coupon fields are not read from the Bundle here, so they keep whatever value Web gives
     * them when it is constructed.
     */
    fun getCouponName() = state.couponName

    fun getCouponId() = state.couponId
}
