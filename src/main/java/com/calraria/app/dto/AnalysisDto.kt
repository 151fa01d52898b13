package com.calraria.app.dto

/**
 * 评测报告
 */
data class AnalysisDto(val analysisDetail: String?, // 评测结果详情
                       val analysisTagList: List<String>?, // 评测结果摘要
                       val buyStatus: Int?,  // 是否需要付费才能查看  0：不需要 1：需要付费
                       val shareStatus: Int?, // 是否分享后才能领取报告
                       val owner: Int?, // 被评测的人是否是自己 0:不是 1:是
                       val tutorId: String?, //  辅导资料id
                       val tutorImg: String?, // 辅导资料图片
                       val tutorIntro: String?, //  辅导资料描述
                       val tutorName: String? //  辅导资料标题
)
