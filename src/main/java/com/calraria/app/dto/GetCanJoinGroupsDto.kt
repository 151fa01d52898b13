package com.calraria.app.dto

/**
 * A group-buy group that can still be joined (college-group/get-can-join-groups): who opened it,
 * how many it needs and has, and how long it stays open (ms; counted down on the screen).
 */
data class GetCanJoinGroupsDto(
    // 团id
    val groupId: Int = 0,
    // 团长头像url
    val userAvatarUrl: String = "",
    // 成团人数
    val pieceGroupNum: Int = 0,
    // 已参团人数
    val joinGroupNum: Int = 0,
    // 剩余时间
    var leftTime: Long = 0L
)
