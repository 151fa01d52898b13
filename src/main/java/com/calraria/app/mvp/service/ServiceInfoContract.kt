/*
 * MVP contract for the service detail screen. View extends BaseView with the callbacks the screen
 * implements to receive detail, used and available coupons, joinable groups, collect and uncollect
 * results, coupon claims and group details, and to start payment, login handling or sponsor
 * sharing.
 */
package com.calraria.app.mvp.service

import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.order.OrderBuy

class ServiceInfoContract {


    interface View : BaseView {
        fun loadDetail(data: ServiceInfo)

        fun loadUsedCouponList(datas: List<CouponDto>)

        /**
         * selectedCouponId defaults to null. Defaults declared in an interface bind every
         * implementation, whose overrides may not declare their own.
         */
        fun loadCouponList(selectedCouponId: Int? = null, type: Int, datas: List<CouponDto>)

        fun loadCanJoinGroups(datas: List<GetCanJoinGroupsDto>)

        fun uncollectDone(data: Boolean)

        fun collectDone(data: Boolean)

        fun toPay(orderBuy: OrderBuy)

        /**
         * isJoin is false unless a caller passes it.
         */
        fun toPay4Activity(autoJump2Order: Boolean, orderBuy: OrderBuy, isJoin: Boolean = false)

        fun authLogin(success: Boolean)

        fun loadReceiveCoupon(ruleId: Int, data: Boolean)

        fun loadGroupDetailInfo(data: GetGroupDetailInfoDto)

        fun toSponsorShare(sponsorId: Int)
    }
}
