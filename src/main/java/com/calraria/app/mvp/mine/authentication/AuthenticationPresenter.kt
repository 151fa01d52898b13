/*
 * Presenter for the authentication screen; it is injected with a coupon repository that nothing
 * here calls, and its page state is a fresh StubInfo.
 */
package com.calraria.app.mvp.mine.authentication

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.CouponRepoImpl
import com.calraria.domin.entity.StubInfo

import javax.inject.Inject

class AuthenticationPresenter @Inject constructor(
    val repo: CouponRepoImpl
) : BasePresenterImpl<StubInfo, AuthenticationContract.View>() {
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

}
