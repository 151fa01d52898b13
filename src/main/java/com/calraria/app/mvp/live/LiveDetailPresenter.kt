/*
 * Runs three requests for the live-detail screen: following a shop, registering for a live event
 * and loading its detail. Each result goes to the LiveDetailView. Every request passes through
 * asyncAssign and is bound to this presenter's scope with AutoDispose, then received by a
 * CompletionObserver. Each callback reaches the view through mView?, so results that arrive with
 * no view attached are dropped.
 */
package com.calraria.app.mvp.live

import android.os.Bundle
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.LiveDetailRepoImpl
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.app.repo.impl.SearchServiceRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.live.Live
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class LiveDetailPresenter @Inject constructor(
        val mainRepoImpl: MainRepoImpl, val repo: SearchServiceRepoImpl, val liveRepoImpl: LiveDetailRepoImpl, val user:UserRepoImpl
): BasePresenterImpl<Live, LiveDetailContract.LiveDetailView>() {

    override fun initPageState(params: Bundle?): Live {
        return Live()
    }

    /**
     * A successful follow calls attendShopSuccess(true). If couponId is above zero it also calls
     * attendCouponSuccess with the response; with couponId 0 only the first call happens. An
     * unsuccessful response shows a fixed failure message, and this code never calls
     * attendShopSuccess(false).
     */
    fun attendShop(id:Int,status:Int){
        repo.attendShop(id, status).asyncAssign()
                .`as`(AutoDispose.autoDisposable<AttentionCouponDto>(this))
                .subscribe(object : CompletionObserver<AttentionCouponDto>(){
                    override fun onNext(t: AttentionCouponDto) {
                        if(t.success){
                            mView?.attendShopSuccess(true)
                            if(t.couponId > 0) {
                                mView?.attendCouponSuccess(t)
                            }
                        }else{
                            mView?.error("关注失败")
                        }
                    }

                    // The failure text is shown here. onDone is called directly, so the refresh
                    // indicator is cleared on failure too.
                    override fun onError(t: Throwable) {
                        mView?.error("关注失败")
                        onDone()
                    }

                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                })
    }


    /**
     * On success the view gets the server's success flag and message. On error it gets both
     * error() and registryLiveResult(false, fixed message), so it sees a failure result either
     * way. The empty onDone means this request never hides the refresh indicator.
     */
    fun registryLive(liveInfoId:Int,userId:Long) {
        liveRepoImpl.registryLive(liveInfoId, userId).asyncAssign()
                .`as`(AutoDispose.autoDisposable<Live>(this))
                .subscribe( object : CompletionObserver<Live>() {
                    override fun onNext(t: Live) {
                        mView?.registryLiveResult(t.success, t.msg)
                    }

                    override fun onError(t: Throwable) {
                        mView?.error(t.message ?: "")
                        mView?.registryLiveResult(false, "报名失败")
                    }

                    override fun onDone() {

                    }
                })

    }

    /**
     * On success the detail is passed straight to loadLiveDetail. The view's hideRefreshing is
     * called from onDone.
     */
    fun getLiveDetail(id: Int) {
        liveRepoImpl.getLiveDetail(id).asyncAssign()
                .`as`(AutoDispose.autoDisposable<LiveDetailDto>(this))
                .subscribe(object : CompletionObserver<LiveDetailDto>(){
                    override fun onNext(t: LiveDetailDto) {
                        mView?.loadLiveDetail(t)
                    }

                    override fun onError(t: Throwable) {
                        // A throwable with no message produces an empty error string.
                        mView?.error(t.message ?: "")
                        // On failure the view receives null, so loadLiveDetail must treat null as
                        // a failed load.
                        mView?.loadLiveDetail(null)
                    }

                    override fun onDone() {
                        mView?.hideRefreshing()
                    }
                })
    }
}
