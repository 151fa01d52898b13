/*
 * Fetches and updates user messages and notices through MessageApi, returning RxJava Observables.
 * Each method creates the API from the injected RetrofitService, applies filterResult, and then
 * maps the result. The myMessages and notices endpoints each serve two methods: one maps to domain
 * items wrapped in a paging RefreshState, and the other maps to plain DTO lists.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.MessageApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.MessageItemOldDto
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.dto.PushDto
import com.calraria.app.repo.MessageRepo
import com.calraria.app.repo.mapper.StubMapper
import com.calraria.app.repo.mapper.message.BatchDelMyNoticeMapper
import com.calraria.app.repo.mapper.message.ForumMessageMapper
import com.calraria.app.repo.mapper.message.MessageMapper
import com.calraria.app.repo.mapper.message.NoticeMapper
import com.calraria.app.repo.mapper.message.PagingMessagesMapper
import com.calraria.app.repo.mapper.message.PagingNoticesMapper
import com.calraria.app.repo.mapper.message.PushMessageMapper
import com.calraria.app.repo.mapper.message.SystemMessageMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.message.MessageItem
import com.calraria.domin.entity.message.NoticeItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.Observable
import javax.inject.Inject

class MessageRepoImpl @Inject constructor(
    val service: RetrofitService
) : MessageRepo {

    /**
     * Two mappers run in sequence: MessageMapper's output is the input of PagingMessagesMapper,
     * which yields the RefreshState keyed by StubInfo. The page number goes to the endpoint
     * unchanged.
     */
    override fun myMessages(page: Int): Observable<RefreshState<StubInfo, MessageItem>> {
        return service
            .createApi(MessageApi::class.java)
            .myMessages(page)
            .filterResult()
            .map(MessageMapper)
            .map(PagingMessagesMapper)
    }
    /**
     * Calls the same myMessages endpoint as myMessages but keeps the result as a list of
     * MessageItemOldDto, with no paging state.
     */
    override fun getForumMessageList(page: Int): Observable<List<MessageItemOldDto>> {
        return service
                .createApi(MessageApi::class.java)
                .myMessages(page)
                .filterResult()
                .map(ForumMessageMapper)
    }
    /**
     * The notice counterpart of myMessages: NoticeMapper runs first, then PagingNoticesMapper.
     */
    override fun notices(page: Int): Observable<RefreshState<StubInfo, NoticeItem>> {
        return service
                .createApi(MessageApi::class.java)
                .notices(page)
                .filterResult()
                .map(NoticeMapper)
                .map(PagingNoticesMapper)
    }

    /**
     * Uses the same notices endpoint as notices, mapped by SystemMessageMapper to a plain
     * NoticeItemDto list.
     */
    override fun getSystemMessageList(page: Int): Observable<List<NoticeItemDto>> {
        return service
                .createApi(MessageApi::class.java)
                .notices(page)
                .filterResult()
                .map(SystemMessageMapper)
    }

    override fun getPushMessageList(page: Int): Observable<List<PushDto>> {
        return service
                .createApi(MessageApi::class.java)
                .getPushMessageList(page)
                .filterResult()
                .map(PushMessageMapper)
    }

    override fun markRead(id: String): Observable<StubInfo> {
        return service.createApi(MessageApi::class.java)
                .markRead(id)
                .filterResult()
                .map(StubMapper)
    }

    /**
     * idList is a single String forwarded to the API as is; the Boolean result comes from
     * BatchDelMyNoticeMapper.
     */
    override fun batchDelMyNotice(idList: String): Observable<Boolean> {
        return service.createApi(MessageApi::class.java)
                .batchDelMyNotice(idList)
                .filterResult()
                .map(BatchDelMyNoticeMapper)
    }
}
