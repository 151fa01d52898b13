/*
 * Holds the completion screen's state. It builds an ExamComplete from the launch bundle once and
 * exposes its fields through getters that read the current state on each access.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.exam.ExamComplete
import javax.inject.Inject

/**
 * @description: 考试完成界面
 */

class ExamCompletePresenter @Inject constructor() : BasePresenterImpl<ExamComplete, ExamContract.ExamCompleteView>(){

    val id get() = state.id
    val type get() = state.type
    val correct  get() = state.correct
    val error get() = state.error
    val isPlanFinished get() = state.isPlanFinished

    /**
     * The ?: fallbacks apply only when params is null. Bundle.getInt returns 0 and getBoolean
     * returns false for a missing key, so a bundle lacking PARAM_IS_PLAN_FINISHED yields false and
     * hides the report button.
     */
    override fun initPageState(params: Bundle?): ExamComplete {
        return ExamComplete(
            params?.getString("PARAM_PAPER_ID") ?: "",
            ExamComplete.Type.from(params?.getInt("PARAM_EXAM_TYPE") ?: ExamComplete.Type.PAPER.value),
            params?.getInt("PARAM_CORRECT_COUNT") ?: 0,
            params?.getInt("PARAM_ERROR_COUNT") ?: 0,
            params?.getBoolean("PARAM_IS_PLAN_FINISHED") ?: true
        )
    }
}
