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

    override fun apply(dto: DataWrapperDto<ListWrapperDto<MessageItemOldDto>>): List<MessageItem> {
        // Null data or content gives an empty list. A null item is still mapped, not dropped:
        // strings become empty, both times become the current clock, and the thread type becomes
        // 1. newMessage is true only when the field equals 1, so null or any other value reads as
        // false.
        return dto.data?.content?.map { item ->
            MessageItem(
                id = item?.id ?: "",
                postId = item?.tid ?: "",
                authorName = item?.replyAuthorImg ?: "",
                authorAvatar = item?.replyAuthorName ?: "",
                actionTime = item?.replyTime ?: System.currentTimeMillis(),
                replyAuthorImg = item?.authorImg ?: "",
                replyAuthorName = item?.threadAuthorName ?: "",
                replyTime = item?.publishTime ?: System.currentTimeMillis(),
                content = item?.replyMessage ?: "",
                title = item?.title ?: "",
                summary = item?.summary ?: "",
                imgUrl = item?.imgUrl ?: "",
                newMessage = item?.newMessage == 1,
                type = PostType.from(item?.threadType ?: 1),
                targetID = item?.postId ?: "",
                standPoint = ReplyItem.StandPoint.from(item?.stand)
            )
        } ?: emptyList()
    }
}
