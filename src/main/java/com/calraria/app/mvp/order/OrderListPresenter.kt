/*
 * Drives the order list screen: each public method starts one repository call, runs it through
 * asyncAssign, binds the subscription to this presenter through AutoDispose and forwards the
 * result to the view. The view is reached through safe calls on mView, so a result that arrives
 * while no view is attached is dropped. No state is kept between calls. Page and type are only
 * passed through, and type is handed back to the view alongside each result.
 */
package com.calraria.app.mvp.order

import android.os.Bundle

import com.calraria.app.dto.OrderListDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.OrderInfoRepoImpl
import com.calraria.app.repo.impl.OrderListRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderFrame
import com.calraria.domin.entity.order.OrderStateItem
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class OrderListPresenter @Inject constructor(val repo: OrderListRepoImpl, val orderRepo: OrderInfoRepoImpl) :
    BasePresenterImpl<OrderFrame, OrderContract.OrderListView>() {
    /**
     * The page state is always a new, empty OrderFrame, and params is not read.
     */
    override fun initPageState(params: Bundle?): OrderFrame {
        return OrderFrame()
    }

    fun orderStates() {
        // AutoDispose ties this subscription to the presenter's scope, so it is disposed when that
        // scope ends; only emitted items reach the view.
        repo.orderStates().asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<List<OrderStateItem>>() {
                override fun onNext(t: List<OrderStateItem>) {
                    mView?.loadOrderStates(t)
                }

                override fun onDone() {}
            })
    }

    fun orderList(page: Int, type: Int) {
        repo.orderItems(page, type).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<List<OrderListDto.OrderListItemDto>>() {
                override fun onNext(t: List<OrderListDto.OrderListItemDto>) {
                    mView?.loadOrderItems(type, t)
                }

                // On failure the view still gets a call for this type, with an empty list, just as
                // it would for a page with no items.
                override fun onError(t: Throwable) {
                    mView?.loadOrderItems(type, emptyList())
                }

                override fun onDone() {}
            })
    }

    /**
     * The repository never sees type; it goes back to loadCheck once a LoginBind is emitted, and
     * that LoginBind's content is not used.
     */
    fun orderCheck(type: Int, orderId: Int) {
        orderRepo.orderCheck(orderId).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<LoginBind>() {
                override fun onNext(t: LoginBind) {
                    mView?.loadCheck(type)
                }

                override fun onDone() {}
            })
    }

    fun orderEdit4College(id: Int) {
        // The progress indicator is shown before the request starts and is hidden in onDone.
        mView?.showProgress()
        orderRepo.orderEdit4College(id).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
                override fun onNext(t: OrderBuy) {
                    // Only the url from the OrderBuy result is passed on, together with the id
                    // that was requested.
                    mView?.buy4College(id, t.url)
                }

                override fun onDone() {
                    mView?.dismissProgress()
                }
            })

    }

    fun orderEdit4Package(id: Int) {
        mView?.showProgress()
        orderRepo.orderEdit4Package(id).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
                override fun onNext(t: OrderBuy) {
                    mView?.buy4College(id, t.url)
                }

                override fun onDone() {
                    mView?.dismissProgress()
                }

                // Errors are routed to onDone, so the progress indicator is dismissed on failure
                // as well as on completion.
                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }

    fun orderCancel(caseId: Int) {
        // The view receives the Boolean result, and dismissProgress runs on completion or on
        // error.
        orderRepo.orderCancel(caseId).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    mView?.orderCancelDone(t)
                }

                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }

    fun orderDelete(caseId: String) {
        // Follows the same flow as orderCancel, except that the case id here is a String.
        orderRepo.orderDelete(caseId).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    mView?.orderDeleteDone(t)
                }

                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }
}
