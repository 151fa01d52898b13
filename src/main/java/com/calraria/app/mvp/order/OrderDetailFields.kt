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

/** The order head names no contract counterpart; OrderDetailDto.zhuanweiId gives the provider. */
val OrderDetailDto.ClientInfoDto.zhuanweiId: Long?
    get() = null

/** Orders carry no main category. */
val OrderDetailDto.ClientInfoDto.categoryMainId: Int?
    get() = null

/** Orders carry no supplier of their own. */
val OrderDetailDto.ClientInfoDto.supplierId: Long?
    get() = null

/** The provider user that took the order. */
val OrderDetailDto.nurseUserId: Int?
    get() = providerBaseInfo?.providerId

/** The provider of the order, as the signing counterpart. */
val OrderDetailDto.zhuanweiId: Int?
    get() = providerBaseInfo?.providerId

/** What one unit of the order costs the buyer in the app. */
class CountDownInfo(val perAppPay: BigDecimal)

val OrderDetailDto.countDownInfo: CountDownInfo
    get() = CountDownInfo(BigDecimal(baseOrderInfoDTO?.discountAmount ?: "0"))
