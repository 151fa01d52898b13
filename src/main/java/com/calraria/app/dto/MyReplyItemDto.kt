package com.calraria.app.dto

/**
 * Holds one reply entry as read-only nullable values with no defaults, so every field must be
 * passed when it is constructed.
 */
data class MyReplyItemDto(
        val authorImg: String?,
        val publishTime: Long?,
        val imgUrl: String?,
        val replyMessage:String?,
        val summary: String?,
        val threadAuthorId: String?,
        val threadAuthorName: String?,
        val threadType: Int?,
        val tid: String?,
        val title: String?


)
