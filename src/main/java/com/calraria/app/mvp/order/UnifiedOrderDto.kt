package com.calraria.app.mvp.order

/**
 * The parties of an order's contract, gathered on the order detail screen before the contract is
 * filled in: the order, its main category, the signing counterpart (foodieId) and, for market
 * orders, the supplier.
 */
class UnifiedOrderDto {
    var orderId: Int = 0
    var zhuanweiId: Long? = null
    var mainCategoryId: Int = 0
    var supplierId: Long = 0L
    var foodieId: Int = 0
}
