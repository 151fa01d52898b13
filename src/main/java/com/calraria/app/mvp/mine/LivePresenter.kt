/*
 * Presenter for the live screen, injected with a coupon repository and a school-live repository.
 * It defines only the initial page state, an empty StubInfo, and makes no repository calls.
 */
package com.calraria.app.mvp.mine

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.CouponRepoImpl
import com.calraria.app.repo.impl.SchoolLiveRepoImpl
import com.calraria.domin.entity.StubInfo
import javax.inject.Inject

class LivePresenter @Inject constructor(val repo: CouponRepoImpl,
                                               val live: SchoolLiveRepoImpl)
    : BasePresenterImpl<StubInfo, LiveContract.View>() {
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }


}
