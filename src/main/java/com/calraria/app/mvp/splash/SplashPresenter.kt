/*
 * Routes the splash screen and loads version data. getMyUserInfo asks the account repository for
 * the current user and sends the view to the main screen on success or to login on failure.
 * checkVersion subscribes to the version check, ties the subscription to this presenter through
 * AutoDispose, and stores each result in a static field on SiboApp.
 */
package com.calraria.app.mvp.splash

import android.os.Bundle

import com.calraria.app.SiboApp
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.SysRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.splash.Splash
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class SplashPresenter @Inject constructor(
    val repo: UserRepoImpl,
    val newRepo: NewAccountRepoImpl,
    val sysRepo: SysRepoImpl,
    val mineRepoImpl: MineRepoImpl,
    val mainRepoImpln: MainRepoImpl

) : BasePresenterImpl<Splash, SplashContract.View>(), SplashContract.Presenter {


    /**
     * The page state is always a fresh Splash, whatever params hold.
     */
    override fun initPageState(params: Bundle?): Splash = Splash()


    // A valid user session leads to the main screen, otherwise to login.
    fun getMyUserInfo() {
        safeRun {

            // mView is nullable, so the navigation call is skipped if no view is attached.
            newRepo.getMyUserInfo(onSuccess = {
                this.mView?.toMain()
            }, onFail = {
                this.mView?.toLogin()
            })
        }
    }

    fun checkVersion() {
        safeRun {
            mainRepoImpln.checkVersion().asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<Main>() {
                    override fun onNext(main: Main) {
                        // Each emitted Main replaces the previous value, so the last emission
                        // wins.
                        SiboApp.versionEntity = main
                    }

                    override fun onDone() {
                    }
                })
        }
    }

}
