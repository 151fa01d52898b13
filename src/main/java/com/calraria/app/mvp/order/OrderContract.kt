/*
 * Nests three view interfaces, each extending BaseView, for the order list, order detail and
 * evaluation screens. Their methods are callbacks that receive fetched data or Boolean success
 * flags for delete, cancel and evaluate actions. The outer class holds no state.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.dto.OrderListDto
import com.calraria.app.dto.VideoDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import com.calraria.domin.entity.order.OrderStateItem

/**
 * @desc  配合mvp-lib把订单的各个view写在一起
 */
class OrderContract {
    interface OrderListView : BaseView {
        fun loadOrderStates(data: List<OrderStateItem>)
        fun loadCheck(type: Int)
        fun loadOrderItems(type: Int, data: List<OrderListDto.OrderListItemDto>)
        fun orderDeleteDone(success: Boolean)
        fun orderCancelDone(success: Boolean)
        fun buy4College(id: Int, url: String)
    }
    interface OrderInfoView : BaseView {
        fun loadOrderDetail(data: OrderDetail)
        fun payOrder(url: OrderBuy)
        fun orderDeleteDone(success: Boolean)
        fun orderCancelDone(success: Boolean)
        fun loadCheck()
        /**
         * The three course loaders differ only in payload type: a list of OrderCourseItem, a
         * VideoDto or a CourseVideoDto.
         */
        fun loadOrderCourse(data: List<OrderCourseItem>)
        fun loadOrderCourse2(data: VideoDto)
        fun loadOrderCourse3(data: CourseVideoDto)
        /**
         * The refund result arrives as a LoginBind object rather than as a Boolean flag.
         */
        fun refundOrder(data: LoginBind)
    }
    /**
     * The evaluation screen reuses the OrderDetail payload from the detail view.
     */
    interface OrderEvalView : BaseView {
        fun orderEval(result: Boolean)
        fun  loadOrderDetail(data: OrderDetail)
        fun loadEvaluateData(data: EvaluateCouponDto)
    }
}
