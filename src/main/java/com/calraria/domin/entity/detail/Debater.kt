/*
 * Holds an id, name and avatar string, each defaulting to empty.
 */
package com.calraria.domin.entity.detail

data class Debater(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
)
