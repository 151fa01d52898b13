package com.calraria.app.mvp.order

import com.calraria.app.dto.OrderDetailDto
import java.math.BigDecimal

/*
 * Names the order detail screen reads from an order that OrderDetailDto holds under other names.
 */

/** The order id (caseId), 0 when the order has none. */
val OrderDetailDto.ClientInfoDto?.oderId: Int
    get() = this?.caseId ?: 0

/**
 * Orders of market type 2 are enterprise services: they are paid as a whole, not per unit.
 */
fun OrderDetailDto.ClientInfoDto.is4EnterpriseServices(): Boolean = marketType == 2

/** What one unit of the order costs the buyer in the app. */
class CountDownInfo(val perAppPay: BigDecimal)

val OrderDetailDto.countDownInfo: CountDownInfo
    get() = CountDownInfo(BigDecimal(baseOrderInfoDTO?.discountAmount ?: "0"))
