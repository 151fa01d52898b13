/*
 * Immutable user profile values: id, avatar, name and group strings, plus a level that defaults to
 * 1.
 */
package com.calraria.domin.entity.userpage

data class UserPage(
    val id: String = "",
    val avatar: String = "",
    val name: String = "",
    val group: String = "",
    val level: Int = 1,
)
