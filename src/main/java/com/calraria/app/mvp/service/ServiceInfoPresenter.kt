/*
 * Backs a goods or service detail screen by turning each view action into one repository request,
 * run through asyncAssign and bound to this presenter's lifecycle with AutoDispose. Each result is
 * handed to the nullable view mView, so a detached view simply receives nothing. Favor and
 * package-attend calls end by hiding the refresh indicator, while order, coupon, group and share
 * calls end by dismissing a progress indicator. orderCancel chains into orderBuy4Activity, so a
 * fresh activity order is placed only after the cancel reports true.
 */
package com.calraria.app.mvp.service

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountBindRepoImpl
import com.calraria.app.repo.impl.OrderInfoRepoImpl
import com.calraria.app.repo.impl.ServiceRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.order.OrderBuy
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

/**
 * All four repositories arrive through constructor injection; orderInfoRepo is declared var, so
 * unlike the others it can be reassigned after construction.
 */
class ServiceInfoPresenter @Inject
constructor(val user: UserRepoImpl, val repo: ServiceRepoImpl,
            var orderInfoRepo: OrderInfoRepoImpl, val accountRepo: AccountBindRepoImpl) : BasePresenterImpl<StubInfo, ServiceInfoContract.View>() {


    // params is ignored, so every page starts from a new StubInfo whatever Bundle is passed.
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    fun serviceFavor(goodsId: Int) {
        // onError calls the base handling and then routes through onDone, so the refresh indicator
        // is hidden on failure as well as on completion; the outcome reaches the view only through
        // collectDone's Boolean.
        repo.collectGoods(goodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object: CompletionObserver<Boolean>(){
            override fun onDone() {
                mView?.hideRefreshing()
            }

            override fun onNext(t: Boolean) {
                mView?.collectDone(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                onDone()
            }
        })
    }

    fun serviceUnFavor(goodsId: Int) {
        // Mirrors serviceFavor, but reports the outcome through uncollectDone.
        repo.uncollectGoods(goodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object: CompletionObserver<Boolean>(){
            override fun onDone() {
                mView?.hideRefreshing()
            }
            override fun onNext(t: Boolean) {
                mView?.uncollectDone(t)
            }
            override fun onError(t: Throwable) {
                super.onError(t)
                onDone()
            }
        })
    }

    fun attendGoods4Package(goodsId: Int,status: Int){
        // The Boolean result goes to uncollectDone, the same view callback serviceUnFavor uses, so
        // the view handles both results on one path.
        repo.attendGoods4Package(goodsId,status).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object: CompletionObserver<Boolean>(){
            override fun onDone() {
                mView?.hideRefreshing()
            }
            override fun onNext(t: Boolean) {
                mView?.uncollectDone(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                onDone()
            }
        })
    }

    // On success the OrderBuy goes to toPay; on failure the view gets the exception message, or a
    // fixed purchase-failure text when the message is null, and progress is dismissed directly
    // rather than through onDone.
    fun orderBuy4College(goodsId: Int, skuId: Int, sponsorId: Int? = null) {
        orderInfoRepo.orderBuy4College(goodsId, skuId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: OrderBuy) {
                mView?.toPay(t)
            }

            override fun onError(t: Throwable) {
                mView?.error(t.message ?: "购买失败")
                mView?.dismissProgress()
            }

        })
    }

    // The success path always calls toPay4Activity with autoJump true and isJoin false, since this
    // method takes neither flag.
    fun orderBuy4Cut(goodsId: Int, sponsorId: Int,skuId: Int) {
        orderInfoRepo.orderBuy4Cut(goodsId, sponsorId, skuId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: OrderBuy) {
                mView?.toPay4Activity(true,t,false)
            }

            override fun onError(t: Throwable) {
                mView?.error(t.message ?: "购买失败")
                mView?.dismissProgress()
            }
        })
    }

    // Only skuId, goodsId, actGoodsId and the nullable groupId reach the repository;
    // autoJump2Order and isJoin are held by the observer and replayed with the result. For
    // example, a call with the defaults ends in toPay4Activity(true, order, false).
    fun orderBuy4Activity(skuId: Int, goodsId: Int, actGoodsId: Int,groupId:Int? = null,autoJump2Order:Boolean = true,isJoin:Boolean = false) {
        orderInfoRepo.orderBuy4Activity(skuId, goodsId, actGoodsId,groupId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: OrderBuy) {
                mView?.toPay4Activity(autoJump2Order,t,isJoin)
            }

            override fun onError(t: Throwable) {
                mView?.error(t.message ?: "购买失败")
                onDone()
            }
        })
    }

    // A package order is keyed only by pkgId, and on success it goes to the same toPay screen as
    // the college order.
    fun orderBuy4Package(pkgId: Int) {
        orderInfoRepo.orderBuy4Package(pkgId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<OrderBuy>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: OrderBuy) {
                mView?.toPay(t)
            }

            override fun onError(t: Throwable) {
                mView?.error(t.message ?: "购买失败")
                onDone()
            }
        })
    }

    // The view receives null as the selected coupon and 0 as the type, while getAvailCouponList
    // passes its caller's values to the same loadCouponList; errors only dismiss progress.
    fun getCouponListOfGoods(goodsId: Int) {

        orderInfoRepo.getCouponListOfGoods(goodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<List<CouponDto>>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: List<CouponDto>) {
                mView?.loadCouponList(null, 0, t)
            }

            override fun onError(t: Throwable) {
                onDone()
            }
        })
    }

    // ruleId is echoed back with the Boolean so the view can match each result to the coupon rule
    // it requested.
    fun receiveCoupon(ruleId: Int) {
        orderInfoRepo.receiveCoupon(ruleId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Boolean>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: Boolean) {
                mView?.loadReceiveCoupon(ruleId, t)
            }

            override fun onError(t: Throwable) {
                onDone()
            }
        })
    }

    // Errors only dismiss progress, so the view keeps whatever group list it last showed.
    fun getCanJoinGroups(actGoodsId: Int){
        repo.getCanJoinGroups(actGoodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<List<GetCanJoinGroupsDto>>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: List<GetCanJoinGroupsDto>) {
                mView?.loadCanJoinGroups(t)
            }

            override fun onError(t: Throwable) {
                mView?.dismissProgress()
            }
        })
    }

    // All three ids go to the repository in the same order, and failures are silent apart from
    // dismissing progress.
    fun getGroupDetailInfo(actGoodsId: Int, groupId: Int,goodsId: Int) {
        repo.getGroupDetailInfo(actGoodsId,groupId,goodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<GetGroupDetailInfoDto>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: GetGroupDetailInfoDto) {
                mView?.loadGroupDetailInfo(t)
            }

            override fun onError(t: Throwable) {
                mView?.dismissProgress()
            }
        })
    }

    // Cancels the pending order, then places the activity order again on success
    fun orderCancel(context: Context,caseId: Int,skuId: Int, goodsId: Int, actGoodsId: Int,groupId:Int? = null,autoJump2Order:Boolean = true,isJoin:Boolean = false){
        // Progress is shown here and not dismissed on the success path; the chained
        // orderBuy4Activity closes it in its own onDone or onError.
        mView?.showProgress()

        orderInfoRepo.orderCancel(caseId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Boolean>() {
            // onDone is left empty, so the progress indicator stays up across the cancel and the
            // follow-up order.
            override fun onDone() {
            }

            override fun onNext(t: Boolean) {
                // Only a true result places the new order; false, like an error, dismisses
                // progress and shows a short toast with a fixed cancel-failure text.
                if (t) {
                    orderBuy4Activity(skuId,goodsId,actGoodsId,groupId,autoJump2Order,isJoin)
                }else{
                    mView?.dismissProgress()
                    // The Toast uses the caller's context, so that context must still be able to
                    // show UI when the request finishes.
                    Toast.makeText(context, "取消订单失败", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onError(t: Throwable) {
                mView?.dismissProgress()
                Toast.makeText(context, "取消订单失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    // type goes both to the repository and back to the view, while selectedCouponId only returns
    // to the view. For example, (12, 3, 1) queries (12, 1) and ends in loadCouponList(3, 1, list).
    fun getAvailCouponList(caseId: Int,selectedCouponId:Int? = null,type:Int){
        mView?.showProgress()
        orderInfoRepo.getAvailCouponList(caseId,type).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object: CompletionObserver<List<CouponDto>>(){
            override fun onNext(t: List<CouponDto>) {
                mView?.loadCouponList(selectedCouponId,type,t)
            }

            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onError(t: Throwable) {
                mView?.dismissProgress()
            }

        })
    }

    // No onError override exists here, so failures get only CompletionObserver's default onError
    // handling before reaching the view.
    fun orderEdit4College(id: Int, couponId: Int? = null, platCouponId: Int? = null){
        orderInfoRepo.orderEdit4College(id,couponId,platCouponId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object:
                CompletionObserver<OrderBuy>(){
            override fun onNext(t: OrderBuy) {
                mView?.toPay(t)
            }
            override fun onDone() {
                mView?.dismissProgress()
            }
        })
    }

    // The Int result is passed unchanged to toSponsorShare; failures dismiss progress without any
    // message.
    fun sponsorShare(activityId: Int,goodsId: Int){
        orderInfoRepo.sponsorShare(activityId,goodsId).asyncAssign().`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Int>() {
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: Int) {
                mView?.toSponsorShare(t)
            }

            override fun onError(t: Throwable) {
                onDone()
            }
        })
    }
}
