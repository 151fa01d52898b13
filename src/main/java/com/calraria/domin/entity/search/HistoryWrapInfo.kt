/*
 * Wraps a list of SearchHistory entries, empty by default, as one value.
 */
package com.calraria.domin.entity.search

data class HistoryWrapInfo(
    val histories: List<SearchHistory> = emptyList()
)
