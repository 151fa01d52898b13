package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * Unread counts of the message centre, one per kind: comments, likes and collections, forum
 * system notices and station letters (service messages). A missing count reads as 0.
 */
data class MessageTotalDto(
    val commentUnreadNum: Int? = 0,
    val commendFavoriteUnreadNum: Int? = 0,
    val forumSysUnreadNum: Int? = 0,
    val stationLetterUnreadNum: Int? = 0
) {
    @Post("notice/get-unread-total")
    class Request : TinaBaseRequest()
}
