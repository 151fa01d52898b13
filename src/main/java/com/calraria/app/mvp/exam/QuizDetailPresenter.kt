/*
 * Drives a quiz screen: it keeps a Quiz as page state, loads a problem from the exam repository,
 * and pushes the problem, answer, analysis and navigation buttons to the QuizAssignor the view
 * exposes. Reads go through properties backed by state, and writes go through setState with
 * copies, so the observers registered in init react to changed fields and re-render. Loading,
 * submitting, tip-off and reply approval each show a progress or refresh indicator, subscribe with
 * autoDisposable bound to this presenter, and hide the indicator in onDone. Nothing reaches a quiz
 * assignor until relateToAssignor has bound one and set quizReady.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.architecture.mvp.proxy.MultiAssignorHolder
import com.calraria.architecture.mvp.proxy.exam.QuizAgent
import com.calraria.architecture.mvp.proxy.exam.QuizAssignor
import com.calraria.architecture.mvp.proxy.paging.RepliesPagingAssignor
import com.calraria.architecture.mvp.proxy.paging.ReplyPagingAgent
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.OptionType
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Quiz
import com.uber.autodispose.AutoDispose.autoDisposable

import javax.inject.Inject

class QuizDetailPresenter @Inject constructor(
        val repo: ExamRepoImpl,
        val postRepo: PostRepoImpl
) : BasePresenterImpl<Quiz, ExamContract.QuizView>(), QuizAgent, ReplyPagingAgent {

    /**
     * When the bundle itself is null, the ids come out empty, type falls back to PAPER's value and
     * isContinue to true; with a bundle, missing keys give getInt's 0 and getBoolean's false
     * instead.
     */
    override fun initPageState(params: Bundle?): Quiz {
        val extras = params ?: Bundle.EMPTY
        return Quiz(paperId = extras.getString("PARAM_PAPER_ID", ""),
                problemId = extras.getString("PARAM_PROBLEM_ID", ""),
                planId = extras.getString("PARAM_PLAN_ID", ""),
                type = ExamComplete.Type.from(params?.getInt("PARAM_EXAM_TYPE") ?: ExamComplete.Type.PAPER.value),
                isContinue = params?.getBoolean("PARAM_IS_QUIZ_CONTINUE") ?: true)
    }

    /**
     * Each observer reacts to one field of the state; all but the comment-count one check
     * quizReady, directly or through refreshProblem, so nothing is sent before a QuizAssignor is
     * bound.
     */
    init {
        // update the visibility of analysis
        this.observeSubState({ it.isAnalysisVisible }) { visible ->
            if (state.quizReady) {
                callOnQuizAssignor {
                    it.setAnalysisVisible(visible)
                }
            }
        }
        // render problem details once the load is done
        this.observeSubState({ it.problem }) {
            refreshProblem()
        }
        // calculate which buttons should be updated once the visibility of answer changed
        this.observeSubState({ it.isAnswerVisible }) { visibility ->
            if (state.quizReady) {
                callOnQuizAssignor { quizAssignor ->
                    quizAssignor.apply {
                        // The second argument is the negation of isOptionsCorrect, so it is true
                        // when the checked options differ from the correct set.
                        setAnswerVisible(visibility, !isOptionsCorrect())
                        setPreviousVisible(hasPrevious)
                        // Problem and correct-book modes show Next only once the answer is shown
                        // and a next problem exists; other modes show Next with the answer and
                        // flag Complete whenever there is no next problem.
                        when (type) {
                            ExamComplete.Type.PROBLEM, ExamComplete.Type.CORRECT_BOOK -> {
                                this.setNextVisible(visibility && hasNext)
                            }
                            else -> {
                                this.setNextVisible(visibility)
                                this.setComplete(!hasNext)
                            }
                        }
                    }
                }
                // Comments and replies are shown or hidden together with the answer.
                mView?.apply {
                    setCommentVisible(visibility)
                    setReplyVisible(visibility)
                }
            }
        }
        // toggle the visibility of analysis
        this.observeSubState({ it.isAnalysisVisible }) { visible ->
            if (state.quizReady) {
                callOnQuizAssignor {
                    it.setAnalysisVisible(visible)
                }
            }
        }
        // update the count of comments
        this.observeSubState({ it.commentCount }) {
            mView?.setCommentCount(it)
        }
        // show the submit buttons once becoming visible first time
        this.observeSubState({ it.isSubmitInitialShown }) {
            if (state.quizReady && it) {
                callOnQuizAssignor { it.showSubmitBtn() }
            }
        }
    }

    val paperId: String
        get() = state.paperId

    /**
     * Setting this stores a copied state, so observers and later reads see the new id.
     */
    var problemId: String
        get() = state.problemId
        set(value) {
            setState { it.copy(problemId = value) }
        }

    val planId: String
        get() = state.planId

    val title: String
        get() = state.title

    val content: String
        get() = state.content

    val thumb: String
        get() = state.thumb

    val problemIndex: String
        get() = state.problemIndex

    val problem: ProblemItem
        get() = state.problem

    val previous: ProblemItem
        get() = state.previous

    val next: ProblemItem
        get() = state.next

    /**
     * A neighbour counts as present only when its id is non-empty.
     */
    val hasPrevious: Boolean
        get() = state.previous.id.isNotEmpty()

    val hasNext: Boolean
        get() = state.next.id.isNotEmpty()

    var isAnswerVisible: Boolean
        get() = state.isAnswerVisible
        set(value) {
            setState { it.copy(isAnswerVisible = value) }
        }
    var isAnalysisVisible: Boolean
        get() = state.isAnalysisVisible
        set(value) {
            setState { it.copy(isAnalysisVisible = value) }
        }
    val type: ExamComplete.Type
        get() = state.type

    val correct: Int
        get() = state.correct

    val error: Int
        get() = state.error

    val isPlanFinished: Boolean
        get() = state.isPlanFinished

    val isContinue: Boolean
        get() = state.isContinue

    private fun refreshProblem() {
        if (state.quizReady) {
            callOnQuizAssignor { renderProblem(it) }
        }
    }

    /**
     * Compares the checked option indices with problem.corrects: the counts must match and every
     * checked index must be among the corrects. Example: corrects [1,3] with options 3 and 1
     * checked gives true; with only 1 checked the count check fails.
     */
    internal fun isOptionsCorrect(): Boolean {
        val options = problem.options
                .filter { it.isChecked }
                .map { it.index }
        return with(problem) {
            this.corrects.count() == options.count()
                    && options.all { this.corrects.contains(it) }
        }
    }

    /**
     * Reloads the current problemId, passing the isContinue value held in state.
     */
    fun reload(showProgress: Boolean = false) {
        getProblemDetail(problemId, showProgress, isContinue)
    }

    private fun getProblemDetail(problemId: String, showProgress: Boolean = false,
                                 isContinue: Boolean = true) {
        safeRun {
            // The id is stored before loading so later reads of the problemId property, in submit,
            // tip-off and approval, refer to the problem being loaded.
            this@QuizDetailPresenter.problemId = problemId
            if (showProgress) mView?.showProgress() else mView?.showRefreshing()
            repo.loadQuizDetail(paperId, problemId, planId, true, type).asyncAssign()
                    .`as`(autoDisposable(this))
                    .subscribe(object : CompletionObserver<Quiz>() {
                        override fun onDone() {
                            if (showProgress) mView?.dismissProgress() else mView?.hideRefreshing()
                        }

                        override fun onNext(quiz: Quiz) {
                            // While the answer is already shown, the current problem with its
                            // checked options and marks is kept instead of being replaced;
                            // otherwise the answer becomes visible only when the server returned
                            // earlier answers. Example: a fresh problem with empty myAnswers stays
                            // unanswered; one with myAnswers opens in answered mode. Next is
                            // cleared when isContinue is false.
                            setState {
                                it.copy(title = quiz.title,
                                        thumb = quiz.thumb,
                                        content = quiz.content,
                                        problemIndex = quiz.problemIndex,
                                        problem = if (it.isAnswerVisible) problem else quiz.problem,
                                        previous = quiz.previous,
                                        next = if (isContinue) quiz.next else ProblemItem(),
                                        isAnswerVisible = if (it.isAnswerVisible) true else quiz.problem.myAnswers.isNotEmpty(),
                                        isSubmitInitialShown = true)
                            }
                            // Runs after setState because it reads isAnswerVisible and problem
                            // from the new state.
                            markCorrectOptions()
                            mView?.refreshRepliesList(problemId)
                        }
                    })
        }
    }

    /**
     * Does nothing and returns null without a view; otherwise binds this presenter as agent, then
     * a replies assignor is asked to refresh and a quiz assignor sets quizReady, which unblocks
     * the observers.
     */
    fun relateToAssignor(assignor: Assignor) = mView?.let {
        assignor.bindAgent(this)
        when (assignor) {
            is RepliesPagingAssignor -> assignor.onCallRefresh()
            is QuizAssignor -> setState { it.copy(quizReady = true) }
        }
    }

    /**
     * Yields the view's own assignors when it is a MultiAssignorHolder, and an empty list when it
     * is not or when no view is attached.
     */
    private fun assignors(): List<Assignor> {
        return mView?.run {
            if (this is MultiAssignorHolder) {
                return assignors()
            } else {
                return@run emptyList<Assignor>()
            }
        } ?: return emptyList()
    }

    /**
     * Runs the executor only on the first QuizAssignor found; with none, nothing runs and the
     * result is null.
     */
    internal fun callOnQuizAssignor(executor: (QuizAssignor) -> Unit) = assignors()
            .find { it is QuizAssignor }?.let {
                executor(it as QuizAssignor)
            }

    private fun renderProblem(assignor: QuizAssignor) = assignor.apply {
        val problem = this@QuizDetailPresenter.problem
        // The index prefix is dropped for correct-book and problem modes; other modes append the 、
        // separator to problemIndex.
        this.setProblem(
                index = when (type) {
                    ExamComplete.Type.CORRECT_BOOK, ExamComplete.Type.PROBLEM -> ""
                    else -> problemIndex + "、"
                },
                problem = problem.question,
                problemImg = problem.questionImg,
                optionType = problem.optionType)
        this.setAuthor(problem.author)
        this.setOptions(problem.options)
        this.setAnalysis(problem.analysis)
        this.setRecommendTeachers(problem.teachers)
        // Correct answers are joined with commas, so corrects [0,2] becomes "0,2".
        this.setCorrectAnswer(problem.corrects.joinToString(separator = ","))
        this.setPreviousVisible(hasPrevious)
    }

    override fun submitAnswer() {
        safeRun {
            // With no option checked a toast is shown and no request is sent; otherwise only the
            // checked options are submitted.
            if (problem.options.none { it.isChecked }) {
                mView?.showToast("最少选择1项")
                return@safeRun
            }
            mView?.showProgress()
            repo.submitAnswer(problemId, paperId, planId, problem.options.filter { it.isChecked })
                    .asyncAssign()
                    .`as`(autoDisposable(this))
                    .subscribe(object : CompletionObserver<Quiz>() {
                        override fun onDone() {
                            mView?.dismissProgress()
                        }

                        // Success reveals the answer, stores the correct and error counts and the
                        // plan flag, then marks the options.
                        override fun onNext(t: Quiz) {
                            setState {
                                it.copy(isAnswerVisible = true,
                                        correct = t.correct,
                                        error = t.error,
                                        isPlanFinished = t.isPlanFinished)
                            }
                            markCorrectOptions()
                        }
                    })
        }
    }


    /**
     * Does nothing until the answer is visible. Example: corrects [1] with option 2 checked yields
     * option 1 as CHECK, even though unchecked, and option 2 as ERR.
     */
    internal fun markCorrectOptions() {
        safeRun {
            if (!isAnswerVisible) return@safeRun
            setState {
                // Correct options are marked CHECK, checked wrong options are marked ERR, and the
                // others keep their state.
                it.copy(problem = problem.copy(options = problem.options
                        .map { option ->
                            option.copy(state = when {
                                problem.corrects.contains(option.index) -> ProblemItem.OptionItem.State.CHECK
                                option.isChecked -> ProblemItem.OptionItem.State.ERR
                                else -> option.state
                            })
                        }))
            }
        }
    }

    override fun previous() {
        safeRun {
            // Both flags are reset before loading because getProblemDetail keeps the old problem
            // whenever isAnswerVisible is still true.
            isAnswerVisible = false
            isAnalysisVisible = false
            getProblemDetail(previous.id, true)
        }
    }

    override fun next() {
        safeRun {
            if (hasNext) {
                isAnswerVisible = false
                isAnalysisVisible = false
                getProblemDetail(next.id, true)
            } else {
                // At the last problem only paper and daily-plan modes move to the completion
                // screen; other modes do nothing.
                if (type == ExamComplete.Type.PAPER || type == ExamComplete.Type.PLAN_DAILY) {
                    mView?.toComplete()
                }
            }
        }
    }

    override fun toggleSpread() {
        isAnalysisVisible = !isAnalysisVisible
    }

    override fun selectOption(index: Int, selected: Boolean) {
        // Selection is locked once the answer is shown.
        if (isAnswerVisible) return
        val problem = problem
        val optionType = problem.optionType
        // Options are changed in place, not through setState, so refreshProblem is called below to
        // re-render. Radio clears every option and checks index, ignoring selected; checkbox sets
        // the given flag. The index must lie within the options list.
        when (optionType) {
            OptionType.RADIO -> {
                problem.options.forEach { it.isChecked = false }
                problem.options[index].isChecked = true
            }
            OptionType.CHECKBOX -> problem.options[index].isChecked = selected
            else -> {
            }
        }
        refreshProblem()
    }

    fun submitComment(content: String) {
        safeRun {
        }
    }

    fun submitTipOff(replyId: String, reason: String) {
        safeRun {
            mView?.showProgress()
            repo.tipOff(problemId, replyId, reason)
                    .asyncAssign()
                    .`as`(autoDisposable(this))
                    .subscribe(object : CompletionObserver<StubInfo>() {
                        override fun onDone() {
                            mView?.dismissProgress()
                        }

                        // On success a toast is shown and the problem is reloaded with the refresh
                        // indicator, which also refreshes the replies list.
                        override fun onNext(t: StubInfo) {
                            mView?.showToast("举报成功")
                            reload(false)
                        }
                    })
        }
    }

    override fun commentReply(replyId: String) {
    }

    override fun supportDebater(replyId: String) {
    }

    /**
     * Runs the executor only on the first RepliesPagingAssignor found; with none, nothing runs.
     */
    internal fun callOnRepliesPagingAssignor(executor: (RepliesPagingAssignor) -> Unit) = assignors()
            .find { it is RepliesPagingAssignor }?.let { executor(it as RepliesPagingAssignor) }

    override fun showEmpty() {
    }

    override fun hideEmpty() {
    }

    override fun approveReply(replyId: String) {
        // The reply is marked approved in the list only from the success callback of the server
        // call.
        approve(replyId) {
            callOnRepliesPagingAssignor { it.markItemApproved(replyId) }
        }
    }

    /**
     * onSuccess is invoked only from onNext; onDone always dismisses the progress dialog.
     */
    private fun approve(replyId: String, onSuccess: () -> Unit) {
        safeRun {
            mView?.showProgress()
            repo.approveReply(problemId, replyId)
                    .asyncAssign()
                    .`as`(autoDisposable(this))
                    .subscribe(object : CompletionObserver<StubInfo>() {
                        override fun onDone() {
                            mView?.dismissProgress()
                        }

                        override fun onNext(t: StubInfo) {
                            onSuccess()
                        }
                    })
        }
    }

    override fun unApproveReply(replyId: String) {
        // Mirrors approveReply: the list item is unmarked only after the server call succeeds.
        unApprove(replyId) {
            callOnRepliesPagingAssignor { it.markItemUnApproved(replyId) }
        }
    }

    private fun unApprove(replyId: String, onSuccess: () -> Unit) {
        safeRun {
            mView?.showProgress()
            repo.unApproveReply(problemId, replyId)
                    .asyncAssign()
                    .`as`(autoDisposable(this))
                    .subscribe(object : CompletionObserver<StubInfo>() {
                        override fun onDone() {
                            mView?.dismissProgress()
                        }

                        override fun onNext(t: StubInfo) {
                            onSuccess()
                        }
                    })
        }
    }

    override fun tipOff(replyId: String) {
        // Only asks the view to collect a reason; submitTipOff sends it to the repository.
        mView?.popTipOff(replyId)
    }
}
