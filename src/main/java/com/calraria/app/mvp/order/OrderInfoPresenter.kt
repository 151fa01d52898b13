/*
 * Drives the order screen by turning each user action into one repository request and passing its
 * result to the attached view. Every method follows the same path: asyncAssign wraps the
 * repository Observable, autoDisposable(this) ties the subscription to this presenter's lifecycle,
 * and a CompletionObserver forwards onNext to a single view callback. The view is reached through
 * mView with safe calls, so results that arrive while no view is attached are dropped. Only
 * orderEdit4Package and orderDelete show progress themselves, while those two plus orderBuy,
 * orderEdit4College and orderCancel hide it in onDone.
 */
package com.calraria.app.mvp.order

import android.os.Bundle
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.OrderInfoRepoImpl
import com.calraria.app.repo.impl.VideoRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import com.calraria.domin.entity.order.OrderFrame
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.ObservableSubscribeProxy
import javax.inject.Inject

class OrderInfoPresenter @Inject constructor(val repo: OrderInfoRepoImpl, val video: VideoRepoImpl) : BasePresenterImpl<OrderFrame, OrderContract.OrderInfoView>() {

    /**
     * Ignores params and starts each page from a new OrderFrame, so nothing is restored from the
     * Bundle.
     */
    override fun initPageState(params: Bundle?): OrderFrame {
        return OrderFrame()
    }

    /**
     * Loads the video list of one course and hands the dto to loadOrderCourse3.
     */
    fun getCourseVideoList(id: Int) {
        asyncAssign(video.getCourseVideoList(id))
                .`as`<ObservableSubscribeProxy<CourseVideoDto>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<CourseVideoDto>() {
                    override fun onNext(t: CourseVideoDto) {
                        mView?.loadOrderCourse3(t)
                    }

                    // Calls the local onDone instead of super.onError, so the base error handling
                    // is skipped and, with onDone empty, a failure leaves the view unchanged.
                    override fun onError(t: Throwable) {
                        onDone()
                    }

                    override fun onDone() {

                    }
                })
    }

    /**
     * Fetches the courses of one order and passes the whole list to loadOrderCourse, an empty list
     * included, unchanged.
     */
    fun orderCourse(orderId: Int) {
        asyncAssign(repo.getCourseList(orderId))
                .`as`<ObservableSubscribeProxy<List<OrderCourseItem>>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<List<OrderCourseItem>>() {
                    override fun onNext(t: List<OrderCourseItem>) {
                        mView?.loadOrderCourse(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {

                    }
                })
    }

    /**
     * Only the arrival of a result matters: the LoginBind value is dropped and loadCheck gets no
     * arguments. Errors reach the base observer because onError is not overridden.
     */
    fun orderCheck(orderId: Int) {
        asyncAssign(repo.orderCheck(orderId))
                .`as`<ObservableSubscribeProxy<LoginBind>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<LoginBind>() {
                    override fun onNext(t: LoginBind) {
                        mView?.loadCheck()
                    }

                    override fun onDone() {
                    }
                })
    }

    /**
     * Asks to pay an existing order; the answer goes to payOrder, the same callback used by
     * orderBuy and both edit calls.
     */
    fun orderPay(orderId: Int) {
        asyncAssign(repo.orderPay(orderId))
                .`as`<ObservableSubscribeProxy<OrderBuy>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<OrderBuy>() {
                    override fun onNext(t: OrderBuy) {
                        mView?.payOrder(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {
                    }
                })
    }

    /**
     * Requests a refund and passes the returned LoginBind to refundOrder.
     */
    fun orderRefund(orderId: Int) {
        asyncAssign(repo.orderRefund(orderId))
                .`as`<ObservableSubscribeProxy<LoginBind>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<LoginBind>() {
                    override fun onNext(t: LoginBind) {
                        mView?.refundOrder(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {
                    }
                })
    }


    /**
     * Creates an order from a goods id and sku id. Progress is not shown here, yet onDone hides
     * it.
     */
    fun orderBuy(goodsId: Int, skuId: Int) {
        asyncAssign(repo.orderBuy4College(goodsId, skuId))
                .`as`<ObservableSubscribeProxy<OrderBuy>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<OrderBuy>() {
                    override fun onNext(t: OrderBuy) {
                        mView?.payOrder(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {
                        mView?.dismissProgress()
                    }
                })
    }

    /**
     * Like orderEdit4Package but without showing progress first; onDone still hides it.
     */
    fun orderEdit4College(id: Int) {
        asyncAssign(repo.orderEdit4College(id))
                .`as`<ObservableSubscribeProxy<OrderBuy>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<OrderBuy>() {
                    override fun onNext(t: OrderBuy) {
                        mView?.payOrder(t)
                    }

                    override fun onDone() {
                        mView?.dismissProgress()
                    }
                })
    }

    /**
     * Shows progress before the request so the dismissProgress in onDone closes what this call
     * opened.
     */
    fun orderEdit4Package(id: Int) {
        mView?.showProgress()
        asyncAssign(repo.orderEdit4Package(id))
                .`as`<ObservableSubscribeProxy<OrderBuy>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<OrderBuy>() {
                    override fun onNext(t: OrderBuy) {
                        mView?.payOrder(t)
                    }

                    override fun onDone() {
                        mView?.dismissProgress()
                    }
                })
    }

    /**
     * Takes an Int id while orderDelete takes a String; the Boolean result goes to orderCancelDone
     * unchanged.
     */
    fun orderCancel(caseId: Int) {
        asyncAssign(repo.orderCancel(caseId))
                .`as`<ObservableSubscribeProxy<Boolean>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        mView?.orderCancelDone(t)
                    }

                    // The base error handling tells the user, then runs onDone so the progress is
                    // hidden on failure as well.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {
                        mView?.dismissProgress()
                    }
                })
    }

    /**
     * Shows progress, then hands the Boolean result to orderDeleteDone; onDone hides progress
     * after success or failure.
     */
    fun orderDelete(caseId: String) {
        mView?.showProgress()
        asyncAssign(repo.orderDelete(caseId))
                .`as`<ObservableSubscribeProxy<Boolean>>(autoDisposable(this))
                .subscribe(object : CompletionObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        mView?.orderDeleteDone(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onDone() {
                        mView?.dismissProgress()
                    }
                })
    }

}
