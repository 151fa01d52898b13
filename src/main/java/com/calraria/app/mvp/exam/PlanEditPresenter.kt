/*
 * Runs the screen for creating or editing a plan, keeping every form value in an immutable
 * PlanEdit state that is replaced through setState copies. Property setters write into that state,
 * and the observers registered in init react to changes of single fields by pushing them to the
 * view and re-checking whether submitting is allowed. load fetches blocks and recommendations,
 * plus the stored plan when an id is present, and copies the result into state. savePlan and
 * joinPlan send values to the repository and mark the state SUCCESS, which the view is shown
 * before the state is reset to IDLE.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.PlanEdit
import com.calraria.domin.entity.publish.BlockItem
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

class PlanEditPresenter @Inject constructor(val repo: ExamRepoImpl) :
    BasePresenterImpl<PlanEdit, ExamContract.PlanEditView>() {

    /**
     * An empty id means a new plan, and this decides which branch load takes.
     */
    val id get() = state.id

    val firstProblemId get() = state.firstProblemId

    var name: String
        get() = state.name
        set(value) = setState { copy(name = value) }

    var daily: Int
        get() = state.daily
        set(value) = setState { copy(daily = value) }

    var startTime: Long
        get() = state.startTime
        set(value) = setState { copy(startTime = value) }

    val blocks get() = state.blocks

    var selectBlockId: String
        get() = state.selectBlockId
        set(value) = setState { copy(selectBlockId = value) }

    var selectTags: List<String>
        get() = state.selectTags
        set(value) = setState { copy(selectTags = value) }

    var isRandom: Boolean
        get() = state.isRandom
        set(value) = setState { copy(isRandom = value) }

    var problems: List<ExamItem>
        get() = state.problems
        set(value) = setState { copy(problems = value) }

    val problemCount: Int
        get() = state.problems.size

    var submitState: TriState
        get() = state.state
        set(value) = setState { copy(state = value) }

    /**
     * Submit is enabled only when a name is set, daily is positive, a start time was chosen and at
     * least one problem exists. For example, daily 0 keeps it disabled even when everything else
     * is filled.
     */
    private fun setPublishValid() {
        mView?.setSubmitValid(
            name.isNotEmpty() && daily > 0 && startTime != 0L
                    && problems.isNotEmpty()
        )
    }

    override fun initPageState(params: Bundle?): PlanEdit {
        // A missing bundle or key leaves the id empty, so load treats the page as a new plan.
        return PlanEdit(id = params?.getString("PARAM_PLAN_ID") ?: "")
    }

    init {
        observeSubState({ it.name }) {
            setPublishValid()
        }
        // The clone fields are written only by load, so the view's name and daily inputs are
        // refilled from loaded data but are not changed when the name or daily setters run.
        observeSubState({ it.nameClone }) {
            mView?.setPlanName(it)
        }
        observeSubState({ it.daily }) {
            setPublishValid()
        }
        observeSubState({ it.dailyClone }) {
            mView?.setDailyCount(it)
        }
        observeSubState({ it.startTime }) {
            mView?.setStartTime(it)
            setPublishValid()
        }
        observeSubState({ it.problems }) {
            mView?.setProblems(it.map { item -> item.name })
            setPublishValid()
        }
        observeSubState({ it.recommends }) {
            mView?.setRecommends(it)
        }
        // After any state change the state is reset to IDLE, so SUCCESS triggers showSuccess when
        // it is set and does not stay in state.
        observeSubState({ it.state }) {
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            when (it) {
                TriState.SUCCESS -> mView?.showSuccess()
                else -> {}
            }
            submitState = TriState.IDLE
        }
    }

    fun load() = safeRun {
        mView?.showProgress()
        (if (id.isEmpty()) {
            // For a new plan only blocks and recommendations are fetched, and zip combines one
            // value from each into a fresh PlanEdit.
            Observable.zip(
                repo.allBlocks(),
                repo.loadPlanRecommends(),
                BiFunction { blocks: List<BlockItem>, recommends: List<PlanEdit.Recommend> ->
                    PlanEdit(
                        blocks = blocks,
                        recommends = recommends
                    )
                })
        } else {
            // For an existing plan the stored plan is zipped with blocks and recommendations,
            // which overwrite those two fields of the loaded plan.
            Observable.zip(
                repo.loadPlan(id),
                repo.allBlocks(),
                repo.loadPlanRecommends(),
                Function3 { plan: PlanEdit, blocks: List<BlockItem>, recommends: List<PlanEdit.Recommend> ->
                    plan.copy(blocks = blocks, recommends = recommends)
                })
        })
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<PlanEdit>() {

                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: PlanEdit) {
                    // Only the listed fields are copied from the loaded result, so id,
                    // firstProblemId and the submit state already in state are kept.
                    setState {
                        copy(
                            name = t.name,
                            daily = t.daily,
                            nameClone = t.name,
                            dailyClone = t.daily,
                            startTime = t.startTime,
                            blocks = t.blocks,
                            selectBlockId = t.selectBlockId,
                            selectTags = t.selectTags,
                            problems = t.problems,
                            recommends = t.recommends,
                            isRandom = t.isRandom
                        )
                    }
                }
            })
    }

    fun savePlan() = safeRun {
        mView?.showProgress()
        // Problems are sent as ids only, and for a new plan the id passed here is still empty.
        repo.savePlan(
            id, name, daily, startTime, selectBlockId, selectTags, problems.map { it.id },
            isRandom
        )
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<PlanEdit>() {

                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: PlanEdit) {
                    setState {
                        // The returned id replaces the current one, so a later save of a new plan
                        // is sent with that id.
                        copy(id = t.id, firstProblemId = t.firstProblemId, state = TriState.SUCCESS)
                    }
                }
            })
    }

    /**
     * Unlike savePlan, firstProblemId comes from the caller rather than from the repository
     * result, and only the given id and start time are sent instead of the form values.
     */
    fun joinPlan(id: String, startTime: Long, firstProblemId: String) = safeRun {
        mView?.showProgress()
        repo.joinPlan(id, startTime)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<PlanEdit>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: PlanEdit) {
                    setState {
                        copy(
                            id = t.id,
                            firstProblemId = firstProblemId,
                            state = TriState.SUCCESS
                        )
                    }
                }
            })
    }
}
