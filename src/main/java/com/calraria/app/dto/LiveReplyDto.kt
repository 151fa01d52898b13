/*
 * Models a paged list of live replies for one thread: a count plus reply posts carrying author,
 * message and time, with a nested Request that POSTs the thread id tid.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class LiveReplyDto(
    val count: Int = 0,
    var replyPostList: List<ReplyPostList> = emptyList()
) {
    data class ReplyPostList(
        var authorId: Int = 0,
        var authorName: String = "",
        var authorImg: String = "",
        var postId: Int = 0,
        var postMessage: String = "",
        var postTime: Long = 0
    )

    @Post("thread/get-live-reply-list")
    class Request(
        var tid: Int? = null
    ) : TinaBaseListRequest()
}
