/*
 * Loads the category list and per-category correct-rate rankings from ExamRepoImpl and pushes each
 * result into the CorrectRateView contract. Every request runs through asyncAssign and is disposed
 * with this presenter via AutoDispose. Results reach the view only while mView is set, and errors
 * end quietly without touching the view.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle

import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class ExamCorrectRatePresenter @Inject constructor(
        val repo: ExamRepoImpl,
        val postRepo: PostRepoImpl
) : CommentPresenter<StubInfo, ExamContract.CorrectRateView>(repo) {
    /**
     * Page state is a fresh StubInfo with nothing restored from params.
     */
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo();
    }

    fun getCategoryList() {
        repo.getCategoryList().asyncAssign().`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<GetCategoryListDto>>() {
                    override fun onNext(t: List<GetCategoryListDto>) {
                        // The list goes to loadTab, which builds the tabs and pages.
                        mView?.loadTab(t)
                    }

                    // Errors fall through to the empty onDone, so the screen keeps whatever it
                    // already shows.
                    override fun onError(t: Throwable) {
                        onDone()
                    }

                    override fun onDone() {}
                })
    }

    fun getCorrectRateRank(id: Int) {
        repo.getCorrectRateRank(id).asyncAssign().`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<GetCorrectRateRankDto>() {
                    override fun onNext(t: GetCorrectRateRankDto) {
                        // The requested id travels with the result because loadList sends it to
                        // every page view.
                        mView?.loadList(id, t)
                    }

                    override fun onError(t: Throwable) {
                        onDone()
                    }

                    override fun onDone() {}
                })
    }
}
