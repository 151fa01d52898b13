/*
 * Groups the data for an exam index view: one outer class holds several optional item lists plus
 * optional paper data, and each nested class defines the shape of one list's items. Most nested
 * fields have defaults, so omitted values become empty strings, zeros or empty lists. The only
 * logic is in PlanItemDto, which derives a recommend flag and an ExamState from its own fields.
 */
package com.calraria.app.dto

import com.calraria.domin.entity.exam.ExamState

/**
 * Every list defaults to an empty list, but all except rightRankList may also be set to null, so
 * readers must handle both cases; paperData defaults to null rather than to an empty PaperData.
 */
data class ExamIndexDto(
        val fallibleList: List<FallibleDto>? = listOf(),
        val dailyPracticeList: List<HomeEveryDayDto>? = listOf(),
        val tagRankingList: List<QuestionTagRankingDto>? = listOf(),
        val topData:List<TopData>? = listOf(),
        val planList:List<PlanItemDto>? = listOf(),
        val rightRankList:List<RightRank> = listOf(),
        val paperData: PaperData? = null
) {

    data class PaperData(
        val title:String = "",
        val list:List<PaperDataItem> = listOf()
    )

    data class PaperDataItem(
        val eid:Int = 0,
        val title:String = "",
        val usePeopleNum:Int = 0,
        val pic:String = ""
    )

    data class RightRank(
            val questionSubjectName:String = "",
            val questionSubjectId:Int = 0,
            val questionCategoryId:Int = 0,
            val rankList:List<RankItem> = listOf()
    ){
        data class RankItem(
                val headImg:String? = null,
                val name:String = "",
                val correctRate:Float = 0.0f,
                val timeCost:Long = 0L
        )
    }

    data class TopData(
            val day:Int? =0,
            val title:String ="" ,
            val id:String? =null,
    )

    data class FallibleDto(
        val tid: Int? = 0,
        val title: String? = ""
    )

    /**
     * Only totalCount has a default (20); the other parameters have no defaults and must be
     * passed, although each may be null.
     */
    data class HomeEveryDayDto(
        val categoryId: Int?,
        val categoryName: String?,
        val imgUrl: String?,
        val questionSubjectId: Int?,
        val questionSubjectName: String?,
        val hasCount: Int?,
        val totalCount: Int = 20,
        val todayPeopleCount: Int?
    )

    data class QuestionTagRankingDto(
            val id:Int? = 0,
            val tagType:Int? = 0,
            val tagName:String? = "",
            val enableStatus:Int? = 0,
            val createManagerName:String? = "" ,
            val createTime:Long? = 0,
            val auditStatus:Int? = 0,
            val questionCategoryId:Int? = 0,
            val questionCategoryName: String? = "",
            val questionSubjectId: Int? = 0,
            val questionSubjectName: String? = "",
            val questionCount:Int? = 0,
            val answerCount:Int? = 0,
    )

    /**
     * 计划事件
     */
    data class PlanItemDto(
            val planId:String = "",
            val puId:String = "",
            val tidNext:String = "" ,//试题ID
            val name:String = "" ,//计划名称
            val dailyNum:Int = 0 ,//每日计划抽题数量
            val remainDays:Int = 0 ,//剩余多少天
            val hasStart:Int =0 ,//是否开始答题 1为开始答题
            val remainQuestions: Int = 0, // 剩余题目数
            val answerQuestions: Int = 0, // 已答题目数
            val examTime2Today: String = "", // 距考试天数，三位数加"天"，如 "028天"
            val planNameType: String = "", // 计划所考科目
    ){
        // This is true only when planId is non-empty and not "0", so the default "" gives false.
        fun isRecommend():Boolean{
            return (this.planId != "0" && planId.isNotEmpty())
        }

        // The state is computed on every read and is not stored. The checks run in order, so
        // hasStart wins: hasStart=0 with remainQuestions=0 gives DISABLE, not FINISHED. With
        // hasStart=1, remainQuestions=5 and answerQuestions=0 the result is INITIAL, and a
        // negative remainQuestions also falls through to INITIAL.
        val state:ExamState get() {
            return when {
                // 没有开始 答
                this.hasStart != 1 -> ExamState.DISABLE
                // 有已经开始 但是剩余题量为0 ，表示都答完了
                this.remainQuestions == 0 -> ExamState.FINISHED
                // 还有剩余题目且已答过部分题目
                (this.remainQuestions > 0 && this.answerQuestions > 0 ) -> ExamState.PART
                else -> ExamState.INITIAL
            }
        }
    }
}
