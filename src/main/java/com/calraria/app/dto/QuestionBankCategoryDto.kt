/*
 * Wraps a nullable list of question bank categories in a BaseDto; each category can hold child
 * categories of the same type in categoryList, forming a tree.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class QuestionBankCategoryDto(val data: List<QuestionBankCategory>?) : BaseDto() {

    data class QuestionBankCategory(
        val id: Int? = 0,
        val categoryName: String? = "",
        val categoryType: Int = 0,
        val categoryList: List<QuestionBankCategory> = emptyList()
    ) {
        /**
         * Declared in the class body rather than the constructor, so equals, hashCode, toString
         * and copy ignore it.
         */
        var parentCategory: QuestionBankCategory? = null

        // Category types 1 to 3 map to their own layout, anything else to 4
        val layoutType: Int
            get() = when (categoryType) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 4
            }
    }
}
