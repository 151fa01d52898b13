/*
 * Presenter for the shop screen that follows a shop and loads its details through the
 * search-service repository. Each call wraps the repository stream with asyncAssign, ties the
 * subscription to the presenter's lifecycle with AutoDispose and reports to mView. Because mView
 * may be null, every callback uses a safe call.
 */
package com.calraria.app.mvp.shop

import android.os.Bundle

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.app.repo.impl.SchoolLiveRepoImpl
import com.calraria.app.repo.impl.SearchServiceRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class ShopPresenter @Inject constructor(
        val mainRepoImpl: MainRepoImpl,
        val repo: SearchServiceRepoImpl,
        val liveRepoImpl:SchoolLiveRepoImpl,
        val uploadRepo: UploadRepoImpl
) : BasePresenterImpl<StubInfo, ShopContract.View>() {
    /**
     * The page state is an empty StubInfo whatever the bundle holds.
     */
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    /**
     * When the success flag is set, the view is told the follow succeeded. A couponId above 0 also
     * passes the whole result on, so a couponId of 0 means no coupon. A false flag reports an
     * error instead.
     */
    fun attendShop(id:Int,status:Int){
        asyncAssign(repo.attendShop(id,status))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<AttentionCouponDto>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: AttentionCouponDto) {
                        if(t.success){
                            mView?.attendShopSuccess(true)
                            if(t.couponId>0){
                                mView?.attendCouponSuccess(t)
                            }
                        }else{
                            mView?.error("关注失败")
                        }
                    }

                    // Calls onDone itself so hideRefreshing runs before the error is reported.
                    override fun onError(t: Throwable) {
                        onDone()
                        mView?.error("关注失败")
                    }

                })
    }
    fun getShopDetail(id:Int) {
        // Progress is shown before subscribing and dismissed in onDone, which onError also calls.
        mView?.showProgress()
        asyncAssign(repo.getShopDetail(id))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<ShopDetailDto>() {
                    override fun onDone() {
                        mView?.dismissProgress()
                    }

                    override fun onNext(t: ShopDetailDto) {
                        mView?.loadShopDatas(t)
                    }

                    override fun onError(t: Throwable) {
                        onDone()
                        mView?.error("加载失败")
                    }

                })
    }
}
