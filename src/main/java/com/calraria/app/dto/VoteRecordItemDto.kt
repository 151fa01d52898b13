/*
 * Holds one vote record entry and the request types for a thread's vote endpoints: a paged GET of
 * vote records and a POST that submits chosen options.
 */
package com.calraria.app.dto

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * 投票记录
 *
 */
data class VoteRecordItemDto(
    val code: String?,
    val publishTime: Long?,
    val userImg: String?,
    val userName: String?,
    val value: String?,
    val uid: String?,
) {

    /**
     * Paging starts at page 1, and the page size defaults to the shared config value.
     */
    @Get("thread/get-vote-record-list/")
    class Request(
        var id: String,
        var page: Int = 1,
        var pageSize: Int = Config.PAGE_SIZE,
    ) : TinaBaseRequest()

    /**
     * The token default is read from SiboApp when the request object is constructed.
     */
    @Post("thread/vote-or-debate-thread/")
    class RequestVote(
        var tid: String,
        var optionIds: String,
        var appToken: String = SiboApp.token,
    ) : TinaBaseRequest()
}
