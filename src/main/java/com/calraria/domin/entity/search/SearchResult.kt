/*
 * Pairs a search keyword with the category to search in, which defaults to USER.
 */
package com.calraria.domin.entity.search

data class SearchResult(
    val keyword: String = "",
    val searchType: SearchHistory.SearchType = SearchHistory.SearchType.USER
)
