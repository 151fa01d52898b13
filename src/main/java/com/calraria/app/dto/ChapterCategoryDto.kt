/*
 * Describes one level of a question tree with its counts, nesting same-type children in
 * progressList.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * Fields are nullable but default to 0, empty text or empty list; only hasCount can change after
 * construction.
 */
data class ChapterCategoryDto(
    //大类的字段大类才有
    val questionCategoryId :Int?=0,
    val questionCategoryName :String?="",
    //专业字段
    val questionSubjectId :Int?=0,
    val questionSubjectName :String?="",
    //章节
    val questionChapterId :Int?=0,
    val questionChapterName :String?="",
    //小节
    val questionSectionId :Int?=0,
    val questionSectionName :String?="",
    //知识点的id
    val tagId :Int?=0,
    val tagName :String?="",
    //该章节的题目数量
    val totalCount: Int?=0,
    var hasCount : Int?=0,
    //那一次练习
    val roundsId :Int?=0,
    val practiceType :Int?=0,
    val progressList :List<ChapterCategoryDto>? = emptyList() //没有就不是大类
):BaseDto()
