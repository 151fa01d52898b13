/*
 * Wraps one MallType, which defaults to MARKET when constructed without arguments.
 */
package com.calraria.domin.entity.mall

data class MallFrame(val mallType: MallType = MallType.MARKET)
