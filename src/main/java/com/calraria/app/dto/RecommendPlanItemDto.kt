/*
 * One recommended practice plan entry, with every field nullable.
 */
package com.calraria.app.dto

data class RecommendPlanItemDto(
    val planId: String?,
    val name: String?,
    val dailyNum: Int?,
    val totalDays: Int?,
    val backgroundUrl: String?,
    //下次练习题目id
    val tidNext: String?
) {

}
