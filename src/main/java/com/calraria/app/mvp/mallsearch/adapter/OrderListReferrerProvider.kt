/*
 * Stateless singleton that supplies only the order-list referer attribute for stats, building a
 * new map on each call.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.calraria.app.UdidManager

internal object OrderListReferrerProvider : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "订单列表")
    }
}
