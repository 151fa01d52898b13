/*
 * Groups the view contracts for the personal area. The main view receives order states and items,
 * exam plans, login prompts and evaluation coupon data, and the post view toggles an empty state.
 * The reply and draft views reuse the generic refresh contract, typed to reply items and post
 * items.
 */
package com.calraria.app.mvp.mine

import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.mvp.refresh.RefreshContract
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.home.PostItem
import com.calraria.domin.entity.mine.ReplyItem
import com.calraria.domin.entity.order.OrderPersonListItem
import com.calraria.domin.entity.order.OrderStateItem

class MineContract {
    interface View : BaseView {
        fun onRefresh()
        fun loadOrderStates(data: List<OrderStateItem>)
        fun loadOrderItems(data: List<OrderPersonListItem>)
        fun setPlans(plans: List<ExamPortal.Plan>)
        fun toLogin()
        /**
         * Receives whether an authorised login attempt succeeded.
         */
        fun authLogin(success: Boolean)

        fun loadEvaluateData(data: EvaluateCouponDto)
    }

    interface MyPostView : BaseView {

        fun onRefresh()
        fun showEmpty()
        fun hideEmpty()
    }

    interface MyReplyView : RefreshContract.View<ReplyItem>

    interface MyDraftView : RefreshContract.View<PostItem>
}
