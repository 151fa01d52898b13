package com.calraria.domin.entity.order

/**
 *  description ：sort service
 */
data class OrderFrame(
        val mallType:Int = 0//类型 ：1 网课， 2云资 3实物
)
