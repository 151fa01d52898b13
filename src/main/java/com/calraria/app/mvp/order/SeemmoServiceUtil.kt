package com.calraria.app.mvp.order

/**
 * The after-sales entry of an order: offers the service hotline.
 */
object SeemmoServiceUtil {
    fun init(activity: OrderInfoActivity) {
        ServiceHotlineClickListener(activity).onClick(activity.window.decorView)
    }
}
