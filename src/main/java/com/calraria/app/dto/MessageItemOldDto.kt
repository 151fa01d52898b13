/*
 * Models one message entry as a data class extending BaseDto; every field is nullable, so code
 * reading it must handle absent values.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * No parameter has a default, so callers pass all nineteen; newMessage alone is var and can change
 * after creation.
 */
data class MessageItemOldDto(
        val id: String?,
        val authorImg: String?,
        val publishTime: Long?,
        val replyTime: Long?,
        val imgUrl: String?,
        val replyMessage: String?,
        val summary: String?,
        val threadAuthorId: String?,
        val threadAuthorName: String?,
        val threadType: Int?,
        val tid: String?,
        val title: String?,
        var newMessage: Int?,
        val noticeId: String?,
        val replyAuthorId: String?,
        val replyAuthorImg: String?,
        val replyAuthorName: String?,
        val postId: String?,
        val stand:Int?
) : BaseDto()
