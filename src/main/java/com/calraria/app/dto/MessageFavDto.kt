/*
 * Holds one notice entry, where every field defaults to zero or empty text, and nests the list
 * request type whose post path names the notice-list endpoint.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class MessageFavDto(
    val id: Int? = 0,
    val tid: Int? = 0,
    val postId: Int? = 0,
    val uid: Int? = 0,
    var read: Int? = 0,
    val author: String? = "",
    val authorId: Int? = 0,
    val authorImg: String? = "",
    val note: String? = "",
    val noticeTime: Long = 0,
    val category: Int = 0,
    val type: String? = "",
    val threadType: Int? = 0
) {

    /**
     * The request adds no members; the base list request supplies them, and only the post
     * annotation is added here.
     */
    @Post("thread/get-notice-list-web")
    class Request : TinaBaseListRequest()
}
