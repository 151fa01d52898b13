/*
 * Immutable record of one shared post with its author details, title, summary, thumbnail and a
 * comment.
 */
package com.calraria.domin.entity.share

/**
 * publishTime defaults to the current time in milliseconds, so two instances built a moment apart
 * with no arguments may not be equal.
 */
data class Share(
    val postId: String = "",
    val authorAvatar: String = "",
    val authorName: String = "",
    val publishTime: Long = System.currentTimeMillis(),
    val postTitle: String = "",
    val summary: String = "",
    val thumb: String = "",
    val comment: String = "",
)
