/*
 * Pairs a search keyword with its SearchType, which defaults to PAPER.
 */
package com.calraria.domin.entity.search

data class ExamSearchResult(
    val type: SearchHistory.SearchType = SearchHistory.SearchType.PAPER,
    val keyword: String = ""
)
