/*
 * Groups numeric order status codes into six categories, each holding its list of codes and a
 * display label.
 */
package com.calraria.app.repo.mapper.order

enum class OrderType(val id: List<Int>, val desc: String) {
    NO_PAY(listOf(700), "待付款"),
    HAS_PAY(listOf(701, 702, 698), "已付款"),
    SERVICE(listOf(703, 704, 705, 712, 715, 716, 706, 707), "服务中"),
    FINISH(listOf(708, 713, 714), "已完成"),
    END(listOf(709, 710, 711), "已退案"),
    CANCEL(listOf(699), "已取消")

}
