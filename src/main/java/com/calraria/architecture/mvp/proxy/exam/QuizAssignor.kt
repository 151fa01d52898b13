/*
 * View contract for answering quiz problems. It receives the author, the problem text and image
 * with its OptionType, recommended teachers, options, the correct answer and the analysis, and it
 * switches controls and sections on or off.
 */
package com.calraria.architecture.mvp.proxy.exam

import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.domin.entity.exam.Analysis
import com.calraria.domin.entity.exam.OptionType
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Teacher

/**
 * 答题功能控制器
 */
interface QuizAssignor : Assignor, BaseView {

    fun setAuthor(author: String)

    /**
     * index arrives as a String rather than an Int.
     */
    fun setProblem(index: String, problem: String, problemImg: String, optionType: OptionType)

    fun setRecommendTeachers(teachers: List<Teacher>)

    fun setCorrectAnswer(answer: String)

    fun setOptions(answers: List<ProblemItem.OptionItem>)

    fun showSubmitBtn()

    fun setAnalysis(analysis: List<Analysis>)

    fun setPreviousVisible(visible: Boolean)

    fun setNextVisible(visible: Boolean)

    fun setComplete(complete: Boolean)

    /**
     * Answer and error visibility are set together in one call.
     */
    fun setAnswerVisible(answerVisible: Boolean, errorVisible: Boolean)

    fun setAnalysisVisible(visible: Boolean)

}
