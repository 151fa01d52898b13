/*
 * Maps a wrapped reply page into a RefreshState of ReplyItem trees for the comment area, using the
 * mapReplyItems extension.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.ReplierDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.commentarea.CommentArea
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

object WholeRepliesMapper :
    Function<DataWrapperDto<ListWrapperDto<ReplierDto>>, RefreshState<CommentArea, ReplyItem>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<ReplierDto>>): RefreshState<CommentArea, ReplyItem> {
        // No total is passed here, unlike in SimpleRepliesMapper, so RefreshState's default total
        // applies. Missing data gives an empty mutable list.
        return RefreshState(
            items = dto.data?.content?.mapReplyItems()?.toMutableList() ?: mutableListOf()
        )
    }
}
