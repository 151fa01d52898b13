/*
 * One exam search entry whose type defaults to PAPER and whose time defaults to zero.
 */
package com.calraria.domin.entity.search

data class ExamSearchItem(
    val id: String = "",
    val type: SearchHistory.SearchType = SearchHistory.SearchType.PAPER,
    val name: String = "",
    val time: Long = 0
)
