/*
 * Turns the answer records inside a wrapped correct-book response into ExamItem rows and returns
 * them as the items of a RefreshState. Nothing is passed for the CorrectBook side; only items are
 * set.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.CorrectBookDto
import com.calraria.app.dto.CorrectBookWrapDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.CorrectBook
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object CorrectBookProblemsMapper :
    Function<DataWrapperDto<CorrectBookWrapDto<CorrectBookDto>>, RefreshState<CorrectBook, ExamItem>> {

    override fun apply(dto: DataWrapperDto<CorrectBookWrapDto<CorrectBookDto>>): RefreshState<CorrectBook, ExamItem> {

        val records = mutableListOf<ExamItem>()

        // Null data, content or record list gives empty items. A null record still adds an item
        // with empty id and title, and answerTime is widened to Long after the 0 fallback.
        dto.data?.content?.answerRecordDTOs?.forEach {

            records.add(
                element = ExamItem(
                    id = it?.tid ?: "",
                    title = it?.title ?: "",
                    answerTime = (it?.answerTime ?: 0).toLong()
                )
            )
        }

        return RefreshState(
            items = records
        )
    }
}
