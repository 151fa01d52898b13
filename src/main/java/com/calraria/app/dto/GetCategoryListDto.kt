package com.calraria.app.dto

/**
 * A subject of the correct-rate ranking tabs (question_bank/get-category-list): its id, the id of
 * the category it belongs to (fId) and the name shown on its tab.
 */
data class GetCategoryListDto(
    // 科目id
    val id: Int = 0,
    // 所属分类id
    val fId: Int = 0,
    // 科目名称
    val categoryName: String = ""
)
