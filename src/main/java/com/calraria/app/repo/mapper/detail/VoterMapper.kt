/*
 * Converts a wrapped page of vote records into a Detail that holds only voter paging. That paging
 * has a load-more status, the page number, and a Voter list with formatted publish times.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.Config
import com.calraria.app.dto.VoteRecordItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toFullDate
import com.calraria.domin.entity.detail.Detail
import com.calraria.domin.entity.paging.LoadMoreState
import io.reactivex.functions.Function

object VoterMapper :
    Function<DataWrapperDto<ListWrapperDto<VoteRecordItemDto>>, Detail> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<VoteRecordItemDto>>): Detail {
        val size = dto.data?.content?.size ?: 0
        val pageSize = dto.data?.pageSize ?: Config.PAGE_SIZE
        // Fewer items than the page size marks the last page. For example, 7 items with pageSize
        // 20 gives STATUS_END, while 20 of 20 stays STATUS_LOADING. Missing content counts as 0,
        // so it ends.
        val loadMoreStatus = when {
            size < pageSize -> LoadMoreState.STATUS_END
            else -> LoadMoreState.STATUS_LOADING
        }
        return Detail(
            votePaging = Detail.VoterPaging(
                loadMoreStatus,
                dto.data?.page ?: 1,
                dto.data?.content?.map {
                    // Null record fields become empty strings. A missing publishTime skips
                    // toFullDate and gives an empty string.
                    Detail.Vote.Voter(
                        it?.userImg ?: "",
                        it?.userName ?: "",
                        it?.value ?: "",
                        it?.publishTime?.toFullDate() ?: "",
                        it?.uid ?: ""
                    )
                } ?: listOf()

            )
        )
    }
}
