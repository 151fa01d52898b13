package com.calraria.app.dto

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class StudyReportDto(
        val attendanceRate: String?,// 出勤率
        val correctRate: String?,// 做题正确率
        val correctNumber: Int?, //做对题数
        val successRate: String?, // 成功率
        val totalThread: Int?, //做题量
        val errorNumber: Int?,     //做错题数
        val title: String?,       //标题
)
