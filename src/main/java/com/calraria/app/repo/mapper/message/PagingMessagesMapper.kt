/*
 * Wraps an already mapped list of message items into a paging refresh state, passing only the
 * items.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.message.MessageItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.functions.Function

object PagingMessagesMapper :
    Function<List<MessageItem>,
            RefreshState<StubInfo, MessageItem>> {
    override fun apply(datas: List<MessageItem>): RefreshState<StubInfo, MessageItem> {
        // toMutableList makes a new list, so later edits to the state's items leave the caller's
        // list untouched.
        return RefreshState(
            items = datas.toMutableList()
        )
    }
}
