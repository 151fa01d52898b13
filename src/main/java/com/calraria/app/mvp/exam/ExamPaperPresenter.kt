/*
 * Loads the exam paper list for a view. getAllExamPaperList asks the repository for papers of an
 * optional type and hands the result to the view's loadList. It stops the view's refresh indicator
 * when the stream ends or fails, and AutoDispose ties the subscription to this presenter.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.dto.PaperDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ExamPaperPresenter @Inject constructor(val repo: ExamRepoImpl) : BasePresenterImpl<PaperDto, ExamContract.PaperView>() {

    /**
     * Page state starts as an empty PaperDto, whatever the bundle holds.
     */
    override fun initPageState(params: Bundle?): PaperDto = PaperDto()

    fun getAllExamPaperList(type: Int?) {
        // A null type is passed unchanged to the repository.
        asyncAssign(repo.getAllExamPaperList(type))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<PaperDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: List<PaperDto>) {
                        mView?.loadList(t)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }
}
