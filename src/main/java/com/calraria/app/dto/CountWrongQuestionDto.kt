/*
 * Holds today's and total wrong-question counts plus a category tree; every constructor field has
 * a default, so missing values become zero, empty string or empty list.
 */
package com.calraria.app.dto

data class CountWrongQuestionDto(
    val wrongData: WrongData = WrongData(),
    val categoryData: List<CategoryData> = listOf()
) {
    data class WrongData(val todayWrongCount: Int = 0, val totalWrongCount: Int = 0)

    /**
     * The children list defaults to null rather than an empty list, so a leaf may carry either.
     */
    data class CategoryData(
        val id: Int = 0,
        val categoryName: String = "",
        val categorySort: Int = 0,
        val categoryType: Int = 0,
        val wrongCount: Int = 0,
        val children: List<CategoryData>? = null,
    ) {
        // Tree display state; not part of equals/hashCode/copy
        var level: Int = 0
        var parent: CategoryData? = null
        var fold: Boolean = true
        var showLine: Boolean = true
    }
}
