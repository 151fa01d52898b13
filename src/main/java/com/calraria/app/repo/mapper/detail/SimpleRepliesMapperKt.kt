/*
 * Defines the nullable-list extension that maps replies, and recursively their children, into
 * ReplyItem trees. JvmName sets the Java-facing class name to SimpleRepliesMapperKt.
 */
@file:JvmName("SimpleRepliesMapperKt")

package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.ReplierDto
import com.calraria.domin.entity.detail.ReplyItem

fun List<ReplierDto?>?.mapReplyItems(): List<ReplyItem> {
    // The receiver is nullable, so the call works directly on null children, and a null list gives
    // an empty list. A null element gives a ReplyItem of defaults, and hasApproved is true only at
    // 1.
    return this?.map { itemDto ->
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
            itemDto?.children.mapReplyItems().toMutableList()
        )
    } ?: listOf()
}
