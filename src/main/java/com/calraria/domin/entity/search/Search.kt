/*
 * Bundles search state: the history, two hot lists, flags for insert and delete outcomes, and the
 * current type, which defaults to POST while the exam search classes default to PAPER.
 */
package com.calraria.domin.entity.search

data class Search(
    val historyInfo: HistoryWrapInfo = HistoryWrapInfo(),
    val hots: List<SearchHotItem> = emptyList(),
    val examHots: List<SearchHotItem> = emptyList(),
    val insertSuccess: Boolean = false,
    val deleteSuccess: Boolean = false,
    val currentType: SearchHistory.SearchType = SearchHistory.SearchType.POST
)
