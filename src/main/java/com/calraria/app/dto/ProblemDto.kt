/*
 * Models one question with its options, the correct and chosen option codes, and the tids given
 * for the next and previous questions.
 */
package com.calraria.app.dto

/**
 * Both answer fields are lists of codes, so one question can hold several right or chosen codes.
 */
data class ProblemDto(val tid: String?,
                      val author: String?,
                      val subject: String?,
                      val titleImg: String?,
                      val sort: String?,
                      val questionType: Int?,
                      val tidNext: String?,
                      val tidPrevious: String?,
                      val rightOptionCodeList: List<String>?,
                      val myOptionCodeList: List<String>?,
                      val questionOptions: List<OptionDto>?) {
    /**
     * rightOption is an Int, not a Boolean.
     */
    data class OptionDto(val optionCode: String?,
                         val optionId: String?,
                         val optionValue: String?,
                         val optionImg: String?,
                         /** 是否是正确答案*/
                         val rightOption: Int?)
}
