/*
 * Declares the view callback through which coupon lists reach the screen.
 */
package com.calraria.app.mvp.mine

import com.calraria.app.dto.CouponDto
import com.calraria.architecture.mvp.BaseView

class CouponContract {
    interface View : BaseView {
        fun loadDatas(datas: List<CouponDto>)
    }
}
