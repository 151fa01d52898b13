/*
 * Converts a wrapped page of notice records into domain notice items, one per entry in order,
 * keeping the sender's name and avatar, the text and the unread flag.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.app.dto.NoticeItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.message.NoticeItem

import io.reactivex.functions.Function

object NoticeMapper :
    Function<DataWrapperDto<ListWrapperDto<NoticeItemDto>>, List<NoticeItem>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<NoticeItemDto>>): List<NoticeItem> {
        // A null data or content gives an empty list. Each missing text becomes "". isUnread holds
        // only when newNotice equals 1, so a null newNotice counts as read.
        return dto.data?.content?.map { item ->
            NoticeItem(
                id = item?.id ?: "",
                name = item?.sendAuthorName ?: "",
                avatar = item?.sendAuthorImg ?: "",
                content = item?.content ?: "",
                isUnread = item?.newNotice == 1
            )
        } ?: emptyList()
    }
}
