/*
 * Loads pages of exam items through an ExamPagingAgent and passes each result to the list observer
 * of RefreshBasePresenter, which drives the refresh and paging state. The agent arrives through
 * bindAgent and is lateinit, so list() throws if a load starts before an agent is bound.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle

import com.calraria.app.mvp.refresh.RefreshBasePresenter
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.architecture.mvp.proxy.AssignorHolder
import com.calraria.architecture.mvp.proxy.paging.ExamPagingAgent
import com.calraria.architecture.mvp.proxy.paging.PagingAssignor
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.ExamItem
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class ExamsPresenter @Inject constructor() :
    RefreshBasePresenter<StubInfo, ExamItem, ExamContract.ExamsView>(), PagingAssignor {

    lateinit var agent: ExamPagingAgent

    override fun hideEmpty() {
        this.hideEmptyView()
    }

    override fun showEmpty() {
        this.showEmptyView()
    }

    override fun initRefreshPageState(params: Bundle?): StubInfo = StubInfo()

    /**
     * asyncAssign moves the work off the calling thread, and AutoDispose ends the subscription
     * with the presenter's lifecycle; listObserver(page) receives the result for that page.
     */
    override fun list(page: Int) {
        agent.examsObservable(page).asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(listObserver(page))

    }

    override fun onCallRefresh() {
        // A refresh restarts loading from the first page through loadInitial.
        this.loadInitial()
    }

    override fun bindAgent(agent: Agent) {
        // The cast throws ClassCastException for any other Agent type.
        this.agent = (agent as ExamPagingAgent)
    }

    override fun attachHolder(holder: AssignorHolder) {

    }

    fun showEmptyView() {
        // If no view is attached, mView is null and nothing happens.
        this.mView?.showEmpty()
    }

    fun hideEmptyView() {
        this.mView?.hideEmpty()
    }

}
