/*
 * Holds one reply message entry, along with the thread it belongs to and the reply author's
 * details, and nests the list request type whose post path names the message-list endpoint.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

/**
 * Only the two times and the title have defaults, so building one needs every other field passed
 * explicitly; newMessage is the only mutable field.
 */
data class MessageItemDto(
    val id: String?,
    val authorImg: String?,
    val publishTime: Long = 0,
    val replyTime: Long = 0,
    val imgUrl: String?,
    val replyMessage: String?,
    val summary: String?,
    val threadAuthorId: String?,
    val threadAuthorName: String?,
    val threadType: Int?,
    val tid: String?,
    val title: String = "",
    var newMessage: Int?,
    val noticeId: String?,
    val replyAuthorId: String?,
    val replyAuthorImg: String?,
    val replyAuthorName: String?,
    val postId: String?,
    val stand: Int?,
) {

    @Post("notice/get-my-message-list/")
    class Request : TinaBaseListRequest()

}
