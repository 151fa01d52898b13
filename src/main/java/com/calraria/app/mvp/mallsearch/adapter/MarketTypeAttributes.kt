/*
 * Supplies stat attributes for a buy click: the order-list referer plus a type string built from
 * the market type, for example marketType 3 gives 市场类型:3.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.calraria.app.UdidManager
import com.calraria.app.dto.OrderListDto

internal class MarketTypeAttributes(private val item: OrderListDto.OrderListItemDto) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "订单列表",
                UdidManager.ATTRIBUTE_TYPE to "市场类型:${item.marketType}")
    }
}
