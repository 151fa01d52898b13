/*
 * Holds one reply post: its thread, subject, author, time, message and counters. Every field has a
 * default (zero, empty string or null), so the object can be built with any fields missing.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class ReplyDetailDto(
    val tid: Int = 0,
    val subject: String = "",
    val postId: Int = 0,
    val authorName: String = "",
    val authorId: Int = 0,
    val postTime: Long = 0,
    val postMessage: String = "",
    val authorImg: String = "",
    val hasApproved: Int = 0,
    val stand: Int = 0,
    val myStand: Int? = null,
    val supportNum: Int = 0,
    var special: Int = 0,
    val anonymous: Int = 0
) {
    @Post("thread/get-thread-reply-post")
    class Request(
        var id: String
    ) : TinaBaseRequest()
}
