/*
 * Holds one service listing's display, pricing and sales fields.
 */
package com.calraria.domin.entity.mall

data class ServiceItem(
    val id: Int=0,
    val avatar: String="",
    val title: String="",
    val content: String="",
    val price: String="",
    val unit: String="",
    val score: Float=0f,
    val sales: Int=0,
    val marketType: Int=1,
    val providerName: String="",
    var saleNum: Int,
    val comment: String="",
    val clickNum: Int=0
    )
