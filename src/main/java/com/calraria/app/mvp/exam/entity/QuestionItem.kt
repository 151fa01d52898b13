package com.calraria.app.mvp.exam.entity

import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.mvp.exam.view.OnQuestionListener

/**
 * One question of the answer sheet at position index: its status from the question list, the
 * detail loaded for its page, the options picked and the parameters its requests carry.
 */
class QuestionItem(val index: Int) {

    var questionStatus: QuestionStatusDto.AllQuestionStatus? = null

    var questionDetail: QuestionDetailDto? = null

    var questionParam: QuestionParam? = null
        set(value) {
            field = value
            value?.item = this
        }

    var lisenter: OnQuestionListener? = null

    var isShownAnalysis: Boolean = false

    /**
     * Option codes picked on this question, e.g. "A" and "C".
     */
    val myAnswerOption: MutableSet<String> = linkedSetOf()

    /**
     * questionType 1 is single choice, 2 multiple choice, 3 a practice question; unknown until the
     * detail is loaded.
     */
    val optionType: Option?
        get() = when (questionDetail?.questionType) {
            1 -> Option.SINGLE
            2 -> Option.MULTIPLE
            3 -> Option.PARCTICE
            else -> null
        }

    /**
     * Answered once the status is right (1) or wrong (2).
     */
    val isAnswered: Boolean
        get() = (questionStatus?.answerStatus ?: 0) > 0

    /**
     * The filters a question's requests are sent with; type is the exercise type and questionId
     * the question's tid.
     */
    class QuestionParam(
        type: Int? = null,
        var questionCategoryId: Int? = null,
        var questionSubjectId: Int? = null,
        var questionChapterId: Int? = null,
        var questionSectionId: Int? = null,
        var tagId: Int? = null,
        var eid: Int? = null,
        var trueTopicType: Int? = null,
        questionId: Int? = null,
        var roundsId: Int? = null,
        var publishTime: Long? = null
    ) {
        var exercisesType: Int? = type
        var tid: Int? = questionId
        var puId: Int? = null
        var rushingRecordId: Int? = null
        var endRushingRecordMark: Int? = null
        var removeWrongQuestion: Int? = null

        internal var item: QuestionItem? = null

        /**
         * The picked option codes joined with commas, e.g. "A,C"; null when none is picked.
         */
        val optionCodeList: String?
            get() = item?.myAnswerOption?.takeIf { it.isNotEmpty() }?.joinToString(",")
    }
}
