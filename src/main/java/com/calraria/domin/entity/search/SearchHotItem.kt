/*
 * Carries a single title string for one hot search entry.
 */
package com.calraria.domin.entity.search

data class SearchHotItem(
    val title: String = ""
)
