/*
 * Presenter for the correct-book screen, which combines a paged problem list from
 * RefreshBasePresenter with summary totals. load fetches the summary and writes total, correct and
 * error into pageState. The observer registered in init pushes those three counts to the view,
 * using 0 when the state is null. list fetches one page and hands it to the base class's
 * listObserver.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.refresh.RefreshBasePresenter
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.exam.CorrectBook
import com.calraria.domin.entity.exam.ExamItem
import com.uber.autodispose.AutoDispose.autoDisposable
import javax.inject.Inject

class CorrectBookPresenter @Inject constructor(val repo: ExamRepoImpl) :
    RefreshBasePresenter<CorrectBook, ExamItem, ExamContract.CorrectBookView>() {

    val total get() = pageState.total

    val correct get() = pageState.correct

    val error get() = pageState.error

    init {
        observeSubState({ it.pageState }) {
            mView?.setTotal(it?.total ?: 0)
            mView?.setCorrect(it?.correct ?: 0)
            mView?.setError(it?.error ?: 0)
        }
    }

    override fun list(page: Int) {
        repo.loadCorrectBookProblems(page).asyncAssign().`as`(autoDisposable(this))
            .subscribe(listObserver(page))
    }

    override fun initRefreshPageState(params: Bundle?): CorrectBook {
        return CorrectBook()
    }

    fun load() = safeRun {
        mView?.showProgress()
        repo.loadCorrectBook().asyncAssign().`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<CorrectBook>() {

                override fun onDone() {
                    // Closes the progress indicator that load shows before it starts the request.
                    mView?.dismissProgress()
                }

                override fun onNext(t: CorrectBook) {
                    setPageState {
                        // copy receives total, correct and error by position, so it depends on
                        // those being the first three constructor parameters of CorrectBook, in
                        // that order.
                        it.copy(t.total, t.correct, t.error)
                    }
                }
            })
    }
}
