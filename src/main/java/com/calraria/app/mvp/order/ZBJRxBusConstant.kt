package com.calraria.app.mvp.order

/**
 * Actions sent on ZBJRxBus.
 */
object ZBJRxBusConstant {
    /** The order detail screen has sent its order to payment. */
    const val RX_BUS_ACTION_ORDER_DETAIL = "RX_BUS_ACTION_ORDER_DETAIL"
}
