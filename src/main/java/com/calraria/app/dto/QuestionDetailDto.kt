/*
 * Carries the full detail of one question, including its options, analyses and tags, with the
 * nested Analysis, QuestionOption and Tag types as its parts. Constructor properties hold the core
 * question content. Body properties have private setters, so outside code can only read them. The
 * writable state is collectType, from which isCollection is derived, plus each Analysis's
 * questionAnalysis and isFold.
 */
package com.calraria.app.dto

import java.math.BigDecimal

/**
 * The generated equals, hashCode, copy and toString use only constructor properties, so two
 * instances that differ only in body fields such as score or year compare equal, and copy() resets
 * those fields to null.
 */
data class QuestionDetailDto(
    val rightStatus: Int? = null,
    val myAnswer: String? = null,
    val author: String? = null,
    var collectType: Int? = 2,
    val analysisList: List<Analysis>? = null,
    val tid: Int? = null,
    val subject: String? = null,
    val titleImg: String? = null,
    val questionType: Int? = null,
    val questionOptions: List<QuestionOption>? = null,
    val sort: Int? = null
) {
    /**
     * Nothing in this class assigns these privately set fields, so within it they keep their
     * initial null.
     */
    var auditStatus: Int? = null
        private set
    var bigQuestionName: String? = null
        private set
    var bigQuestionNum: Int? = null
        private set
    var bigQuestionScore: Float? = null
        private set
    var bigQuestionSort: Int? = null
        private set
    var course: Int? = null
        private set
    var courseName: String? = null
        private set
    var editStatus: Int? = null
        private set
    var editTime: Long? = null
        private set
    var eid: Int? = null
        private set
    var ip: String? = null
        private set
    var owner: Any? = null
        private set
    var port: Any? = null
        private set
    var practiceAnswer: String? = null
        private set
    var practiceType: Int? = null
        private set
    var publishStatus: Int? = null
        private set
    var publishTime: Long? = null
        private set
    var questionCategoryId: Int? = null
        private set
    var questionChapterId: Int? = null
        private set
    var questionNo: Int? = null
        private set
    var questionNum: Int? = null
        private set
    var questionSectionId: Int? = null
        private set
    var questionSubjectId: Int? = null
        private set
    var roundsId: Int? = null
        private set
    var score: Float? = null
        private set
    var sipoUid: Int? = null
        private set
    var tagIdList: List<Int>? = null
        private set
    var tagList: List<Tag>? = null
        private set
    var turnId: Int? = null
        private set
    var uid: Int? = null
        private set
    var year: Int? = null
        private set

    /**
     * Only the value 1 yields true: for example, null gives false and the default 2 gives false.
     */
    val isCollection: Boolean
        get() = collectType != null && collectType == 1

    data class Analysis(
        val analysisDetail: String?,
        val analysisTagList: List<String>?,
        val buyStatus: Int?,
        val shareStatus: Int?,
        val owner: Int?,
        val tutorId: String?,
        val tutorImg: String?,
        val tutorIntro: String?,
        val tutorName: String?
    ) {
        /**
         * As in the outer class, these private setters are never called here, so the fields stay
         * null within this code.
         */
        var analysisDetailId: Int? = null
            private set
        var analysisId: Int? = null
            private set
        var analysisType: Int? = null
            private set
        var auditStatus: Int? = null
            private set
        var hasAnalysis: Any? = null
            private set
        var law: String? = null
            private set
        var price: BigDecimal? = null
            private set
        /**
         * Unlike its neighbours, this field has a public setter, so callers can attach or replace
         * the analysis after construction.
         */
        var questionAnalysis: QuestionAnalysisDto? = null
        var rightAnswers: Any? = null
            private set
        var sipoUid: Int? = null
            private set
        var subject: String? = null
            private set
        var tid: Any? = null
            private set
        var totalPrice: BigDecimal? = null
            private set

        /**
         * Starts folded, and being a body property it is ignored by equals and copy.
         */
        var isFold: Boolean = true
    }

    /**
     * Every property defaults to null, so an option can be built with no arguments.
     */
    data class QuestionOption(
        val optionCode: String? = null,
        val optionId: Int? = null,
        val optionImg: String? = null,
        val optionValue: String? = null,
        val rightOption: Int? = null
    )

    data class Tag(
        val id: Int? = null,
        val name: String? = null
    )
}
