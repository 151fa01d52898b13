/*
 * Turns a paper search page into ExamItem entries, deriving each entry's state from how many of
 * its questions are answered.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.SearchPaperItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.exam.ExamItem

import io.reactivex.functions.Function

    object SearchPaperMapper : Function<DataWrapperDto<ListWrapperDto<SearchPaperItemDto>>, List<ExamItem>> {
        override fun apply(dto: DataWrapperDto<ListWrapperDto<SearchPaperItemDto>>): List<ExamItem> {
            // A null data or null content gives an empty list. A null item still maps to an
            // ExamItem with "" ids, time 0 and state INITIAL, since both counts default to 0.
            return dto.data?.let {
                it.content?.map {
                    // answerNum is both doneCount and the input to transState. With 3 of 10
                    // answered, the state is PART. With 10 of 10, it is FINISHED.
                    val answerNum = it?.answerNum ?: 0
                    val totalThread = it?.totalThread ?: 0
                    ExamItem(
                            id = it?.id ?: "",
                            name = it?.name ?: "",
                            createTime = it?.createTime ?: 0L,
                            examState = transState(answerNum, totalThread),
                            doneCount = it?.answerNum ?: 0
                    )
                }
            } ?: emptyList()
        }
    }
