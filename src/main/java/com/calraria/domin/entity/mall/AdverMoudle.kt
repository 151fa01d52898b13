/*
 * Groups AdverItem entries under a type string that defaults to empty.
 */
package com.calraria.domin.entity.mall

data class AdverMoudle(
    val type: String = "",
    val data: List<AdverItem>
)
