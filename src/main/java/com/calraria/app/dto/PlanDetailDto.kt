/*
 * Carries one plan's settings plus a list of name and id pairs; every field is nullable.
 */
package com.calraria.app.dto

data class PlanDetailDto(
    val id: String?,
    val name: String?,
    val dailyNum: Int?,
    val planTimeBegin: Long?,
    val collectionId: String?,
    val tagList: String?,
    val examType: Int?,
    val content: List<PlanTagDto>?
) {
    data class PlanTagDto(
        val name: String?,
        val id: String?
    )
}
