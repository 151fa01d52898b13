package com.calraria.domin.entity.order

/**
 *  description ：个人设置界面订单列表
 */
data class OrderPersonListItem(
        val id:Int = 0,
        var orderStatus:String = "",
        var serviceName:String = "",
        val goodsType:Int = 1//类型 ：1 教育，2 云资
)
