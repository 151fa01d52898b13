/*
 * Describes one live listing; every field has a default except saleNum, which callers must always
 * pass and which, alone among the fields, stays mutable after construction.
 */
package com.calraria.domin.entity.school

data class SchoolLiveItem(
    val id: Int = 0,
    val avatar: String = "",
    val title: String = "",
    val content: String = "",
    val price: String = "",
    val unit: String = "",
    val score: Float = 0f,
    val sales: Int = 0,
    val marketType: Int = 1,
    val providerName : String = "",
    var saleNum : Int,
    val comment : String  = ""
)
