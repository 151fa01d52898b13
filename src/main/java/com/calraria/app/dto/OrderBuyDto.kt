/*
 * Holds a purchase result (payment URL, order ID) and the request that publishes an order.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class OrderBuyDto(
    var payUrl: String?,
    var orderId: Int
) : BaseDto() {

    /**
     * Defaults for caseNum, siteId and providerId equal the values a check-in order passes.
     */
    @Post("order/public/publish-order/")
    data class RequestCommonOrder(
        var providerId: Int? = null,// 	服务商ID 入住订单传0或null
        var goodsId: Int,//	商品ID
        var skuId: Int,//	商品规格ID 入住订单可传0
        var areaId: Int?,//	区域ID，入住订单传0
        var caseNum: Int = 1,//数量,入住订单传1
        var siteId:Int = 0//入住地点可传0
    ) : TinaBaseRequest()
}
