/*
 * Supplies paged notice and message streams as RefreshState over StubInfo. It also takes updated
 * counts for each stream and marks a message read by id.
 */
package com.calraria.architecture.mvp.proxy.message

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.message.MessageItem
import com.calraria.domin.entity.message.NoticeItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.Observable

interface MessageAgent : Agent {

    fun noticesObservable(page: Int): Observable<RefreshState<StubInfo, NoticeItem>>

    fun updateNoticeCount(count: Int)

    fun messagesObservable(page: Int): Observable<RefreshState<StubInfo, MessageItem>>

    fun updateMsgCount(count: Int)

    fun markRead(id: String)
}
