/*
 * Immutable value holding one advertisement's id, title, image URL and link URL.
 */
package com.calraria.domin.entity.mall

data class AdverItem(
    val id: String,
    val title: String,
    val imgUrl: String,
    val adUrl: String
)
