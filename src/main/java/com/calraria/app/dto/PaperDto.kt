/*
 * Models a category tree in which each node can nest child categories and carry its own list of
 * exam papers.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class PaperDto(
    val id: Int? = 0,
    val categoryName: String? = "",
    val categoryType: Int? = 0,
    val categoryList: List<PaperDto>? = null,
    val examPaperList: List<ExamPaper>? = null
) : BaseDto() {
    /**
     * Only title, examNo and trueTopicType are non-null, and no field has a default, so every one
     * must be supplied.
     */
    data class ExamPaper(
        val sipoUid: Int?,
        val eid: Int?,
        val cid: Int?,
        val year: Int?,
        val title: String,
        val introduction: String?,
        val examNo: String,
        val tagIdList: List<Int>?,
        val owner: Int?,
        val questionCategoryId: Int?,
        val questionSubjectId: Int?,
        val trueTopicType: Int,
        val examTime: Int?,
        val practiceType: Int?
    )
}
