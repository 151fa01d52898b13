/*
 * Presenter with an empty StubInfo page state that starts two independent repository requests:
 * fetching the user's own info and checking the app version, whose result is stored app-wide.
 */
package com.calraria.app.mvp

import android.os.Bundle
import com.calraria.app.SiboApp
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.main.Main
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class NullPresenter @Inject constructor(val newRepo: NewAccountRepoImpl,val mainRepoImpln: MainRepoImpl) : BasePresenterImpl<StubInfo, BaseView>() {
    override fun initPageState(params: Bundle?): StubInfo {
       return  StubInfo()
    }

    fun getUserInfo() {
        // The success callback is empty, so the fetched info is not kept here; only failures reach
        // the view, and only while mView is non-null.
        newRepo.getMyUserInfo(null, null, null, {

        }) { mView?.error(it) }
    }

    fun checkVersion() {
        safeRun {
            mainRepoImpln.checkVersion()
                    .asyncAssign()
                    .`as`(AutoDispose.autoDisposable(this@NullPresenter))
                    .subscribe(object : CompletionObserver<Main>() {
                        override fun onNext(main: Main) {
                            // Each emission overwrites SiboApp.versionEntity, so the latest
                            // version info stays readable app-wide.
                            SiboApp.versionEntity = main
                        }

                        override fun onDone() {
                        }

                    })
        }
    }
}
