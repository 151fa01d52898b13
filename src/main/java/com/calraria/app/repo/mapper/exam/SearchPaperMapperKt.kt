/*
 * Zero done is checked first, so 0 of 0 gives INITIAL. A count equal to the total gives FINISHED,
 * and any other count gives PART.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.domin.entity.exam.ExamState

    fun transState(doneCount: Int, total: Int): ExamState {
        return when (doneCount) {
            0 -> ExamState.INITIAL
            total -> ExamState.FINISHED
            else -> ExamState.PART
        }
    }
