/*
 * Declares exam and practice operations as RxJava Observables. They cover paper lists and details,
 * question lists filtered by category, subject, chapter, section, tag and paper, and answer
 * submission. Also covered are wrong-question and favorite lists, rankings and challenge records,
 * study plans with recommendations, posters, selection blocks and tags, and reply actions. One
 * group of methods uses Dto types with nullable Int ids. Another uses domain entities with String
 * ids and ExamComplete.Type. Two paged loads emit RefreshState typed with both the parent entity
 * and its item type.
 */
package com.calraria.app.repo

import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.dto.FavorDto
import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.PaperDetailDto
import com.calraria.app.dto.PaperDto
import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.ResetQuestionExercisesDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.CorrectBook
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.exam.PaperDetail
import com.calraria.domin.entity.exam.PlanEdit
import com.calraria.domin.entity.exam.Poster
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Quiz
import com.calraria.domin.entity.exam.StudyReport
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.Observable

/**
 * Defaults declared here, such as trueTopicType = null or count = 20, apply to every call through
 * this interface, because Kotlin overrides cannot declare their own defaults. The filter
 * parameters of the Dto methods are nullable Ints, so any of them may be passed as null.
 */
interface ExamRepo {
    /**
     * 获得标题和时间
     */
    fun getIndex(): Observable<ExamIndexDto>

    /**
     * 获得试卷列表
     */
    fun getAllExamPaperList(trueTopicType: Int?): Observable<List<PaperDto>>

    /**
     * 获得试卷
     */
    fun getExamPaperDetail(eid: Int?, trueTopicType: Int? = null): Observable<PaperDetailDto>

    /**
     * 获题库分类
     */
    fun getCategoryList(): Observable<List<GetCategoryListDto>>

    /**
     * 刷题答案分布情况
     */
    fun getAllQuestionStatus(
        exercisesType: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?,
        eid: Int?,
        trueTopicType: Int? = null
    ): Observable<QuestionStatusDto>

    /**
     * 获得刷题列表
     */
    fun getBrushQuestionList(
        exercisesType: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?,
        eid: Int?,
        puId: Int?,
        trueTopicType: Int? = null,
        tid: Int?,
        roundsId: Int? = null
    ): Observable<QuestionDetailDto>

    /**
     * 提交答案
     */
    fun submitQuestionAnswer(
        exercisesType: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?,
        eid: Int?,
        puId: Int?,
        roundsId: Int?,
        trueTopicType: Int? = null,
        tid: Int?,
        optionCodeList: String?,
        publishTime: Long? = null,
        emoveWrongQuestion: Int? = null,
        rushingRecordId: Int? = null,
        endRushingRecordMark: Int? = null
    ): Observable<SubmitQuestionAnswerDto>

    /**
     * 获得随机练习
     */
    fun getRandomQuestionList(
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionCount: Int? = null,
        correctRateMark: Int? = null
    ): Observable<QuestionStatusDto>

    /**
     * 获得排行
     */
    fun getCorrectRateRank(id: Int): Observable<GetCorrectRateRankDto>

    /**
     *  查询这次挑战记录的详细信息
     */
    fun getMyChallengeRecordDetail(
        rushingRecordId: Int,
        id: Int
    ): Observable<GetMyChallengeRecordDetailDto>

    /**
     * 获取章节练习列表
     */
    fun getExercisesRateOfProgressList(
        pageNum: Int?,
        pageSize: Int?,
        exercisesType: Int,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?,
        tagName: String?,
        eid: Int?
    ): Observable<List<ChapterCategoryDto>>

    /**
     * 收藏列表
     */
    fun getPaperOrQuestionList(
        page: Int,
        collectType: Int
    ): Observable<List<CollectPaperQuestionDto>>

    /**
     * 错题总数据
     */
    fun countWrongQuestion(): Observable<CountWrongQuestionDto>

    /**
     * 要清空错误
     */
    fun clearWrongQuestion(): Observable<Boolean>

    /**
     * 获得错误列表
     */
    fun getWrongQuestionBySubject(
        exercisesType: Int? = null,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null,
        questionChapterId: Int? = null,
        questionSectionId: Int? = null,
        tagId: Int? = null,
        eid: Int? = null,
        trueTopicType: Int? = null
    ): Observable<QuestionStatusDto>

    /**
     * 取消收藏
     */
    fun removeMyCollect(id: Int?, collectType: Int?): Observable<FavorDto>

    /**
     * 添加收藏
     */
    fun sendMyCollect(id: Int?, collectType: Int?): Observable<FavorDto>

    /**
     * 重置答题
     */
    fun resetQuestionExercises(
        exercisesType: Int?,
        questionCategoryId: Int?,
        questionSubjectId: Int?,
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?
    ): Observable<ResetQuestionExercisesDto>

    /**
     * 答题界面查解析
     */
    fun getThreadAnalysisDetail(id: Int?): Observable<QuestionAnalysisDto>

    /**
     * 查看设置
     */
    fun getRemoveSetting(): Observable<Int>

    /**
     * 改变设置
     */
    fun setRemoveSetting(data: Int): Observable<Boolean>

    /**
     * 获取题库分类列表
     */
    fun getQuestionBankCategory(): Observable<List<QuestionBankCategoryDto.QuestionBankCategory>>

    /**
     * 错题推荐
     */
    fun getFailQuestion(count: Int? = 20): Observable<QuestionStatusDto>

    /**
     * 每日一练
     */
    fun getEveryDayParctice(
        questionCategoryId: Int?,
        questionSubjectId: Int?
    ): Observable<QuestionStatusDto>

    /**
     * 考试中心
     */
    fun loadExamPortal(): Observable<ExamPortal>

    /**
     * Takes no arguments and emits the same ExamPortal type as loadExamPortal.
     */
    fun loadExamPortalKeepBlocks(): Observable<ExamPortal>

    /**
     * All eight filters default to null, as in getWrongQuestionBySubject, so it can be called with
     * no arguments.
     */
    fun pageTodayWrongQuestion(
        exercisesType: Int? = null,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null,
        questionChapterId: Int? = null,
        questionSectionId: Int? = null,
        tagId: Int? = null,
        eid: Int? = null,
        trueTopicType: Int? = null
    ): Observable<QuestionStatusDto>

    /**
     * type, roundsId, puId and eid must be passed, though each may be null. The category, subject
     * and publishTime default to null. Unlike submitQuestionAnswer, it takes no tid or option
     * codes.
     */
    fun submitAnswerSingleQuestion(
        type: Int?,
        roundsId: Int?,
        puId: Int?,
        eid: Int?,
        questionCategoryId: Int? = null,
        questionSubjectId: Int? = null,
        publishTime: Long? = null
    ): Observable<SubmitAnswerSingleQuestionDto>

    /**
     * 考试专辑
     */
    fun loadCorrectBook(): Observable<CorrectBook>

    /**
     * 考试专辑分页问题
     */
    fun loadCorrectBookProblems(page: Int): Observable<RefreshState<CorrectBook, ExamItem>>

    /**
     * 获取试卷详情
     */
    fun loadPaperDetail(id: String, type: ExamComplete.Type): Observable<PaperDetail>

    /**
     * 获取试卷分页问题
     */
    fun loadPaperProblems(
        id: String, type: ExamComplete.Type, page: Int
    ): Observable<RefreshState<PaperDetail, ProblemItem>>

    /**
     * 加载问题单条
     */
    fun loadQuizDetail(
        paperId: String, problemId: String, planId: String,
        isContinue: Boolean, type: ExamComplete.Type
    ): Observable<Quiz>

    /**
     * 提交答案
     */
    fun submitAnswer(
        id: String, paperId: String,
        planId: String, answers: List<ProblemItem.OptionItem>
    ): Observable<Quiz>

    /**
     * 试卷报告
     */
    fun getReport(id: String, type: ExamComplete.Type): Observable<StudyReport>

    /**
     * 获取学习计划
     */
    fun loadPlan(id: String): Observable<PlanEdit>

    /**
     * 加入计划
     */
    fun joinPlan(id: String, startTime: Long): Observable<PlanEdit>

    /**
     * Emits PlanEdit.Recommend entries with no arguments.
     */
    fun loadPlanRecommends(): Observable<List<PlanEdit.Recommend>>

    /**
     * Emits only a StubInfo, so no updated plan comes back. loadPlan is the call that emits a
     * PlanEdit for an id.
     */
    fun updateRecommend(planId: String, recommendId: String, startTime: Long): Observable<StubInfo>

    /**
     * Takes a nullable Int id, unlike the String ids of loadPlan and joinPlan.
     */
    fun deleteStudyPlanInfo(id: Int?): Observable<StubInfo>

    /**
     * Keyed like getReport and loadPaperDetail, by a String id and an ExamComplete.Type.
     */
    fun getPoster(id: String, type: ExamComplete.Type):Observable<Poster>


    //选课组件
    fun allBlocks(): Observable<List<BlockItem>>
    /**
     * Like allBlocks, this takes no arguments and emits List<BlockItem>.
     */
    fun favorBlocks(): Observable<List<BlockItem>>
    /**
     * Tags share the BlockItem type with blocks.
     */
    fun allTags(): Observable<List<BlockItem>>
    /**
     * Takes one blockId, a list of tag ids, an isRandom flag and a page number, and emits the
     * ExamItem entries for that page.
     */
    fun planProblems(
        blockId: String, tagIds: List<String>,
        isRandom: Boolean, page: Int
    ): Observable<List<ExamItem>>

    /**
     * Also parameterless and emitting BlockItem entries.
     */
    fun allRandoms(): Observable<List<BlockItem>>
    /**
     * Takes the same block, tag and isRandom inputs as planProblems. It adds the chosen
     * problemIds, a name, an Int daily value, a start time and an id, and emits a PlanEdit.
     */
    fun savePlan(
        id: String, name: String, daily: Int,
        startTime: Long, selectBlockId: String,
        selectTagIds: List<String>,
        problemIds: List<String>,
        isRandom:Boolean
    ): Observable<PlanEdit>

    /**
     * tipOff, replyUserPlain, approveReply and unApproveReply each emit only a StubInfo.
     */
    fun tipOff(postId: String, replyId: String, reason: String): Observable<StubInfo>
    /**
     * replyId comes before postId here, the reverse of the neighbouring calls, so positional
     * arguments must follow this order.
     */
    fun replyUserPlain(replyId: String, postId: String, message: String): Observable<StubInfo>
    /**
     * approveReply and unApproveReply share the (postId, replyId) signature and differ only in
     * name.
     */
    fun approveReply(postId: String, replyId: String): Observable<StubInfo>
    fun unApproveReply(postId: String, replyId: String): Observable<StubInfo>
}
