/*
 * Shows the study report for one exam paper. initPageState seeds the state's id and type from the
 * launch bundle, load() fetches the report for them, and onNext copies its fields into state. The
 * observers registered in init pass those fields on to the view.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.StudyReport
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class StudyReportPresenter
@Inject constructor(val repo: ExamRepoImpl) : BasePresenterImpl<StudyReport, ExamContract.StudyReportView>() {

    // Each pair binds one StudyReport field to one view setter, so a new field needs a pair here
    // and a copy in onNext.
    init {
        observeSubState({it.total}, {mView?.setTotal(it)})
        observeSubState({it.title}, {mView?.setPaperName(it)})
        observeSubState({it.correct}, {mView?.setCorrect(it)})
        observeSubState({it.error}, {mView?.setError(it)})
        observeSubState({it.score}, {mView?.setStatisticalScore(it)})
        observeSubState({it.attendanceRate}, {mView?.setAttendanceRate(it)})
        observeSubState({it.precision}, {mView?.setPrecision(it)})
    }

    fun getId(): String = state.id

    fun getType(): ExamComplete.Type = state.type

    override fun initPageState(params: Bundle?): StudyReport {
        // Fallbacks apply only when the bundle itself is null, giving an empty id and the PAPER
        // type. A bundle lacking the type key yields getInt's default 0, which goes to Type.from.
        return StudyReport(params?.getString("PARAM_PAPER_ID") ?: "",
                type = ExamComplete.Type.from(params?.getInt("PARAM_EXAM_TYPE") ?: ExamComplete.Type.PAPER.value))
    }

    fun load() = safeRun {
        mView?.showProgress()

        repo.getReport(getId(), getType()).asyncAssign().`as`(AutoDispose.autoDisposable<StudyReport>(this)).subscribe(object : CompletionObserver<StudyReport>(){
            // Hides the progress indicator that load() showed before subscribing.
            override fun onDone() {
                mView?.dismissProgress()
            }

            override fun onNext(t: StudyReport) {
                // id and type stay from the page state
                setState {
                    it.copy(title = t.title,
                            total = t.total,
                            correct = t.correct,
                            error = t.error,
                            score = t.score,
                            attendanceRate = t.attendanceRate,
                            precision = t.precision
                    )
                }
            }
        })
    }
}
