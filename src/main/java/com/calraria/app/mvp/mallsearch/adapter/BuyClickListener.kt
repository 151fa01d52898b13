/*
 * Handles the buy button of an order row. It records a click stat tagged with the order's market
 * type, then routes on the order's fields. Some cases go to the adapter's onBuyListener, some open
 * the order detail screen, and one fetches order edit data through Tina. That request shows the
 * adapter's loading view while it runs and sends its result to PayCallBack. Every branch ends with
 * a second stat insert.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.dto.OrderEditDto
import com.calraria.app.dto.OrderListDto
import com.calraria.app.navigation.Navigator
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.tianpeng.client.tina.Tina

internal class BuyClickListener(
        private val adapter: OrderListAdapter,
        private val item: OrderListDto.OrderListItemDto) : View.OnClickListener {

    override fun onClick(v: View) {
        UdidManager.stat(v.context, UdidManager.CLICK_ORDER_GOODS_BUY, MarketTypeAttributes(item))
        // For marketType 3 the choice is made locally with no request: goodsType 2 takes the
        // package path, otherwise hasUseCoupon decides between onBuy and the detail screen.
        if (item.marketType == 3) {
            if (item.goodsType == 2) {
                adapter.onBuyListener?.onBuy4Package(item.caseId)
            } else {
                if (item.hasUseCoupon == 1) {
                    adapter.onBuyListener?.onBuy(item.caseId)
                } else {
                    Navigator.toOrderDetail(adapter.context, item.caseId)
                }
            }

        } else {
            // Only confirmStatus 1 starts the network call; any other status just opens the
            // detail.
            if (item.confirmStatus == 1) {
                Tina.build()
                    .call(OrderEditDto.Request(item.caseId))
                    .startCallBack(StartLoadingCallBack(adapter))
                    .endCallBack(EndLoadingCallBack(adapter))
                    .callBack(PayCallBack(adapter, item)).request()
            } else {
                Navigator.toOrderDetail(adapter.context, item.caseId)
            }
        }
        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "去支付")
    }
}
