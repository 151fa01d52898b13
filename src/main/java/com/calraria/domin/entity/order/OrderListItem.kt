package com.calraria.domin.entity.order

/**
 *  description ：整个订单列表的数据类
 */
data class OrderListItem(
        val id:Int = 0,
        val shopId:Int = 0,
        val shopImg:String = "",
        val shopName:String = "",
        val orderStatus:Int = 1,
        val serviceName:String = "",
        val serviceImg:String = "",
        val serviceType:String = "",
        val productType:String = "",
        val price:String = "",
        val category:String = "",
        val market:String = "",
        val goodsId:Int,

        val marketType:Int = 1,//市场类型 ：1教育市场 2云资市场
        val group:Int = 0,
        val groupEndTimestamp:Long = 0L//团购到期时间
)
