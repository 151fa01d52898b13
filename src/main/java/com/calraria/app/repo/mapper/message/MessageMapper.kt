/*
 * Converts a wrapped page of old-style message items into domain message items, one per entry and
 * in the same order, filling every missing field with a default.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.app.dto.MessageItemOldDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.message.MessageItem

import io.reactivex.functions.Function

object MessageMapper :
    Function<DataWrapperDto<ListWrapperDto<MessageItemOldDto>>,
            List<MessageItem>> {

    /**
     * A null data or content yields an empty list instead of null.
     */
    override fun apply(dto: DataWrapperDto<ListWrapperDto<MessageItemOldDto>>): List<MessageItem> {
        // A null entry still becomes an item rather than being dropped. Missing text becomes ""
        // and missing times take the current clock in milliseconds. isUnread is true only when
        // newMessage is exactly 1, so null, 0 or 2 all read as read. A missing threadType goes to
        // PostType.from as 1, and stand is passed on even when null.
        return dto.data?.content?.map { item ->
            MessageItem(
                msgId = item?.id ?: "",
                postId = item?.tid ?: "",
                replierAvatar = item?.replyAuthorImg ?: "",
                replierName = item?.replyAuthorName ?: "",
                replyTime = item?.replyTime ?: System.currentTimeMillis(),
                authorAvatar = item?.authorImg ?: "",
                authorName = item?.threadAuthorName ?: "",
                publishTime = item?.publishTime ?: System.currentTimeMillis(),
                replyMessage = item?.replyMessage ?: "",
                postTitle = item?.title ?: "",
                summary = item?.summary ?: "",
                thumb = item?.imgUrl ?: "",
                isUnread = item?.newMessage == 1,
                type = PostType.from(item?.threadType ?: 1),
                replyId = item?.postId ?: "",
                stand = ReplyItem.StandPoint.from(item?.stand)
            )
        } ?: emptyList()
    }
}
