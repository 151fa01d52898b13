/*
 * Runs the main screen. The init block watches parts of the Main page state to show update dialogs
 * and download progress. Each public method fetches one item through MainRepoImpl with asyncAssign
 * and passes it to the view. autoDisposable ties each subscription to this presenter. Every view
 * call goes through the nullable mView, so the call is skipped when no view is attached.
 */
package com.calraria.app.mvp.main

import android.content.Context
import android.os.Bundle
import com.calraria.app.dto.BindDeviceTokenDto
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.main.UpdateType
import com.uber.autodispose.kotlin.autoDisposable
import javax.inject.Inject

class MainPresenter @Inject constructor(val context: Context, val repo: MainRepoImpl) :
        BasePresenterImpl<Main, MainContract.View>(),
        MainContract.Presenter {

    /**
     * Reads updateUrl from the current state on each access, so it gives the latest value and not
     * the value held at construction.
     */
    val appUrl
        get() = state.updateUrl

    init {

        observeSubState({ it.updateType }) {
            when (it) {
                // Any other update type shows no dialog.
                UpdateType.OPTIONAL -> mView?.showOptionalUpdate()
                UpdateType.FORCE -> mView?.showForceUpdate()
                else -> {}
            }

        }

        // percent is a Double. It is truncated for the progress bar, and downloadDone fires only
        // at exactly 100.00. For example, 99.99 shows 99 and does not finish the download.
        observeSubState({ it.downLoadProgress }) {
            mView?.updateProgress(it.percent.toInt())
            if (it.percent == 100.00)
                mView?.downloadDone()
        }


    }

    /**
     * Ignores params and starts every page from a default Main.
     */
    override fun initPageState(params: Bundle?) = Main()

    fun getModalImg() {
        repo.getModalImg().asyncAssign()
                .autoDisposable(this)
                .subscribe(object : CompletionObserver<ModalImgDto>() {
                    override fun onNext(modalImgDto: ModalImgDto) {
                        mView?.showModalImg(modalImgDto)
                    }

                    override fun onDone() {}
                })
    }

    fun getCouponByShared(id: Int) {
        repo.getActivityLink(id).asyncAssign()
                .autoDisposable(this)
                .subscribe(object : CompletionObserver<GetActivityLinkDto>() {
                    override fun onNext(data: GetActivityLinkDto) {
                        // Only a positive providerId leads to the coupon dialog. Any other result
                        // is dropped without notice.
                        if (data.providerId > 0) {
                            mView?.showShareCoupon(data)
                        }
                    }

                    override fun onDone() {}

                    // Errors are silently ignored here
                    override fun onError(t: Throwable) {}
                })
    }


    fun loginPlatformCoupon() {
        repo.loginPlatformCoupon().asyncAssign()
                .autoDisposable(this)
                .subscribe(object : CompletionObserver<LoginPlatformCouponDto>() {
                    override fun onNext(data: LoginPlatformCouponDto) {
                        mView?.showPlatformCoupon(data)
                    }

                    override fun onDone() {}

                    // Errors are silently ignored here
                    override fun onError(t: Throwable) {}
                })
    }

    fun bindDeviceToken(deviceToken: String) {
        repo.bindDeviceToken(deviceToken).asyncAssign()
                .autoDisposable(this)
                .subscribe(object : CompletionObserver<BindDeviceTokenDto>() {
                    override fun onNext(data: BindDeviceTokenDto) {

                    }

                    override fun onDone() {}
                })
    }

    fun checkVersion() {
        safeRun {
            repo.checkVersion()
                    .asyncAssign()
                    .autoDisposable(this)
                    .subscribe(object : CompletionObserver<Main>() {
                        override fun onNext(main: Main) {
                            // Hands the fetched Main directly to view.version instead of storing
                            // it in state here.
                            mView?.version(main)
                        }

                        override fun onDone() {}
                    })
        }
    }

}
