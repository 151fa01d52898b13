/*
 * Declares the view-side contracts for the exam module's MVP screens, nested in one holder class
 * so each is referred to as ExamContract.SomeView. Each interface lists the calls a presenter may
 * make on its screen. CorrectBookView, ExamsView and SelectPaperView extend
 * RefreshContract.View<ExamItem> and so inherit a refreshable list contract, while most others
 * extend BaseView and add setters or load methods that push DTOs or entities into the screen.
 * PaperQuestionView also answers queries about per-position question state and exposes its
 * ExamQuestionDetailPresenter, so data moves both ways for that screen. No state or behaviour
 * lives here.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.PaperDetailDto
import com.calraria.app.dto.PaperDto
import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.app.mvp.exam.entity.Option
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.mvp.exam.view.Callback
import com.calraria.app.mvp.exam.view.OnQuestionListener
import com.calraria.app.mvp.refresh.RefreshContract
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.ExamState
import com.calraria.domin.entity.exam.PlanEdit
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.search.SearchHotItem

/**
 * 考试模块接口
 */
class ExamContract {
    /**
     * Adds three count setters on top of the refreshable ExamItem list; nothing in this contract
     * ties them together, so the caller decides whether total equals correct plus error.
     */
    interface CorrectBookView : RefreshContract.View<ExamItem> {

        fun setTotal(count: Int)
        fun setCorrect(count: Int)
        fun setError(count: Int)

    }

    /**
     * Form fields are pushed one by one, and setSubmitValid lets the presenter gate the submit
     * control after checking them; setStartTime takes a Long whose unit this contract leaves to
     * the implementation.
     */
    interface PlanEditView : BaseView {
        fun setPlanName(name: String)
        fun setDailyCount(count: Int)
        fun setStartTime(time: Long)
        fun setProblems(problems: List<String>)
        fun setSubmitValid(isEnable: Boolean)
        fun setRecommends(recommends: List<PlanEdit.Recommend>)
        fun showSuccess()
    }


    interface ExamCompleteView : BaseView


    /**
     * Attendance rate, precision and score arrive as ready-formatted strings while counts stay
     * Int, so any formatting such as percentages is done before these calls.
     */
    interface StudyReportView : BaseView {
        fun setPaperName(name: String)

        fun setTotal(total: Int)

        fun setCorrect(correct: Int)

        fun setError(error: Int)

        fun setAttendanceRate(rate: String)

        fun setPrecision(rate: String)

        fun setStatisticalScore(score: String)
    }


    /**
     * As in StudyReportView, correct and overRate are passed as display strings but total is an
     * Int.
     */
    interface PosterView : BaseView {
        fun setName(name: String)
        fun setAvatar(avatar: String)
        fun setPosterImage(posterUrl: String)
        fun setCorrect(correct: String)
        fun setTotal(total: Int)
        fun setOverRate(overRate: String)
    }

    interface IndexView : BaseView {

        fun loadIndexData(data: ExamIndexDto)

        fun loadCategoryData(datas: List<QuestionBankCategoryDto.QuestionBankCategory>)

    }

    interface ChapterView : BaseView {
        fun loadNodeData(datas: List<ChapterCategoryDto>)

        fun loadSubData(datas: List<QuestionBankCategoryDto.QuestionBankCategory>)

        fun loadHotData(datas: List<SearchHotItem>)

        /**
         * The parameter is typed Any, so an implementation must check the runtime type of the item
         * it receives.
         */
        fun resetData(item: Any)
    }

    interface PaperView : BaseView {
        fun loadList(datas: List<PaperDto>)
    }

    interface PaperDetailView : BaseView {
        fun loadPaperDetail(data: PaperDetailDto, isRefreshComment: Boolean)

        /**
         * position defaults to null, so a caller may update favour state without naming an item.
         */
        fun loadFavor(isFaver: Boolean, position: Int? = null)
    }

    interface CorrectRateView : BaseView {
        fun loadList(id: Int, datas: GetCorrectRateRankDto)
        fun loadTab(list: List<GetCategoryListDto>)
    }

    @Deprecated("废弃")
    interface PaperDetailView2 :
        RefreshContract.View<ProblemItem> {
        fun setPaperName(name: String)
        fun setExamState(examState: ExamState)
        fun setAuthor(author: String)

        fun toQuizDetail()
    }

    interface QuizView : BaseView {
        fun mountContent()

        fun setReplyVisible(sign: Boolean)

        fun setCommentVisible(sign: Boolean)

        fun setCommentCount(count: Int)

        fun refreshRepliesList(postId: String? = null)

        fun popComment()

        fun popReplyComment(replyItemId: String)

        fun popTipOff(replyId: String)

        fun toComplete()
    }

    interface ExamsView : RefreshContract.View<ExamItem>

    interface SelectPaperView :
        RefreshContract.View<ExamItem> {
        fun setTotalCount(count: Int)

        fun setAllSelected(sign: Boolean)

        fun setOkValid(isEnable: Boolean)
    }


    /**
     * Positions index questions in the paper; the presenter reads answer state back through
     * getters such as isAnswered, getMyOption and getQuestionScore, and saveMyOption stores the
     * chosen option keys as a Set, so repeated keys collapse into one.
     */
    interface PaperQuestionView : BaseView {

        fun initData()

        /**
         * The nullable return means callers must handle positions that have no status.
         */
        fun getAnswerStatus(position: Int): QuestionStatusDto.AllQuestionStatus?

        fun loadQuestionDetail(data: QuestionStatusDto)

        fun getCurrentQuestionPosition(): Int

        fun isSingleOption(pos: Int): Boolean

        fun getOptionType(pos: Int): Option

        fun isAnswered(pos: Int): Boolean

        fun getMyOption(pos: Int): MutableSet<String>

        fun getQuestionScore(pos: Int): Float

        fun isHistoryPaper(): Boolean

        fun selectQuestion(pos: Int)

        fun getExamType(): Int

        /**
         * Takes two positions, parentPos and pos, so analysis can land at a nested position;
         * obtainAnalysis likewise takes pos and subPos, an id, and a nullable callback.
         */
        fun loadAnalysisDetail(
            parentPos: Int,
            pos: Int,
            data: QuestionAnalysisDto
        )

        fun loadPaperDetail(timesUp: Boolean, data: SubmitAnswerSingleQuestionDto)

        fun loadMoreQuestion(pos: Int)

        fun saveQuestionDetail(
            pos: Int,
            questionInfo: QuestionDetailDto
        )

        fun loadChallengeDetail(data: GetMyChallengeRecordDetailDto)


        fun loadQuestionListener(
            pos: Int,
            lisenter: OnQuestionListener
        )

        /**
         * Nullable, like getParam below, so a position without stored detail must be handled by
         * the caller.
         */
        fun getQuestionDetail(pos: Int): QuestionDetailDto?

        fun submitQuestion(pos: Int)

        fun getParam(pos: Int): QuestionItem.QuestionParam?

        val presenter: ExamQuestionDetailPresenter

        fun saveMyOption(pos: Int, option: Set<String>)

        fun submitPaper(pos: Int)

        fun loadAnswerDetail(data: SubmitQuestionAnswerDto)

        /**
         * All three filter ids default to null, so a bare call passes no chapter, section or tag.
         */
        fun resetQuestionExercises(
            questionChapterId: Int? = null,
            questionSectionId: Int? = null,
            tagId: Int? = null
        )

        fun isShownAnalysis(pos: Int): Boolean

        fun isSubmitPaper(): Boolean

        fun obtainAnalysis(pos: Int, subPos: Int, id: Int, callback: Callback?)

        /**
         * Accepts Any?, so the implementation must handle null and check the runtime type.
         */
        fun resetData(dto: Any?)

        fun loadFavor(isFavor: Boolean, position: Int?)
    }


    interface CorrectBookNewView : BaseView {
        fun loadData(data: CountWrongQuestionDto)

        /**
         * The setting arrives as a bare Int whose meaning this contract does not define.
         */
        fun loadSetting(data: Int)

        fun refresh()
    }

}
