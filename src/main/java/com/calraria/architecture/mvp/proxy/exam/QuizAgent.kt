/*
 * User actions in a quiz: toggle an option by index, move between problems, submit an answer, or
 * call toggleSpread.
 */
package com.calraria.architecture.mvp.proxy.exam

import com.calraria.architecture.mvp.proxy.Agent

interface QuizAgent : Agent {
    fun selectOption(index: Int, selected: Boolean)
    fun previous()
    fun next()
    fun submitAnswer()
    fun toggleSpread()
}
