/*
 * Builds a RefreshState of ReplyItem trees from a wrapped reply page, using the mapReplyItems
 * extension. The server's total count is carried alongside the items.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.ReplierDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

object SimpleRepliesMapper :
    Function<DataWrapperDto<ListWrapperDto<ReplierDto>>, RefreshState<StubInfo, ReplyItem>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<ReplierDto>>): RefreshState<StubInfo, ReplyItem> {
        return RefreshState(
            items = dto.data?.content?.mapReplyItems()?.toMutableList() ?: mutableListOf(),
            total = dto.data?.total ?: 0
        )
    }
}
