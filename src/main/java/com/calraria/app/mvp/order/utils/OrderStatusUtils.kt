/*
 * Maps integer order status codes to display labels and to paid or unpaid checks, mostly through
 * the id collections of OrderType.
 */
package com.calraria.app.mvp.order.utils

import com.calraria.app.repo.mapper.order.OrderType

object OrderStatusUtils {
    // 订单状态
    fun getOrderStatusName(composeStatus: Int, group: Int) =
        when {
            // Branches are tried in order and the first OrderType whose ids contain the code wins;
            // group 1 changes the labels for the unpaid and paid stages only.
            OrderType.NO_PAY.id.contains(composeStatus) -> if (group == 1) "拼团${OrderType.NO_PAY.desc}" else OrderType.NO_PAY.desc
      OrderType.HAS_PAY.id.contains(composeStatus) -> if (group == 1) "拼团中" else OrderType.HAS_PAY.desc
            OrderType.SERVICE.id.contains(composeStatus) -> OrderType.SERVICE.desc
            OrderType.FINISH.id.contains(composeStatus) -> OrderType.FINISH.desc
            OrderType.CANCEL.id.contains(composeStatus) -> OrderType.CANCEL.desc
            else -> if(group == 1) "拼团失败" else when(composeStatus) {
                709 -> OrderType.END.desc
                710 -> "待退案"
                711 -> "退案中"
                else -> OrderType.END.desc
            }

        }


    /**
     * Matches exact codes 698 to 716, with group 1 changing only 700 to 702; every other code gets
     * the last label.
     */
    fun getOrderStatusName2(composeStatus: Int, group: Int, marketType: Int = 1) =

        when (composeStatus) {
            698 -> "拼团中"
            699 -> "已取消"
            700 -> if(group == 1) "拼团待付款" else "待付款"
            701 -> if(group == 1) "拼团中" else "待配案"
            702 -> if(group == 1) "拼团中" else "待接案"
            703 -> "撰写中"
            704 -> "代理导师审核中"
            705 -> "代理导师审核通过"
            706 -> "客户审稿中"
            707 -> "客户审稿通过"
            708 -> "已完成"
            709 -> "已退案"
            710 -> "待退案"
            711 -> "退案中"
            712 -> "抽检中"
            713 -> "待结算"
            714 -> "结算中"
            715 -> "跟进中"
            716 -> "暂停中"
            else -> "已删除"
        }







    // 是否已支付
    fun isPayed(composeStatus: Int) = !(OrderType.NO_PAY.id.contains(composeStatus) || OrderType.CANCEL.id.contains(composeStatus))

    /**
     * Only NO_PAY ids get the first label; every other code, cancelled ones included, gets the
     * second.
     */
    fun getPayLabelNameByStatus(composeStatus: Int) =
        if (OrderType.NO_PAY.id.contains(composeStatus)) "需付款" else "已付款"

}
