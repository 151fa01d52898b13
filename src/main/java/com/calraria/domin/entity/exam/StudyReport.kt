/*
 * Summarises a study result as integer counts, with score, attendance rate and precision held as
 * strings.
 */
package com.calraria.domin.entity.exam

data class StudyReport (
    val id: String = "",
    val title: String = "",
    val type: ExamComplete.Type = ExamComplete.Type.PAPER,
    val total:Int=0,
    val correct:Int=0,
    val error:Int=0,
    val score:String="",
    val attendanceRate:String="",
    val precision:String="",//完成正确率
    )
