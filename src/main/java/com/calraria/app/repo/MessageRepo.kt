/*
 * Declares the message operations as RxJava Observables: marking a message read, deleting several
 * messages at once, and fetching pages of system, forum and push messages. Two deprecated page
 * fetches remain alongside these. batchDelMyNotice takes its ids as a single String, not a
 * collection.
 */
package com.calraria.app.repo

import com.calraria.app.dto.MessageItemOldDto
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.dto.PushDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.message.MessageItem
import com.calraria.domin.entity.message.NoticeItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.Observable

/**
 * The deprecated pair return RefreshState pages, while the newer list calls return plain DTO lists
 * with no paging state attached.
 */
interface MessageRepo {

    /**
     * 我的系统消息(过期)
     */
    @Deprecated("废弃")
    fun myMessages(page: Int): Observable<RefreshState<StubInfo, MessageItem>>

    /**
     * 我的公告(过期)
     */
    @Deprecated("废弃")
    fun notices(page: Int): Observable<RefreshState<StubInfo, NoticeItem>>

    /**
     * 标记讯息为已阅读
     * @param id 需要读取的消息ID
     */
    fun markRead(id: String): Observable<StubInfo>

    /**
     * 删除我的消息
     * @param idList 消息ID集合
     */
    fun batchDelMyNotice(idList: String): Observable<Boolean>

    /**
     * 获取系统消息
     * @param page 页码
     */
    fun getSystemMessageList(page: Int): Observable<List<NoticeItemDto>>

    /**
     * 获取论坛消息
     */
    fun getForumMessageList(page: Int): Observable<List<MessageItemOldDto>>

    /**
     * 获取PUSH消息
     */
    fun getPushMessageList(page: Int): Observable<List<PushDto>>
}
