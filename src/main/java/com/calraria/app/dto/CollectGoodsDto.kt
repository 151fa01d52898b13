/*
 * Holds one goods entry's fields, all non-null with defaults; only price can be reassigned.
 */
package com.calraria.app.dto

import java.math.BigDecimal

data class CollectGoodsDto(
    val goodsId :Int = 0,
    val imgUrl:String = "",
    val goodsName :String = "",
    val description:String = "",
    var price :BigDecimal = BigDecimal(0),
    val score:Float = 0.0f,
    val orderNum:Int = 0,
    val clickNum:Int =0
)
