/*
 * Holds the member entries of one group. Each entry gives the source and group goods, the member's
 * user and sipo identities, their role and their join time.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * The content field defaults to an empty list rather than null. In each item, role defaults to 2,
 * while the other numeric fields default to 0.
 */
data class GetGroupDetailInfoDto(val content: List<GetGroupDetailInfoItem> = emptyList()): BaseDto() {
    // 建团成员信息
    data class GetGroupDetailInfoItem(
        // 团id
        val groupId: Int = 0,
        // 源商品id
        val goodsId: Int = 0,
        // 开团商品id
        val actGoodsId: Int = 0,
        // 参团用户id
        val userId: Int = 0,
        // 参团用户名称
        val userName: String = "",
        // 参团用户头像url
        val userAvatarUrl: String = "",
        // 参团者sipoUid
        val mysipoUid: Int = 0,
        // 参团者sipoUName
        val mysipoUname: String = "",
        // 参团者sipoUAvatarUrl
        val mysipoAvatarUrl: String = "",
        // 参团身份
        val role: Int = 2,
        // 参团时间
        val createTime: Long = 0L,
    )
}
