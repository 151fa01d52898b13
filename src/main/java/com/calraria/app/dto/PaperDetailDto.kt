/*
 * Holds the detail of one paper: nullable constructor fields, each with a default, plus body
 * fields that outside code can read but not assign; isCollection turns collectType into a yes or
 * no.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

//paperType不是Int类型
data class PaperDetailDto(
    val auditRemark: String? = "",

    val auditStatus: Int? = 0,
    val author: String? = "",
    var collectType: Int? = 0,
    val commentNum: Int? = 0,
    val createTime: Long? = 0,

    val eid: Int? = 0,
    val roundsId: Int? = 0,
    val puId: Int? = 0,
    val examNo: String? = "",
    val examTime: Int? = 0,
    val introduction: String? = "",
    val multipleNum: Int? = 0,
    val owner: Int? = 0,
    val practiceType: Int? = 0,
    val publishStatus: Int? = 0,
    val questionCategoryId: Int? = 0,
    val questionCategoryName: String? = "",
    val questionNum: Int? = 0,
    val questionSubjectId: Int? = 0,
    val questionSubjectName: String? = "",
    val singleNum: Int? = 0,
    val sipoUid: Int? = null,
    val tid: Int? = 0,
    val title: String? = "",
    val totalScore: Float? = 0.0f,
    val trueTopicType: Int? = null,
    val uid: Int? = 0,
    val usePeopleNum: Int? = 0,
    val year: Int? = 0,

    val lastExamTime: Long? = 0,
    val consumeTime: Int? = 0,
    val roundsStatus: Int? = 0,
    val rightNum: Int? = 0,
    val errorNum: Int? = 0,
    val noNum: Int? = 0
) : BaseDto() {
    /**
     * Body fields like cid are left out of the equals, hashCode, copy and toString that the data
     * class generates from its constructor.
     */
    val cid: Int? = 0
    /**
     * Typed Any? so a value of any shape fits; the private setter allows assignment only inside
     * this class.
     */
    var paperType: Any? = null
        private set
    var paperUrl: Any? = null
        private set
    var tagIdList: List<Int>? = null
        private set
    var tagList: Any? = null
        private set
    /**
     * True only when collectType equals 1; null or any other number gives false, and since
     * collectType is a var, the result follows later changes.
     */
    fun isCollection(): Boolean {
        return collectType == 1
    }
}
