/*
 * Forwards the quiz actions (submit, previous, next, spread toggle, option selection) straight to
 * a QuizAgent, and keeps no page state beyond an empty StubInfo. bindAgent must run before any
 * action method, because agent is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.architecture.mvp.proxy.AssignorHolder
import com.calraria.architecture.mvp.proxy.exam.QuizAgent
import com.calraria.architecture.mvp.proxy.exam.QuizAssignor
import com.calraria.domin.entity.StubInfo

import javax.inject.Inject

class QuizPresenter @Inject constructor() : BasePresenterImpl<StubInfo, QuizAssignor>(), Assignor {

    override fun attachHolder(holder: AssignorHolder) {
    }

    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    lateinit var agent: QuizAgent
    override fun bindAgent(agent: Agent) {
        // Any Agent that is not a QuizAgent fails this cast with ClassCastException.
        this.agent = agent as QuizAgent
    }

    fun  submitAnswer(){
        agent.submitAnswer()
    }

    fun previous(){
        agent.previous()
    }

    fun next(){
        agent.next()
    }

    fun toggleSpread(){
        agent.toggleSpread()
    }

    fun selectOption(index: Int, selected: Boolean){
        agent.selectOption(index, selected)
    }


}
