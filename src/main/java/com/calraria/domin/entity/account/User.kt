package com.calraria.domin.entity.account

/**
 * @property group 用户组
 */
data class User(
    val zbjUid: Long = -1L,
    val siboUid: String = "",
    val avatar: String = "",
    val name: String = "",
    val group: String = "",
    val phone: String = "",
    val token: String = "",
    val favorCount: Int = 0,
    val draftCount: Int = 0,
    val postCount: Int = 0,
    val replyCount: Int = 0
)
