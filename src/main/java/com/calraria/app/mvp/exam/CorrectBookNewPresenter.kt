/*
 * Presenter for the wrong-question book screen. Each method runs one repository call through
 * asyncAssign, ties the subscription to this presenter's lifecycle with autoDisposable, and
 * reports the result to the view, which may be absent. Clearing wrong questions leads into a
 * recount when the repository reports success, so the view receives fresh counts. The removal
 * setting is read and written as an Int, and a failed write shows the other value.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose.autoDisposable
import javax.inject.Inject

class CorrectBookNewPresenter @Inject constructor(val repo: ExamRepoImpl) :
    BasePresenterImpl<StubInfo, ExamContract.CorrectBookNewView>() {

    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    fun clearWrongQuestion() {
        repo.clearWrongQuestion().asyncAssign().`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // A true result starts a fresh count so the view shows updated totals; a false
                    // result ends without reloading anything.
                    if (t) countWrongQuestion() else onDone()
                }

                override fun onError(t: Throwable) {
                    onDone()
                }

                override fun onDone() {
                }
            })
    }

    fun countWrongQuestion() {
        repo.countWrongQuestion().asyncAssign().`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<CountWrongQuestionDto>() {
                override fun onDone() {
                    // onError also routes here, so a failed count still stops the refresh
                    // indicator.
                    mView?.hideRefreshing()
                }

                override fun onNext(t: CountWrongQuestionDto) {
                    mView?.loadData(t)
                }

                override fun onError(t: Throwable) {
                    onDone()
                }

            })
    }

    fun setRemoveSetting(data: Int) {
        repo.setRemoveSetting(data).asyncAssign().`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // Example: a failed save of 1 shows 2, and a failed save of any other value
                    // shows 1.
                    if (t) {
                        mView?.loadSetting(data)
                    } else {
                        // Not saved: show the other option instead
                        mView?.loadSetting(if (data == 1) 2 else 1)
                    }
                }

                override fun onError(t: Throwable) {
                    // An error is handled like an unsaved result, so the view still switches to
                    // the other option.
                    onNext(false)
                    onDone()
                }

                override fun onDone() {
                }
            })
    }

    fun getRemoveSetting() {
        repo.getRemoveSetting().asyncAssign().`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<Int>() {
                override fun onNext(t: Int) {
                    mView?.loadSetting(t)
                }

                override fun onError(t: Throwable) {
                    // A failed read leaves the view's current setting unchanged.
                    onDone()
                }

                override fun onDone() {
                }
            })
    }
}
