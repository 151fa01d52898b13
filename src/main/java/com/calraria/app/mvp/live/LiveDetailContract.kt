/*
 * Holds the view interfaces for the live-detail screen. LiveDetailView receives the presenter's
 * results, and the three empty views add nothing to BaseView. The generic View<T> lets each tab
 * fragment take one typed value through setValue.
 */
package com.calraria.app.mvp.live

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.LiveDetailDto
import com.calraria.architecture.mvp.BaseView

class LiveDetailContract {

    interface LiveDetailView : BaseView {
        fun loadLiveDetail(data: LiveDetailDto?)
        fun attendShopSuccess(status:Boolean)
        fun attendCouponSuccess(data: AttentionCouponDto)
        fun registryLiveResult(success:Boolean,msg:String)
    }

    interface LiveDetailGoodsView : BaseView {

    }

    interface LiveDetailRecordView : BaseView {

    }

    interface LiveDetailIntroductionView : BaseView {

    }

    interface View<T> : BaseView {
        fun setValue(t:T)
    }
}
