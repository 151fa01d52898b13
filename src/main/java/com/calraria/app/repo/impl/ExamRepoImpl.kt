/*
 * Serves exam data by combining remote calls with a local store of blocks and tags. Each remote
 * call builds its API from `service`, passes the response through `filterResult()` and then maps
 * it with a mapper object into the type the repository returns. `db` holds the user's blocks, tags
 * and random tags. Most methods read it or skip it. `loadExamPortal` is the only method that
 * rewrites it: it merges fresh server blocks with the stored favorite state, replaces the stored
 * rows in one transaction and then reads the favorites back. `loadExamPortalKeepBlocks` builds the
 * same portal from stored rows without refreshing them.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.DetailApi
import com.calraria.app.apis.ExamApi
import com.calraria.app.apis.RetrofitService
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
import com.calraria.app.repo.ExamRepo
import com.calraria.app.repo.db.AppDataBase
import com.calraria.app.repo.mapper.StubMapper
import com.calraria.app.repo.mapper.detail.CollectPaperQuestionDetailMapper
import com.calraria.app.repo.mapper.detail.FavorMapper
import com.calraria.app.repo.mapper.detail.QuestionAnalysisMapper
import com.calraria.app.repo.mapper.detail.QuestionDetailMapper
import com.calraria.app.repo.mapper.detail.QuestionStatusMapper
import com.calraria.app.repo.mapper.detail.SubmitAnswerSingleQuestionMapper
import com.calraria.app.repo.mapper.detail.SubmitQuestionAnswerMapper
import com.calraria.app.repo.mapper.exam.BlocksMapper
import com.calraria.app.repo.mapper.exam.BlocksZipMapper
import com.calraria.app.repo.mapper.exam.ChapterCategoryMapper
import com.calraria.app.repo.mapper.exam.ClearWrongQuestionMapper
import com.calraria.app.repo.mapper.exam.CorrectBookMapper
import com.calraria.app.repo.mapper.exam.CorrectBookProblemsMapper
import com.calraria.app.repo.mapper.exam.CountWrongQuestionMapper
import com.calraria.app.repo.mapper.exam.ExamIndexMapper
import com.calraria.app.repo.mapper.exam.GetCategoryListMapper
import com.calraria.app.repo.mapper.exam.GetCorrectRateRankMapper
import com.calraria.app.repo.mapper.exam.GetMyChallengeRecordDetailMapper
import com.calraria.app.repo.mapper.exam.GetRemoveSettingMapper
import com.calraria.app.repo.mapper.exam.JoinPlanMapper
import com.calraria.app.repo.mapper.exam.PaperDetailMapper
import com.calraria.app.repo.mapper.exam.PaperDetailMapper2
import com.calraria.app.repo.mapper.exam.PaperDetailProblemsMapper
import com.calraria.app.repo.mapper.exam.PaperMapper
import com.calraria.app.repo.mapper.exam.PlanDetailMapper
import com.calraria.app.repo.mapper.exam.PortalMapper
import com.calraria.app.repo.mapper.exam.PosterMapper
import com.calraria.app.repo.mapper.exam.ProblemDetailMapper
import com.calraria.app.repo.mapper.exam.QuestionBankCategoryMapper
import com.calraria.app.repo.mapper.exam.RecommendPlansMapper
import com.calraria.app.repo.mapper.exam.ResetQuestionExercisesMapper
import com.calraria.app.repo.mapper.exam.SavePlanMapper
import com.calraria.app.repo.mapper.exam.SearchPaperMapper
import com.calraria.app.repo.mapper.exam.SetRemoveSettingMapper
import com.calraria.app.repo.mapper.exam.StudyReportMapper
import com.calraria.app.repo.mapper.exam.SubmitAnswerMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.SubmitType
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

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Injected with a service that creates API interfaces and the app database. It keeps no other
 * state, so every call result comes either from a fresh network request or from a DAO query.
 */
class ExamRepoImpl @Inject constructor(val service: RetrofitService, val db: AppDataBase) : ExamRepo {
    /**
     * The four local readers return DAO streams as they are; `favorBlocks` is also used inside
     * `loadExamPortal`, both before and after the stored blocks are replaced.
     */
    override fun allBlocks(): Observable<List<BlockItem>> = db.examBlockDao().getExamBlocks()

    override fun favorBlocks(): Observable<List<BlockItem>> = db.examBlockDao().getMineBlocks()

    override fun allTags(): Observable<List<BlockItem>> = db.examBlockDao().getTags()

    override fun allRandoms(): Observable<List<BlockItem>> = db.examBlockDao().getRandomTags()

    /**
     * Zips three sources (deadline, processed blocks, plans) through `PortalMapper`. `zip` pairs
     * the first emission of each source, so the portal appears only after all three succeed, and
     * an error in any of them fails the whole result. The middle source fetches server blocks,
     * applies the stored favorite state to them, persists them and finally emits the stored
     * favorites in their place.
     */
    override fun loadExamPortal(): Observable<ExamPortal> {
        return Observable.zip(
                service.createApi(ExamApi::class.java).getDeadline().filterResult(),
                Observable.zip(
                        service.createApi(ExamApi::class.java).getBlocks().filterResult().map(BlocksMapper),
                        favorBlocks(),
                        BiFunction { portal: ExamPortal, localBlocks: List<BlockItem> ->
                            // Keep the stored favorite state when any stored block is still present,
                            // otherwise mark the first five blocks as favorites
                            portal.blocks.forEachIndexed { index, item ->
                                if (localBlocks.map { it.id }.any { id -> portal.blocks.map { it.id }.contains(id) }) {
                                    // This branch is chosen when at least one stored favorite id
                                    // also appears in the server list; the check is repeated for
                                    // every item but gives the same answer each time. A block the
                                    // user had keeps its `mine` flag and `sortIndex`. A block not
                                    // stored gets `mine = false` and `sortIndex` equal to the
                                    // number of stored favorites. For example, with stored
                                    // favorite B at index 0 and server blocks A, B, C, both A and
                                    // C get sortIndex 1.
                                    item.mine = localBlocks.firstOrNull { it.id == item.id }?.mine ?: false
                                    item.sortIndex = localBlocks.firstOrNull { it.id == item.id }?.sortIndex ?: localBlocks.size
                                } else {
                                    // With no overlap (a first run, or the server replaced every
                                    // block), the first five server blocks become favorites and
                                    // each block's sortIndex is its list position. For example,
                                    // seven blocks give `mine` true for positions 0–4 and false
                                    // for 5 and 6.
                                    item.mine = index < 5
                                    item.sortIndex = index
                                }
                            }
                            // The items were changed in place, so the same portal object now
                            // carries the merged favorite state into the save step.
                            portal
                        }
                ).flatMap {
                    // Clearing and reinserting happen inside one database transaction, so the
                    // tables are never committed in a half-cleared state. `andThen` emits the
                    // portal only after the writes complete; a write error becomes the stream's
                    // error.
                    transactionRun {
                        db.examBlockDao().clearBlocks()
                        db.examBlockDao().clearTags()
                        db.examBlockDao().clearRandomTags()
                        db.examBlockDao().insert(it.blocks)
                        db.examBlockDao().insert(it.tags)
                        db.examBlockDao().insert(it.randomTags)
                    }.andThen(Observable.just(it))
                }.flatMap {
                    // After saving, the portal's block list is replaced with the favorites read
                    // back from the database. The emitted blocks are therefore the stored favorite
                    // rows, not the full server list.
                    Observable.zip(
                            Observable.just(it),
                            favorBlocks(),
                            BiFunction { portal: ExamPortal, localBlocks: List<BlockItem> ->
                                portal.copy(blocks = localBlocks)
                            }
                    )
                },
                service.createApi(ExamApi::class.java).getPlans().filterResult(),
                PortalMapper
        )
    }

    /**
     * Uses the same zip shape and `PortalMapper` as `loadExamPortal`, but the blocks come only
     * from the stored favorites, tags and random tags, combined by `BlocksZipMapper`. No block
     * request is made and nothing is written, so the stored favorite choices stay as they are.
     */
    override fun loadExamPortalKeepBlocks(): Observable<ExamPortal> {
        return Observable.zip(
                service.createApi(ExamApi::class.java).getDeadline().filterResult(),
                Observable.zip(
                        favorBlocks(),
                        allTags(),
                        allRandoms(),
                        BlocksZipMapper
                ),
                service.createApi(ExamApi::class.java).getPlans().filterResult(),
                PortalMapper
        )
    }

    /**
     * Always requests page 1 of the paper and maps it with `PaperDetailMapper2` into the paper
     * header.
     */
    override fun loadPaperDetail(id: String, type: ExamComplete.Type): Observable<PaperDetail> {
        return service.createApi(ExamApi::class.java).getPaperDetail(id, 1)
                .filterResult().map(PaperDetailMapper2)
    }

    /**
     * Calls the same endpoint as `loadPaperDetail` but with the caller's page, and maps the result
     * into a `RefreshState` that pairs the paper with one page of problems for paged lists.
     */
    override fun loadPaperProblems(id: String, type: ExamComplete.Type, page: Int): Observable<RefreshState<PaperDetail, ProblemItem>> {
        return service.createApi(ExamApi::class.java).getPaperDetail(id, page)
                .filterResult().map(PaperDetailProblemsMapper)
    }

    /**
     * Fetches the problem and its analysis in parallel, and `ProblemDetailMapper` joins them into
     * one `Quiz`; if either request fails, the result fails. The continue flag is inverted into an
     * int: `isContinue = false` sends 1 and `true` sends 0.
     */
    override fun loadQuizDetail(paperId: String, problemId: String, planId: String, isContinue: Boolean, type: ExamComplete.Type): Observable<Quiz> {
        return Observable.zip(
                service.createApi(ExamApi::class.java).getProblemDetail(paperId, problemId, planId, if (!isContinue) 1 else 0, type.sourceValue).filterResult(),
                service.createApi(ExamApi::class.java).getAnalysis(problemId).filterResult(),
                ProblemDetailMapper
        )
    }

    /**
     * The return type is inferred from `StubMapper`, like the other reply actions.
     */
    override fun replyUserPlain(tId: String, postId: String, message: String) =
            service.createApi(DetailApi::class.java).replyUserPlain(tId, postId, message)
                    .filterResult().map(StubMapper)

    /**
     * Liking and reporting share the detail API's `tipOff` endpoint and differ only by the
     * `SubmitType` value passed first. A like sends no reason text, while `tipOff` below forwards
     * the caller's reason. Undoing a like instead uses the exam API's `unApprove`.
     */
    override fun approveReply(postId: String, replyId: String): Observable<StubInfo> =
            service.createApi(DetailApi::class.java).tipOff(SubmitType.LIKE.value, postId, replyId, "")
                    .filterResult().map(StubMapper)

    override fun unApproveReply(postId: String, replyId: String): Observable<StubInfo> =
            service.createApi(ExamApi::class.java).unApprove(postId, replyId)
                    .filterResult().map(StubMapper)

    override fun tipOff(postId: String, replyId: String, reason: String): Observable<StubInfo> =
            service.createApi(DetailApi::class.java).tipOff(SubmitType.TIP_OFF.value, postId, replyId, reason)
                    .filterResult().map(StubMapper)

    /**
     * The chosen options are sent as their `index` values joined by commas in list order, so
     * options with indices 0 and 2 become "0,2". The paper id is passed before the problem id,
     * which is the reverse of this method's parameter order.
     */
    override fun submitAnswer(id: String, paperId: String, planId: String, answers: List<ProblemItem.OptionItem>): Observable<Quiz> =
            service.createApi(ExamApi::class.java).submitAnswer(paperId, id, planId, answers.map { it.index }.joinToString(","))
                    .filterResult().map(SubmitAnswerMapper)

    /**
     * The unpaged call feeds the correct-book summary, and the paged overload below feeds the
     * paged list of its items.
     */
    override fun loadCorrectBook(): Observable<CorrectBook> =
            service.createApi(ExamApi::class.java).getCorrectBook()
                    .filterResult().map(CorrectBookMapper)

    override fun loadCorrectBookProblems(page: Int): Observable<RefreshState<CorrectBook, ExamItem>> =
            service.createApi(ExamApi::class.java).getCorrectBook(page)
                    .filterResult().map(CorrectBookProblemsMapper)

    override fun loadPlan(id: String): Observable<PlanEdit> =
            service.createApi(ExamApi::class.java).getPlanDetail(id)
                    .filterResult().map(PlanDetailMapper)

    override fun loadPlanRecommends(): Observable<List<PlanEdit.Recommend>> =
            service.createApi(ExamApi::class.java).getRecommendPlans()
                    .filterResult().map(RecommendPlansMapper)

    /**
     * Tag ids are joined with commas, for example ["3","7"] becomes "3,7". The random flag selects
     * which `ExamComplete.Type` value is sent: PROBLEM when random, PAPER otherwise.
     */
    override fun planProblems(blockId: String, tagIds: List<String>, isRandom: Boolean, page: Int) =
            service.createApi(ExamApi::class.java).getPapers(blockId, tagIds.joinToString(","), if (isRandom) ExamComplete.Type.PROBLEM.value else ExamComplete.Type.PAPER.value, page)
                    .filterResult().map(SearchPaperMapper)

    /**
     * In random mode the block id is replaced by "0" and the type becomes PROBLEM; otherwise the
     * selected block and PAPER are sent. Tag ids and problem ids are each joined with commas. The
     * plan id goes last.
     */
    override fun savePlan(id: String, name: String, daily: Int, startTime: Long, selectBlockId: String, selectTagIds: List<String>, problemIds: List<String>, isRandom: Boolean): Observable<PlanEdit> =
            service.createApi(ExamApi::class.java).savePlan(name, daily, startTime,
                    if (isRandom) "0" else selectBlockId, selectTagIds.joinToString(","),
                    problemIds.joinToString(","), if (isRandom) ExamComplete.Type.PROBLEM.value else ExamComplete.Type.PAPER.value, id)
                    .filterResult().map(SavePlanMapper)

    override fun joinPlan(id: String, startTime: Long): Observable<PlanEdit> =
            service.createApi(ExamApi::class.java).joinPlan(id, startTime)
                    .filterResult().map(JoinPlanMapper)

    override fun updateRecommend(planId: String, recommendId: String, startTime: Long): Observable<StubInfo> =
            service.createApi(ExamApi::class.java).updateRecommendPlan(planId, recommendId, startTime)
                    .filterResult().map(StubMapper)

    /**
     * A daily-plan report is requested by `planId`; every other type passes the id as `eid`.
     */
    override fun getReport(id: String, type: ExamComplete.Type): Observable<StudyReport> =
            (if (type == ExamComplete.Type.PLAN_DAILY) service.createApi(ExamApi::class.java).genReport(planId = id) else
                service.createApi(ExamApi::class.java).genReport(eid = id))
                    .filterResult().map(StudyReportMapper)

    /**
     * Uses the same rule as `getReport`: `PLAN_DAILY` sends `planId`, and any other type sends
     * `eid`.
     */
    override fun getPoster(id: String, type: ExamComplete.Type): Observable<Poster> =
            (if (type == ExamComplete.Type.PLAN_DAILY) service.createApi(ExamApi::class.java).genPoster(planId = id) else
                service.createApi(ExamApi::class.java).genPoster(eid = id))
                    .filterResult().map(PosterMapper)

    /**
     * `fromAction` defers the work until subscription, and it runs again on each subscription. An
     * exception thrown inside the action becomes the Completable's error.
     */
    fun transactionRun(action: () -> Unit): Completable = Completable.fromAction {
        db.runInTransaction { action() }
    }

    override fun getIndex(): Observable<ExamIndexDto> {
        return service.createApi(ExamApi::class.java).getIndex()
                .filterResult().map(ExamIndexMapper)
    }

    /**
     * Unlike its neighbours, this method applies the mapper directly to the API response, without
     * a `filterResult()` step.
     */
    override fun getQuestionBankCategory(): Observable<List<QuestionBankCategoryDto.QuestionBankCategory>> {
        return service.createApi(ExamApi::class.java).getQuestionBankCategory().map(QuestionBankCategoryMapper)
    }

    /**
     * Every filter parameter is forwarded unchanged and in the same order, so a new filter must be
     * added to the API method in the matching position.
     */
    override fun getExercisesRateOfProgressList(pageNum: Int?, pageSize: Int?, exercisesType: Int, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, tagName: String?, eid: Int?): Observable<List<ChapterCategoryDto>> {
        return service.createApi(ExamApi::class.java).getExercisesRateOfProgressList(pageNum, pageSize, exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, tagName, eid)
                .filterResult().map(ChapterCategoryMapper)
    }

    override fun getAllExamPaperList(trueTopicType: Int?): Observable<List<PaperDto>> {
        return service.createApi(ExamApi::class.java).getAllExamPaperList(trueTopicType)
                .filterResult().map(PaperMapper)
    }

    override fun resetQuestionExercises(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?): Observable<ResetQuestionExercisesDto> {
        return service.createApi(ExamApi::class.java).resetQuestionExercises(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId)
                .filterResult().map(ResetQuestionExercisesMapper)
    }

    override fun getExamPaperDetail(eid: Int?, trueTopicType: Int?): Observable<PaperDetailDto> {
        return service.createApi(ExamApi::class.java).getExamPaperDetail(eid, trueTopicType)
                .filterResult().map(PaperDetailMapper)
    }

    /**
     * This method and the four wrong, today, random and daily variants that follow all map through
     * `QuestionStatusMapper`, so callers get the same `QuestionStatusDto` shape whichever question
     * set they ask for.
     */
    override fun getAllQuestionStatus(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, eid: Int?, trueTopicType: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).getAllQuestionStatus(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, eid, trueTopicType)
                .filterResult().map(QuestionStatusMapper)
    }

    override fun getWrongQuestionBySubject(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, eid: Int?, trueTopicType: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).getWrongQuestionBySubject(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, eid, trueTopicType)
                .filterResult().map(QuestionStatusMapper)
    }

    override fun pageTodayWrongQuestion(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, eid: Int?, trueTopicType: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).pageTodayWrongQuestion(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, eid, trueTopicType)
                .filterResult().map(QuestionStatusMapper)
    }

    override fun getRandomQuestionList(questionCategoryId: Int?, questionSubjectId: Int?, questionCount: Int?, correctRateMark: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).getRandomQuestionList(questionCategoryId, questionSubjectId, questionCount, correctRateMark)
                .filterResult().map(QuestionStatusMapper)
    }

    override fun getEveryDayParctice(questionCategoryId: Int?, questionSubjectId: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).getEveryDayParctice(questionCategoryId, questionSubjectId)
                .filterResult().map(QuestionStatusMapper)
    }

    /**
     * `count` is forwarded as is; this method adds nothing of its own to it.
     */
    override fun getFailQuestion(count: Int?): Observable<QuestionStatusDto> {
        return service.createApi(ExamApi::class.java).getFailQuestion(count)
                .filterResult().map(QuestionStatusMapper)
    }

    /**
     * The parameter list mirrors `submitQuestionAnswer`, but the order differs: here
     * `trueTopicType`, `tid` and `roundsId` follow `puId`. Arguments are positional, so reordering
     * either list silently sends wrong values.
     */
    override fun getBrushQuestionList(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, eid: Int?, puId: Int?, trueTopicType: Int?, tid: Int?, roundsId: Int?): Observable<QuestionDetailDto> {
        return service.createApi(ExamApi::class.java).getBrushQuestionList(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, eid, puId, trueTopicType, tid, roundsId)
                .filterResult().map(QuestionDetailMapper)
    }

    /**
     * All sixteen values are forwarded positionally, including `emoveWrongQuestion` and the
     * rushing-record fields. The result maps to `SubmitQuestionAnswerDto`.
     */
    override fun submitQuestionAnswer(exercisesType: Int?, questionCategoryId: Int?, questionSubjectId: Int?, questionChapterId: Int?, questionSectionId: Int?, tagId: Int?, eid: Int?, puId: Int?, roundsId: Int?, trueTopicType: Int?, tid: Int?, optionCodeList: String?, publishTime: Long?, emoveWrongQuestion: Int?, rushingRecordId: Int?, endRushingRecordMark: Int?): Observable<SubmitQuestionAnswerDto> {
        return service.createApi(ExamApi::class.java).submitQuestionAnswer(exercisesType, questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId, eid, puId, roundsId, trueTopicType, tid, optionCodeList, publishTime, emoveWrongQuestion, rushingRecordId, endRushingRecordMark)
                .filterResult().map(SubmitQuestionAnswerMapper)
    }

    /**
     * Forwards the seven values positionally and maps the result with
     * `SubmitAnswerSingleQuestionMapper`.
     */
    override fun submitAnswerSingleQuestion(type: Int?, roundsId: Int?, puId: Int?, eid: Int?, questionCategoryId: Int?, questionSubjectId: Int?, publishTime: Long?): Observable<SubmitAnswerSingleQuestionDto> {
        return service.createApi(ExamApi::class.java).submitAnswerSingleQuestion(type, roundsId, puId, eid, questionCategoryId, questionSubjectId, publishTime)
                .filterResult().map(SubmitAnswerSingleQuestionMapper)
    }

    /**
     * Loads the analysis for the given id; this is a different call from the `getAnalysis` used by
     * `loadQuizDetail`.
     */
    override fun getThreadAnalysisDetail(id: Int?): Observable<QuestionAnalysisDto> {
        return service.createApi(ExamApi::class.java).getThreadAnalysisDetail(id)
                .filterResult().map(QuestionAnalysisMapper)
    }

    /**
     * Adding and removing a collection entry both map through `FavorMapper`, so both return a
     * `FavorDto` for the same id and collection type.
     */
    override fun sendMyCollect(id: Int?, collectionType: Int?): Observable<FavorDto> {
        return service.createApi(ExamApi::class.java).sendMyCollect(id, collectionType)
                .filterResult().map(FavorMapper)
    }

    override fun removeMyCollect(id: Int?, collectionType: Int?): Observable<FavorDto> {
        return service.createApi(ExamApi::class.java).removeMyCollect(id, collectionType)
                .filterResult().map(FavorMapper)
    }

    /**
     * Deletion returns only a `StubInfo` acknowledgement and leaves the local database untouched.
     */
    override fun deleteStudyPlanInfo(id: Int?): Observable<StubInfo> {
        return service.createApi(ExamApi::class.java).deleteStudyPlanInfo(id)
                .filterResult().map(StubMapper)
    }

    /**
     * Named arguments are used here, so the call stays correct whatever order the API method
     * declares `collectType` and `page` in.
     */
    override fun getPaperOrQuestionList(page: Int, collectType: Int): Observable<List<CollectPaperQuestionDto>> {
        return service.createApi(ExamApi::class.java).getPaperOrQuestionList(collectType = collectType, page = page)
                .filterResult().map(CollectPaperQuestionDetailMapper)
    }

    override fun getCategoryList(): Observable<List<GetCategoryListDto>> {
        return service.createApi(ExamApi::class.java).getCategoryList()
                .filterResult().map(GetCategoryListMapper)
    }

    /**
     * Requests the rank for one id and maps it with `GetCorrectRateRankMapper`.
     */
    override fun getCorrectRateRank(id: Int): Observable<GetCorrectRateRankDto> {
        return service.createApi(ExamApi::class.java).getCorrectRateRank(id)
                .filterResult().map(GetCorrectRateRankMapper)
    }

    /**
     * The setting is read as an `Int`, and the same kind of value is written by
     * `setRemoveSetting`, whose mapper reduces the reply to a `Boolean`.
     */
    override fun getRemoveSetting(): Observable<Int> {
        return service.createApi(ExamApi::class.java).getRemoveSetting()
                .filterResult().map(GetRemoveSettingMapper)
    }

    override fun setRemoveSetting(data: Int): Observable<Boolean> {
        return service.createApi(ExamApi::class.java).setRemoveSetting(data)
                .filterResult().map(SetRemoveSettingMapper)
    }

    /**
     * Only the server's wrong-question list is cleared; nothing local is touched, and the reply is
     * mapped to a `Boolean`.
     */
    override fun clearWrongQuestion(): Observable<Boolean> {
        return service.createApi(ExamApi::class.java).clearWrongQuestion()
                .filterResult().map(ClearWrongQuestionMapper)
    }

    /**
     * Takes the rushing-record id first, matching the API method's parameter order.
     */
    override fun getMyChallengeRecordDetail(rushingRecordId: Int, id: Int): Observable<GetMyChallengeRecordDetailDto> {
        return service.createApi(ExamApi::class.java).getMyChallengeRecordDetail(rushingRecordId, id)
                .filterResult().map(GetMyChallengeRecordDetailMapper)
    }

    /**
     * Returns the wrong-question count as a `CountWrongQuestionDto` from the server.
     */
    override fun countWrongQuestion(): Observable<CountWrongQuestionDto>  {
        return service.createApi(ExamApi::class.java).countWrongQuestion()
                .filterResult().map(CountWrongQuestionMapper)
    }

}
