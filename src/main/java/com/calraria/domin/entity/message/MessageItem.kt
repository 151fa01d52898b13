/*
 * Describes one reply message: the replier and reply time, the post's author and publish time, the
 * post title, summary and thumbnail, and the reply's stand point.
 */
package com.calraria.domin.entity.message

import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem

/**
 * Every field has a default, so a no-argument instance is unread with IDLE post type and stand
 * point.
 */
data class MessageItem(
    val msgId: String = "",
    val postId: String = "",
    val replierAvatar: String = "",
    val replierName: String = "",
    val replyTime: Long = 0L,
    val authorAvatar: String = "",
    val authorName: String = "",
    val publishTime: Long = 0L,
    val replyMessage: String = "",
    val postTitle: String = "",
    val summary: String = "",
    val thumb: String = "",
    val isUnread: Boolean = true,
    val type: PostType = PostType.IDLE,
    val replyId: String = "",
    val stand: ReplyItem.StandPoint = ReplyItem.StandPoint.IDLE
)
