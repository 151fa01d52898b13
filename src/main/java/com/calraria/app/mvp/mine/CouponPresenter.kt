/*
 * Presenter that requests coupon pages from the repository and forwards each result to the view.
 */
package com.calraria.app.mvp.mine

import android.os.Bundle
import com.calraria.app.dto.CouponDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.CouponRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class CouponPresenter @Inject constructor(val repo: CouponRepoImpl)
    : BasePresenterImpl<StubInfo, CouponContract.View>() {
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    /**
     * The stream goes through asyncAssign and AutoDispose bound to this presenter, and each
     * emitted list is passed to loadDatas.
     */
    fun getCouponList(page: Int = 1) {
        repo.getCouponList(page)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<List<CouponDto>>(this))
            .subscribe(object : CompletionObserver<List<CouponDto>>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: List<CouponDto>) {
                    mView?.loadDatas(t)
                }

                // Errors reach the user only by ending the refresh indicator through onDone, with
                // no message.
                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }
}
