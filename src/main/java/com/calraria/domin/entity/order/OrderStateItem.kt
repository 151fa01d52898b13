package com.calraria.domin.entity.order

/**
 *  description ：整个订单状态
 */
data class OrderStateItem(
        var total:Int = 0,
        var state:Int = 0,  //1代付款，2待发货，3已完成，4已取消
        var name:String = ""
)
