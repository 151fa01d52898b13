package com.calraria.domin.entity.mine

/**
 * 回复过的条目.
 */
data class ReplyItem(
    val postId: String = "",
    val authorAvatar: String = "",
    val authorName: String = "",
    val authorId: String = "",
    val publishTime: Long = 0L,
    val postTitle: String = "",
    val summary: String = "",
    val thumb: String = "",
    val replyMessage: String = ""
) {
}
