/*
 * Drives a screen for one exam paper. The paper's identity comes from launch arguments, its header
 * fields from a detail request, its problem list from paged requests, and a restart request leads
 * into the quiz. Network results are written into the page state through setPageState rather than
 * sent to the view directly. The observer registered in init then copies name, author and exam
 * state to the view, and navigates when restartState becomes SUCCESS. load, list and restart all
 * read paperId and type from the page state that initRefreshPageState seeds.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.exam.ExamContract.PaperDetailView2
import com.calraria.app.mvp.refresh.RefreshBasePresenter
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamState
import com.calraria.domin.entity.exam.PaperDetail
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Quiz
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

@Deprecated("废弃")
class PaperDetailPresenter @Inject constructor(
    val repo: ExamRepoImpl
) : RefreshBasePresenter<PaperDetail, ProblemItem, PaperDetailView2>() {
    val paperId
        get() = pageState.paperId
    val type
        get() = pageState.type
    val firstProblemId
        get() = pageState.firstProblemId

    init {
        // A null page state falls back to empty text and ExamState.INITIAL, so the view is never
        // handed null.
        observeSubState({it.pageState}) {
            mView?.setAuthor(it?.author ?: "")
            mView?.setPaperName(it?.name ?: "")
            mView?.setExamState(it?.examState ?: ExamState.INITIAL)
            // A successful restart opens the quiz
            if (it?.restartState == TriState.SUCCESS) {
                mView?.toQuizDetail()
            }
        }
    }

    fun load() {
        safeRun {
            mView?.showProgress()
            asyncAssign(
                repo.loadPaperDetail(
                    paperId,
                    type
                )
            )
                .`as`(AutoDispose.autoDisposable(this@PaperDetailPresenter))
                .subscribe(object : CompletionObserver<PaperDetail>() {
                    override fun onDone() {
                        mView?.dismissProgress()
                    }

                    override fun onNext(t: PaperDetail) {
                        // Copies only the header fields, so paperId, type and restartState already
                        // held in the page state are kept.
                        setPageState {it.copy(name = t.name, author = t.author, firstProblemId = t.firstProblemId, examState = t.examState)}
                    }
                })
        }
    }

    override fun list(page: Int) {
        // Problems for the requested page go to the base class's listObserver for that same page.
        asyncAssign(repo.loadPaperProblems(paperId, type, page))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(listObserver(page))
    }

    override fun initRefreshPageState(params: Bundle?): PaperDetail {
        // With no bundle, the paperId is empty and the type is PAPER.
        val paperId = params?.getString("PARAM_PAPER_ID") ?: ""
        // The PAPER fallback applies only when params is null. A bundle without PARAM_EXAM_TYPE
        // gives getInt's default of 0 to Type.from.
        val type = ExamComplete.Type.from(params?.getInt("PARAM_EXAM_TYPE")
            ?: ExamComplete.Type.PAPER.value)
        return PaperDetail(paperId = paperId, type = type)
    }

    fun restart() {
        safeRun {
            mView?.showProgress()
            // Takes the first problem from the loaded list. Before any page has loaded, an empty
            // id is sent.
            val firstProblemId = items.firstOrNull()?.id ?: ""
            asyncAssign(repo.loadQuizDetail(paperId, firstProblemId, "", false, type))
                .`as`(AutoDispose.autoDisposable(this@PaperDetailPresenter))
                .subscribe(object: CompletionObserver<Quiz>() {
                    override fun onDone() {
                        mView?.dismissProgress()
                    }

                    override fun onNext(quiz: Quiz) {
                        // The returned quiz is not kept. Only the flag is set, and the init
                        // observer turns it into navigation.
                        setPageState {it.copy(restartState = TriState.SUCCESS)}
                    }
                })
        }
    }
}
