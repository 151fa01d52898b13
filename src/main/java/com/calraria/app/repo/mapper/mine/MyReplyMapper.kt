/*
 * RxJava Function that converts a paged reply response into a RefreshState of ReplyItem domain
 * objects. Each MyReplyItemDto becomes one ReplyItem, and the result keeps the order of the list.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.MyReplyItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.mine.MyReply
import com.calraria.domin.entity.mine.ReplyItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.functions.Function

object MyReplyMapper :
    Function<DataWrapperDto<ListWrapperDto<MyReplyItemDto>>, RefreshState<MyReply, ReplyItem>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<MyReplyItemDto>>): RefreshState<MyReply, ReplyItem> {
        return RefreshState(
            items = dto.data?.content?.map {
                // Arguments are positional, so their order must match ReplyItem's constructor.
                // Missing text becomes "" and a missing publishTime becomes 0L, which means a null
                // element still yields an item.
                ReplyItem(
                    it?.tid ?: "",
                    it?.authorImg ?: "",
                    it?.threadAuthorName ?: "",
                    it?.threadAuthorId ?: "",
                    it?.publishTime ?: 0L,
                    it?.title ?: "",
                    it?.summary ?: "",
                    it?.imgUrl ?: "",
                    it?.replyMessage ?: ""
                )
            }?.toMutableList() ?: mutableListOf()
        )
    }

}
