/*
 * Minimal post reference holding only an id and a title.
 */
package com.calraria.domin.entity.home

data class HotItem(
    val id: String = "",
    val title: String = ""
)
