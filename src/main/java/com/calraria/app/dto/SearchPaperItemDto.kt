package com.calraria.app.dto

/**
 * Every field is nullable, so callers must check before use.
 */
data class SearchPaperItemDto(
    val id: String?,//话题id
    val name: String?,//话题名称
    val createTime: Long?,//创建时间
    val totalThread: Int?,//帖子数量
    val answerNum: Int?//评论数量
)
