/*
 * Sends order evaluations and fetches an evaluation coupon through the injected repository,
 * reporting results to the attached view. Each method builds a repository stream, applies
 * asyncAssign, binds it to this presenter with AutoDispose so the subscription ends with the
 * presenter's scope, and subscribes a CompletionObserver. Results reach the view only through the
 * nullable mView, so nothing is delivered while no view is attached.
 */
package com.calraria.app.mvp.order

import android.os.Bundle

import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.OrderInfoRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.order.OrderFrame
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class OrderEvalPresenter @Inject constructor(val repo: OrderInfoRepoImpl) : BasePresenterImpl<OrderFrame, OrderContract.OrderEvalView>() {

    /**
     * Page state is always a fresh empty OrderFrame; params are ignored.
     */
    override fun initPageState(params: Bundle?): OrderFrame {
        return OrderFrame()
    }

    fun orderEvalute(orderId: Int, score1: String, score2: String, score3: String, content: String) {
        repo.orderEvalute(orderId,score1,score2,score3,content)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<StubInfo>(this))
                .subscribe(object : CompletionObserver<StubInfo>() {
                    override fun onDone() {
                    }

                    // Any emitted StubInfo counts as success; its contents are never read and the
                    // view only receives true.
                    override fun onNext(t: StubInfo) {
                        mView?.orderEval(true)
                    }
                })
    }


    /**
     * Same flow as orderEvalute, but goodsEvaluateList is also forwarded to the repository as one
     * string.
     */
    fun orderEvalute4Package(orderId: Int, score1: String, score2: String, score3: String, content: String,goodsEvaluateList:String) {
        repo.orderEvalute4Package(orderId,score1,score2,score3,content,goodsEvaluateList)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<StubInfo>(this))
                .subscribe(object : CompletionObserver<StubInfo>() {
                    override fun onDone() {
                    }

                    override fun onNext(t: StubInfo) {
                        mView?.orderEval(true)
                    }
                })
    }


    fun getEvaluateCoupon() {
        repo.getEvaluateCoupon()
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<EvaluateCouponDto>(this))
                .subscribe(object : CompletionObserver<EvaluateCouponDto>() {
                    // The refresh indicator is cleared in onDone rather than in onNext.
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: EvaluateCouponDto) {
                        mView?.loadEvaluateData(t)
                    }
                })
    }

}
