/*
 * Holds one notice's id, name, avatar and content, starting unread by default.
 */
package com.calraria.domin.entity.message

data class NoticeItem(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val content: String = "",
    val isUnread: Boolean = true
)
