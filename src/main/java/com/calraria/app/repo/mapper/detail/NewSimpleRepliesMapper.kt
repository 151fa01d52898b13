/*
 * Maps a wrapped reply page into a tree of ReplyItem objects. apply unwraps the content list and
 * hands it to mapReplyItems, which recurses into each reply's children. The field defaults are the
 * same as in the List<ReplierDto?> extension mapReplyItems.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.ReplierDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.detail.ReplyItem
import io.reactivex.functions.Function

object NewSimpleRepliesMapper :
    Function<DataWrapperDto<ListWrapperDto<ReplierDto>>, List<ReplyItem>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<ReplierDto>>): List<ReplyItem> {
        // A null data or null content gives an empty list instead of an error.
        return mapReplyItems(dto.data?.content)
    }

    fun mapReplyItems(repliers: List<ReplierDto?>?): List<ReplyItem> {
        // A null element still becomes a ReplyItem of empty strings, zeros and stand -1.
        // hasApproved becomes true only when it equals 1. The recursion on children stops at a
        // null or empty list.
        return repliers?.map { itemDto ->
            ReplyItem(
                itemDto?.postId ?: "",
                itemDto?.authorImg ?: "",
                itemDto?.authorName ?: "",
                itemDto?.authorId ?: "",
                itemDto?.postMessage ?: "",
                itemDto?.postTime ?: 0L,
                ReplyItem.StandPoint.from(itemDto?.stand ?: -1),
                itemDto?.recommendAdd ?: 0,
                itemDto?.supportNum ?: 0,
                itemDto?.replyNum ?: 0,
                itemDto?.toAuthorName ?: "",
                itemDto?.toAuthorId ?: "",
                itemDto?.hasApproved == 1,
                mapReplyItems(itemDto?.children).toMutableList()
            )
        } ?: listOf()
    }
}
