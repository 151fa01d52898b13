/*
 * Maps a paged paper-search response into a refresh state of exam search items whose page state
 * type is StubInfo, the input type that ExamResultMapper accepts.
 */
package com.calraria.app.repo.mapper.search

import com.calraria.app.dto.SearchPaperItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.search.ExamSearchItem

import io.reactivex.functions.Function

object SearchPapersMapper : Function<DataWrapperDto<ListWrapperDto<SearchPaperItemDto>>,
        RefreshState<StubInfo, ExamSearchItem>> {
    override fun apply(
        dto: DataWrapperDto<ListWrapperDto<SearchPaperItemDto>>
    ): RefreshState<StubInfo, ExamSearchItem> {
        // A null data or content gives an empty mutable list, and a null element becomes an item
        // with an empty id and name and a time of 0.
        val items = dto.data?.content?.map {
            ExamSearchItem(
                id = it?.id ?: "",
                name = it?.name ?: "",
                time = it?.createTime ?: 0L
            )
        }?.toMutableList() ?: ArrayList()
        return RefreshState(items = items)
    }
}
