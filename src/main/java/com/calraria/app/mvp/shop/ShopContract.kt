/*
 * Groups the callbacks the shop presenter uses to deliver results to its screen: shop details,
 * paged goods and live lists, and the outcomes of following a shop or a coupon.
 */
package com.calraria.app.mvp.shop

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.architecture.mvp.BaseView

class ShopContract {
    interface View : BaseView {
        fun loadShopDatas(data: ShopDetailDto)

        fun loadGoodsList(page: Int, datas: List<SearchDto.ServiceItemDto>)

        fun loadLiveList(page: Int, datas: List<SchoolLiveDto.SchoolLiveItemDto>)

        /**
         * The status flag is ignored by ShopDetailActivity, which flips its own cached follow
         * state instead.
         */
        fun attendShopSuccess(status: Boolean)

        fun attendCouponSuccess(data: AttentionCouponDto)
    }
}
