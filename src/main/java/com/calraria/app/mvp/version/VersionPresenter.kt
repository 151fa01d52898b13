/*
 * Downloads an app upgrade through the repository and passes each progress emission to the
 * attached view. The subscription is auto-disposed with this presenter as its scope.
 */
package com.calraria.app.mvp.version

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MainRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.main.Main
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class VersionPresenter @Inject constructor(val repo: MainRepoImpl) :
  BasePresenterImpl<StubInfo, VersionContract.View>() {
  override fun initPageState(params: Bundle?): StubInfo {
    return StubInfo()
  }

  fun downloadApp(new: Main = Main()) {
    safeRun {
      repo.upgradeApp(new.updateUrl).asyncAssign()
        .autoDispose(this)
        .subscribe(object : CompletionObserver<Main>() {
          override fun onNext(t: Main) {
            // Emissions that arrive while no view is attached are dropped.
            mView?.apply {
              // Only the progress is copied into the caller's Main, so the view gets back the same
              // object passed to downloadApp.
              new.downLoadProgress = t.downLoadProgress
              updateProgress(new)
            }
          }

          override fun onError(t: Throwable) {
            super.onError(t)
          }

          override fun onDone() {

          }
        })
    }
  }
}
