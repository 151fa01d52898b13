/*
 * Holds one past search as a keyword, a timestamp and a category. The category's string codes map
 * back to the four enum constants through from.
 */
package com.calraria.domin.entity.search

data class SearchHistory(
    val keyword: String = "",
    val timestamp: Long = 0,
    val type: SearchType = SearchType.POST
) {

    enum class SearchType(val value: String, val desc: String) {
        USER("1", "用户"),
        POST("2", "帖子"),
        PAPER("3", "试卷"),
        PROBLEM("4", "试题");

        companion object {
            // Unknown values fall back to POST
            @JvmStatic
            fun from(value: String): SearchType {
                values().forEach {
                    // The comparison is exact and case-sensitive, so "01" or " 1" matches nothing,
                    // while from("3") returns PAPER.
                    if (value == it.value) {
                        return it
                    }
                }
                return POST
            }
        }
    }
}
