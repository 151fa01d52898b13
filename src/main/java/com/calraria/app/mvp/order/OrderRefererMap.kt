/*
 * Each invoke builds a new mutable map with a single referer entry.
 */
package com.calraria.app.mvp.order

import com.calraria.app.UdidManager

object OrderRefererMap : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = mutableMapOf(
        UdidManager.ATTRIBUTE_REFERER to "订单详情"
    )
}
