/*
 * Forum entry whose selected flag is a var, so it can change in place.
 */
package com.calraria.domin.entity.home

data class ForumItem(
    val id: String = "",
    val name: String = "",
    //是否被选中
    var selected: Boolean = false
)
