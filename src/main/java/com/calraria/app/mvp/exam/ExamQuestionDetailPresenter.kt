/*
 * Bridges exam-question screens to ExamRepoImpl: each public method starts one repository request,
 * filters or forwards its arguments, and hands the single result to the attached view or to a
 * caller-supplied Callback. Every request follows the same chain of asyncAssign, then AutoDispose
 * bound to this presenter, then an anonymous CompletionObserver. In that observer onNext delivers
 * the data, while onDone and onError both end the refresh indicator. The view is read through
 * mView?, so a result that arrives while no view is attached is dropped without error. Calls are
 * independent; no request depends on the state of another.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle

import com.calraria.app.dto.FavorDto
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.ResetQuestionExercisesDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.mvp.exam.view.Callback
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.uber.autodispose.AutoDispose.autoDisposable

import javax.inject.Inject

/**
 * Presenter whose page state type is QuestionStatusDto and whose view is
 * ExamContract.PaperQuestionView; repo is also handed to CommentPresenter, so the base class and
 * this class share one repository instance.
 */
class ExamQuestionDetailPresenter @Inject constructor
    (val repo: ExamRepoImpl, val postRepo: PostRepoImpl
)
    :CommentPresenter<QuestionStatusDto, ExamContract.PaperQuestionView>(repo){
  // Starts every page with an empty QuestionStatusDto; the data itself only reaches the view later
  // through loadQuestionDetail.
  override fun initPageState(params: Bundle?): QuestionStatusDto {
        return QuestionStatusDto()
    }

//questionSubjectId 题目大分类  questionChapterId 单元 questionSectionId 小节
    fun getAllQuestionStatus(
        exercisesType: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?,
        eid: Int?,
        trueTopicType: Int?

    ) {
        // Unlike the methods below, the ids go to the repository exactly as received, so a 0 or
        // negative id is sent as it is and is not turned into null.
        repo.getAllQuestionStatus(
            exercisesType,
            questionCategoryId,
            questionSubjectId,
            questionChapterId,
            questionSectionId,
            tagId,
            eid,
            trueTopicType
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                // Both the completion and the error paths hide the refresh indicator, so the
                // spinner is cleared whatever the outcome; onNext only pushes data.
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 按大类获取错题
     */
    fun getWrongQuestionBySubject(
        exercisesType: Int? = null,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null
    ) {
        repo.getWrongQuestionBySubject(
            exercisesType,
            if (questionCategoryId!=null&& questionCategoryId>0) questionCategoryId else null,
            if (questionSubjectId!=null&& questionSubjectId>0) questionSubjectId else null
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    fun pageTodayWrongQuestion(
        exercisesType: Int? = null,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null,
        questionChapterId: Int? = null,
        questionSectionId: Int? = null,
        tagId: Int? = null,
        eid: Int? = null,
        trueTopicType: Int? = null
    ) {
        // All eight filters are forwarded unfiltered, in the same positional order as
        // getAllQuestionStatus, so a reordering of either signature would silently shift values
        // into the wrong parameters.
        repo.pageTodayWrongQuestion(
            exercisesType, questionCategoryId, questionSubjectId,
            questionChapterId, questionSectionId, tagId, eid, trueTopicType
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 随机刷题
     */
    fun getRandomQuestionList(
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionCount: Int?=null,
        correctRateMark: Int?=null
    ) {
        // questionCount and correctRateMark default to null, so callers that supply only the
        // category and subject send null for both.
        repo.getRandomQuestionList(
            questionCategoryId,
            questionSubjectId,
            questionCount,
            correctRateMark
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 每日一记
     */
    fun getEveryDayParctice(
        questionCategoryId: Int?,
        questionSubjectId: Int?
    ) {
        // Same observer shape as the other loaders: the result reaches the view through
        // loadQuestionDetail.
        repo.getEveryDayParctice(
            questionCategoryId,
            questionSubjectId
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 获取错题集合
     */
    fun getFailQuestion(
        count:Int?
    ) {
        // A null count is passed on as null.
        repo.getFailQuestion(
            count
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionStatusDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionStatusDto) {
                    mView?.loadQuestionDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 获取刷题集合
     */
    fun getBrushQuestionList(question: QuestionItem.QuestionParam,callback:Callback?) {
        // Each optional id is kept only when it is non-null and greater than 0, otherwise null is
        // sent. Category and subject are also dropped whenever exercisesType equals 3, so
        // exercisesType 3 with questionCategoryId 5 sends null while exercisesType 1 with 5 sends
        // 5. The argument order here is positional and differs from submitQuestionAnswer
        // (trueTopicType, tid, roundsId versus roundsId, trueTopicType, tid), so each list must
        // match its own repository signature.
        repo.getBrushQuestionList(
            question.exercisesType,
            if (question.questionCategoryId!=null&&question.questionCategoryId!! > 0 && question.exercisesType != 3) question.questionCategoryId else null,
            if (question.questionSubjectId!=null&&question.questionSubjectId!! > 0 && question.exercisesType != 3) question.questionSubjectId else null,
            if (question.questionChapterId!=null&&question.questionChapterId!! > 0) question.questionChapterId else null,
            if (question.questionSectionId!=null&&question.questionSectionId!! > 0) question.questionSectionId else null,
            if (question.tagId!=null&&question.tagId!! > 0) question.tagId else null,
            if (question.eid !=null&&question.eid!! > 0 ) question.eid else null,
            if (question.puId!=null&&question.puId!! > 0) question.puId else null,
            if (question.trueTopicType!=null&&question.trueTopicType!! > 0) question.trueTopicType else null,
            if (question.tid!=null&&question.tid!! > 0) question.tid else null,
            if (question.roundsId!=null&&question.roundsId!! > 0) question.roundsId else null
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionDetailDto>() {
                // Results go to the caller's callback instead of mView, and hideRefreshing is not
                // called here; a null callback means the result is simply discarded.
                override fun onDone() {
                    callback?.onDone()
                }

                override fun onNext(t: QuestionDetailDto) {
                    callback?.onNext(t)
                }

                // Only the message crosses over, which can be null, so the callback gets no
                // exception type or stack.
                override fun onError(t: Throwable) {
                    callback?.onError(t.message)
                }
            })
    }

    /**
     * 提交刷题答案
     */
    fun submitQuestionAnswer(question: QuestionItem.QuestionParam, callback:Callback?) {
        // Applies the same positive-id filter and exercisesType 3 rule as getBrushQuestionList. An
        // empty or null optionCodeList is sent as null rather than as an empty list. publishTime,
        // removeWrongQuestion, rushingRecordId and endRushingRecordMark are forwarded without any
        // filtering.
        repo.submitQuestionAnswer(
            question.exercisesType,
            if (question.questionCategoryId!=null&&question.questionCategoryId!! > 0 && question.exercisesType != 3) question.questionCategoryId else null,
            if (question.questionSubjectId!=null&&question.questionSubjectId!! > 0 && question.exercisesType != 3) question.questionSubjectId else null,
            if (question.questionChapterId!=null&&question.questionChapterId!! > 0) question.questionChapterId else null,
            if (question.questionSectionId!=null&&question.questionSectionId!! > 0) question.questionSectionId else null,
            if (question.tagId!=null&&question.tagId!! > 0) question.tagId else null,
            if (question.eid!=null&&question.eid!! > 0) question.eid else null,
            if (question.puId!=null&&question.puId!! > 0) question.puId else null,
            if (question.roundsId!=null&&question.roundsId!! > 0) question.roundsId else null,
            if (question.trueTopicType!=null&&question.trueTopicType!! > 0) question.trueTopicType else null,
            if (question.tid!=null&&question.tid!! > 0) question.tid else null,
            if (question.optionCodeList.isNullOrEmpty()) null else question.optionCodeList!!,
            question.publishTime,
            question.removeWrongQuestion,
            question.rushingRecordId,
            question.endRushingRecordMark
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<SubmitQuestionAnswerDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                // The answer result goes to loadAnswerDetail, not to loadQuestionDetail, so the
                // view keeps the answer outcome separate from question lists.
                override fun onNext(t: SubmitQuestionAnswerDto) {
                    mView?.loadAnswerDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 提交单题答案
     */
    fun submitAnswerSingleQuestion(
        type: Int,
        roundsId: Int?,
        puId: Int?,
        eid: Int?,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null,
        publishTime: Long? = null,
        timesUp:Boolean,
        callback: Callback?
    ) {
        // type is required and sent as it is; every other value is kept only when greater than 0,
        // so a publishTime of 0L is sent as null.
        repo.submitAnswerSingleQuestion(
            type,
            if (roundsId!=null&&roundsId > 0) roundsId else null,
            if (puId!=null&&puId > 0) puId else null,
            if (eid!=null&&eid > 0) eid else null,
            if (questionCategoryId!=null&&questionCategoryId > 0) questionCategoryId else null,
            if (questionSubjectId!=null&&questionSubjectId > 0) questionSubjectId else null,
            if (publishTime!=null&&publishTime > 0) publishTime else null
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<SubmitAnswerSingleQuestionDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: SubmitAnswerSingleQuestionDto) {
                    // timesUp is never sent to the server; it is captured here and handed to the
                    // view alongside the response.
                    mView?.loadPaperDetail(timesUp, t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 获取试题解析
     */
    fun getThreadAnalysisDetail(id: Int, position: Int,analysisPosition:Int,callback:Callback?) {
        // Only id is sent; position and analysisPosition are captured and echoed to the view so it
        // can place the analysis in the right item.
        repo.getThreadAnalysisDetail(id)
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<QuestionAnalysisDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: QuestionAnalysisDto) {
                    mView?.loadAnalysisDetail(position, analysisPosition,t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 收藏
     */
    fun favor(id: Int, position: Int? = null) {
        // The progress indicator is shown before the request starts, and it is cleared through
        // hideRefreshing in onDone or onError.
        mView?.showProgress()
        // Sends the same constant 1 that unFavor passes to removeMyCollect.
        repo.sendMyCollect(id,1)
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<FavorDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: FavorDto) {
                    // The FavorDto content is not read; any successful response marks the item as
                    // favored at the given position, which may be null.
                    mView?.loadFavor(true, position)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    /**
     * 取消收藏
     */
    fun unFavor(id: Int, position: Int? = null) {
        // Mirrors favor, with removeMyCollect instead of sendMyCollect.
        mView?.showProgress()
        repo.removeMyCollect(id,1)
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<FavorDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: FavorDto) {
                    // false tells the view that the item is no longer favored.
                    mView?.loadFavor(false, position)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    fun resetQuestionExercises(
        questionChapterId: Int? = null,
        questionSectionId: Int? = null,
        tagId: Int? = null
    ) {
        // The first three repository arguments are fixed to 1, null and null, so only chapter,
        // section and tag vary between callers, and they are not filtered for zero.
        repo.resetQuestionExercises(
            1,null, null,
            questionChapterId,
            questionSectionId,
            tagId
        )
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<ResetQuestionExercisesDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: ResetQuestionExercisesDto) {
                    // The response body is ignored; any success makes the view reset its data with
                    // a null argument.
                    mView?.resetData(null)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }

    fun getMyChallengeRecordDetail(rushingRecordId: Int,id: Int) {
        // Both ids are non-null Ints and are passed through unfiltered; the detail reaches the
        // view through loadChallengeDetail.
        repo.getMyChallengeRecordDetail(rushingRecordId, id)
            .asyncAssign()
            .`as`(autoDisposable(this))
            .subscribe(object : CompletionObserver<GetMyChallengeRecordDetailDto>(){
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: GetMyChallengeRecordDetailDto) {
                    mView?.loadChallengeDetail(t)
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }
            })
    }
}
