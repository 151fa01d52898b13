/*
 * Loads the chapter screen's data and resets exercise progress on request, pushing each result to
 * the attached ChapterView. Every method builds an Rx chain from ExamRepoImpl or SearchRepoImpl,
 * passes it through asyncAssign and ties the subscription to this presenter through AutoDispose,
 * so a request still pending when the scope ends is disposed. Each observer hides the view's
 * refresh indicator on both onDone and onError. As a result, a failed request only stops the
 * spinner and never reaches the view's data callbacks. The view is reached through the nullable
 * mView, so results arriving with no view attached are dropped.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.Config
import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.dto.ResetQuestionExercisesDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.SearchRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.search.SearchHotItem
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

/**
 * 章节目录
 */

class ExamChapterPresenter @Inject constructor(
    val repo: ExamRepoImpl,
    val searchRepo: SearchRepoImpl
) : BasePresenterImpl<ChapterCategoryDto, ExamContract.ChapterView>() {
    /**
     * The bundle is ignored, and the page state always starts as an empty ChapterCategoryDto. The
     * lists fetched later go straight to the view rather than into this state.
     */
    override fun initPageState(params: Bundle?): ChapterCategoryDto {
        return ChapterCategoryDto()
    }

    /**
     * Fetches the top-level question bank categories and hands the whole list to loadSubData in
     * one call.
     */
    fun getQuestionBankCategory() {
        repo.getQuestionBankCategory()
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<QuestionBankCategoryDto.QuestionBankCategory>>() {
                    override fun onDone() {
                        // This runs on onDone and again in onError, so the refresh indicator stops
                        // whether the request succeeds or fails.
                        mView?.hideRefreshing()
                    }

                    override fun onNext(data: List<QuestionBankCategoryDto.QuestionBankCategory>) {
                        mView?.loadSubData(data)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * This overload sends 1 as the third argument, with null page number, page size and keyword.
     * The paged overload below sends 2 with Config.PAGE_SIZE and a keyword, so the two overloads
     * produce different requests from the same repo method.
     */
    fun getExercisesRateOfProgressList(questionCategoryId: Int, questionSubjectId: Int) {
        repo.getExercisesRateOfProgressList(
                null,
                null,
                1,
                questionCategoryId,
                questionSubjectId,
                null,
                null,
                null,
                null,
                null
        ).asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<ChapterCategoryDto>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(data: List<ChapterCategoryDto>) {
                        // Both overloads deliver to loadNodeData, so the view cannot tell which of
                        // them produced a given list.
                        mView?.loadNodeData(data)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * The paged, keyword-filtered variant. Its nullable ids and pageNum are forwarded unchanged,
     * so a null here reaches the repo as null.
     */
    fun getExercisesRateOfProgressList(
        pageNum: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        keyword: String?
    ) {
        repo.getExercisesRateOfProgressList(pageNum,
            Config.PAGE_SIZE,
            2,
            questionCategoryId,
            questionSubjectId,
            null,
            null,
            null,
            keyword,
            null)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<List<ChapterCategoryDto>>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(data: List<ChapterCategoryDto>) {
                    mView?.loadNodeData(data)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * Hot search items come from searchRepo rather than repo. Like the other methods, this one
     * only stops the refresh indicator when it fails.
     */
    fun getExamHots() {
        searchRepo.getExamHots()
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<List<SearchHotItem>>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(data: List<SearchHotItem>) {
                        mView?.loadHotData(data)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * currItem is never sent to the server. It is only handed back to resetData after a successful
     * response, which lets the view update the exact row that was reset. The
     * ResetQuestionExercisesDto payload itself is ignored.
     */
    fun resetQuestionExercises(currItem: Any, questionChapterId: Int?, questionSectionId: Int?) {
        repo.resetQuestionExercises(1, null, null, questionChapterId, questionSectionId, null)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<ResetQuestionExercisesDto>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(data: ResetQuestionExercisesDto) {
                        mView?.resetData(currItem)
                    }

                    override fun onError(t: Throwable) {
                        // On failure resetData is not called, so the item the caller passed in
                        // stays as it was on screen.
                        mView?.hideRefreshing()
                    }
                })
    }

    /**
     * This variant resets by tagId alone. It sends 2 as the first argument and nulls in both
     * chapter and section slots, where the chapter variant above sends 1.
     */
    fun resetQuestionExercises4TestPoint(currItem: Any, tagId: Int?) {
        repo.resetQuestionExercises(2, null, null, null, null, tagId)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<ResetQuestionExercisesDto>() {
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(data: ResetQuestionExercisesDto) {
                        mView?.resetData(currItem)
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }
                })
    }
}
