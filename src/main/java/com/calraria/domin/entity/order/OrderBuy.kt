package com.calraria.domin.entity.order

/**
 *  description ：购买操作响应
 */
data class OrderBuy(val orderId:Int = 0,val url:String = "")
