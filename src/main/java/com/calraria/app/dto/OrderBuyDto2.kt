/*
 * Wraps the payment URL and order ID in a nullable data field.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class OrderBuyDto2(
    val data: OrderBuyItemDto?
) : BaseDto() {
    data class OrderBuyItemDto(
        var payUrl: String?,
        var orderId: Int
    )
}
