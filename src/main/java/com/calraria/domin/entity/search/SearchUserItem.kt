/*
 * Describes one user search hit by its id, name, avatar and group strings.
 */
package com.calraria.domin.entity.search

data class SearchUserItem(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val group: String = ""
)
