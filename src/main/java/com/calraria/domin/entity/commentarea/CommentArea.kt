/*
 * Holds one comment entry as an immutable data class with a default on every property; time
 * defaults to construction-time epoch milliseconds, type to PLAIN and stand to IDLE.
 */
package com.calraria.domin.entity.commentarea

import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem

data class CommentArea(
    val postId: String = "",

    val replyId: String = "",
    val type: PostType = PostType.PLAIN,
    val avatar: String = "",
    val name: String = "",
    val authorId: String = "",
    val content: String = "",
    val time: Long = System.currentTimeMillis(),

    val likeCount: Int = 0,
    val stand: ReplyItem.StandPoint = ReplyItem.StandPoint.IDLE,
    val isApproved: Boolean = false,
) {
}
