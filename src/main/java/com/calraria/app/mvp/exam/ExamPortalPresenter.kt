/*
 * Drives the exam portal screen. getIndex and getQuestionBankCategory fetch data from the
 * repository and push it to the view. updateRecommendPlan and delPlan change a plan and then call
 * getIndex, so the view reloads the index. Every subscription is bound to this presenter through
 * AutoDispose, and the view is reached through the nullable mView, so view calls made after mView
 * becomes null are skipped.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ExamPortalPresenter @Inject constructor(val repo: ExamRepoImpl) : BasePresenterImpl<ExamIndexDto, ExamContract.IndexView>() {

    /**
     * Initial page state is an empty ExamIndexDto, and params is not read.
     */
    override fun initPageState(params: Bundle?): ExamIndexDto {
        return ExamIndexDto()
    }

    fun getIndex() {
        asyncAssign(repo.getIndex())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<ExamIndexDto>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: ExamIndexDto) {
                        mView?.loadIndexData(t)
                    }

                    // Hiding the refresh indicator on error as well as on completion keeps it from
                    // spinning after a failed load.
                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    fun getQuestionBankCategory() {
        asyncAssign(repo.getQuestionBankCategory())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<QuestionBankCategoryDto.QuestionBankCategory>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: List<QuestionBankCategoryDto.QuestionBankCategory>) {
                        mView?.loadCategoryData(t)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * Shows progress, sends the updated recommendation with its start time, and reloads the index
     * on success. No onError override is given here, so failures go to CompletionObserver's own
     * handling.
     */
    fun updateRecommendPlan(id: String, recommendId: String, startTime: Long) {
        safeRun {
            mView?.showProgress()
            asyncAssign(repo.updateRecommend(id, recommendId, startTime))
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(object : CompletionObserver<StubInfo>() {
                        override fun onDone() {
                            mView?.hideRefreshing()
                        }

                        override fun onNext(t: StubInfo) {
                            getIndex()
                        }
                    })
        }
    }

    fun delPlan(puId: Int) {
        asyncAssign(repo.deleteStudyPlanInfo(puId))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<StubInfo>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    // A successful delete triggers a fresh getIndex, so the view's index data is
                    // reloaded from the repository after the change.
                    override fun onNext(t: StubInfo) {
                        getIndex()
                    }
                })
    }
}
