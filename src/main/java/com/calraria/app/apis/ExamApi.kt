/*
 * Declares the Retrofit service for the question-bank screens, where each method stands for one
 * HTTP endpoint under question_bank/ and returns an RxJava Observable of the decoded response.
 * Retrofit's RxJava adapter sends the request only when the Observable is subscribed, and sends it
 * again for each new subscription. The GET methods put their arguments in the query string and
 * pass the token as appToken, which defaults to SiboApp.token. The POST methods either send form
 * fields (@FormUrlEncoded) or send no body parameters at all. Most results are wrapped in
 * DataWrapperDto, while a few come back as a bare ListWrapperDto or BaseDto.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.AnalysisDto
import com.calraria.app.dto.BlockWrapDto
import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.dto.CorrectBookDto
import com.calraria.app.dto.CorrectBookWrapDto
import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.app.dto.ExamDeadlineInfoDto
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.PaperDetailDto
import com.calraria.app.dto.PaperDetailDto2
import com.calraria.app.dto.PaperDto
import com.calraria.app.dto.PlanDetailDto
import com.calraria.app.dto.PlanItemDto
import com.calraria.app.dto.PosterDto
import com.calraria.app.dto.ProblemDto
import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.RecommendPlanItemDto
import com.calraria.app.dto.SavePlanDto
import com.calraria.app.dto.SearchPaperItemDto
import com.calraria.app.dto.StudyReportDto
import com.calraria.app.dto.SubmitAnswerDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExamApi {

    @POST("question_bank/get-homepage-info")
    fun getIndex(): Observable<DataWrapperDto<ExamIndexDto>>

    /**
     * Every argument has a default, so getCorrectBook() asks for page 1 with Config.PAGE_SIZE rows
     * and the current token. For example, getCorrectBook(page = 3) sends page=3,
     * pageSize=Config.PAGE_SIZE and appToken=SiboApp.token. The caller moves through the list by
     * raising page; this method keeps no paging state. The items are CorrectBookDto rows inside
     * CorrectBookWrapDto, which in turn sits inside DataWrapperDto.
     */
    @GET("question_bank/get-error-book/")
    fun getCorrectBook(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<CorrectBookWrapDto<CorrectBookDto>>>

    /**
     * The paper is chosen by the id query value, and page has no default, so every caller must say
     * which page it wants. pageSize and appToken fall back to Config.PAGE_SIZE and SiboApp.token.
     * The response reuses the CorrectBookWrapDto wrapper from getCorrectBook, but its items are
     * PaperDetailDto2, so code that pages through both can share the wrapper handling but not the
     * item type.
     */
    @GET("question_bank/get-question-detail-list/")
    fun getPaperDetail(
            @Query("id") id: String,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<CorrectBookWrapDto<PaperDetailDto2>>>


    /**
     * Kotlin and server names differ here: id goes out as cid, tagId as tagList and type as
     * searchType. keyword defaults to an empty string rather than null, so keyWord is still sent,
     * just empty, because Retrofit omits only null query values. page has no default, while
     * pageSize and appToken do. Results come back as SearchPaperItemDto entries in a
     * ListWrapperDto inside DataWrapperDto.
     */
    @GET("question_bank/get-random-test/")
    fun getPapers(
            @Query("cid") id: String,
            @Query("tagList") tagId:String,
            @Query("searchType") type:Int,
            @Query("page") page: Int,
            @Query("keyWord") keyword:String="",
            @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ListWrapperDto<SearchPaperItemDto>>>



    /**
     * Asks for one plan by its id, passed as a String, and returns a single PlanDetailDto inside
     * DataWrapperDto. The token defaults to SiboApp.token as it is at the time of the call.
     */
    @GET("question_bank/get-plan-detail/")
    fun getPlanDetail(
            @Query("id") id:String,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<PlanDetailDto>>

    /**
     * Takes no paging arguments, only the token. The server's whole plan list therefore comes back
     * in one ListWrapperDto of PlanItemDto, and callers that page elsewhere cannot page here.
     */
    @GET("question_bank/get-all-plan-list/")
    fun getPlans(
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ListWrapperDto<PlanItemDto>>>

    /**
     * Three arguments are renamed on the wire: planId goes out as puId, isContinue as optionType
     * (an Int, not a Boolean), and source as source. The same puId name is used by submitAnswer,
     * genReport and updateRecommendPlan, while joinPlan sends its id as planId. Callers must
     * therefore keep track of which of the two plan ids they hold. eid and tid are Strings here,
     * whereas the form-encoded endpoints further down take them as Int?.
     */
    @GET("question_bank/get-question-detail/")
    fun getProblemDetail(
            @Query("eid") eid:String,
            @Query("tid") tid:String,
            @Query("puId") planId:String,
            @Query("optionType") isContinue:Int,
            @Query("source") source:Int,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ProblemDto>>


    /**
     * Fetches the list for one tid, and every AnalysisDto row arrives inside a ListWrapperDto
     * inside DataWrapperDto. The path string must stay exactly as written, because Retrofit
     * resolves it against the base URL and sends it unchanged.
     */
    @GET("question_bank/get-annlysis-list/")
    fun getAnalysis(
            @Query("tid") tid:String,
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ListWrapperDto<AnalysisDto>>>

    /**
     * Takes only the token and returns a BlockWrapDto rather than a ListWrapperDto. Code that
     * unwraps list responses generically cannot treat this result the same way.
     */
    @GET("question_bank/get-collection-list/")
    fun getBlocks(
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<BlockWrapDto>>

    /**
     * The payload is a plain List<String> directly inside DataWrapperDto, with no ListWrapperDto
     * layer. The strings reach the caller exactly as the converter decodes them.
     */
    @GET("question_bank/get-hot-search/")
    fun getExamHots(
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<List<String>>>

    /**
     * Returns RecommendPlanItemDto entries, not the PlanItemDto of getPlans. A recommended plan
     * later feeds updateRecommendPlan, where its id is sent as planId next to the user's own puId.
     */
    @GET("question_bank/get-recommend-study-list/")
    fun getRecommendPlans(
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ListWrapperDto<RecommendPlanItemDto>>>

    /**
     * Takes only the token and returns one ExamDeadlineInfoDto inside DataWrapperDto. No time
     * values are sent, so the server's own data decides what the result holds.
     */
    @GET("question_bank/get-left-time/")
    fun getDeadline(
            @Query("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<ExamDeadlineInfoDto>>

    @POST("question_bank/get-category-list")
    fun getCategoryList(): Observable<DataWrapperDto<List<GetCategoryListDto>>>

    /**
     * 题库专项练习
     * exercisesType 练习类型 必填
     * questionCategoryId 题库大类id 必填
     * questionSubjectId 题库科目id 必填
     * questionChapterId 章节id
     * questionSectionId 小节id
     * tagId 知识点id
     * eid 试卷id
     */
    @FormUrlEncoded
    @POST("question_bank/get-wrong-question-by-subject")
    fun getWrongQuestionBySubject(@Field("exercisesType") exercisesType: Int?,
                                  @Field("questionCategoryId") questionCategoryId: Int?,
                                  @Field("questionSubjectId") questionSubjectId: Int?,
                                  @Field("questionChapterId") questionChapterId: Int?,
                                  @Field("questionSectionId") questionSectionId: Int?,
                                  @Field("tagId") tagId: Int?,
                                  @Field("eid") eid: Int?,
                                  @Field("trueTopicType") trueTopicType: Int? = null): Observable<DataWrapperDto<QuestionStatusDto>>

    /**
     * 练习进度
     * pageNum 分页数
     * pageSize 一页大小
     * exercisesType 类型(1-已做,2-错题,3-已收藏)
     * questionCategoryId 题库大类id
     * questionSubjectId 题库科目id
     * questionChapterId 章节id
     * questionSectionId 小节id
     * tagId 知识点id
     * tagName 知识点名称
     */
    @FormUrlEncoded
    @POST("question_bank/get-exercises-progress-list")
    fun getExercisesRateOfProgressList(@Field("pageNum") pageNum: Int?,
                                       @Field("pageSize") pageSize: Int?,
                                       @Field("exercisesType") exercisesType: Int,
                                       @Field("questionCategoryId") questionCategoryId: Int?,
                                       @Field("questionSubjectId") questionSubjectId: Int?,
                                       @Field("questionChapterId") questionChapterId: Int?,
                                       @Field("questionSectionId") questionSectionId: Int?,
                                       @Field("tagId") tagId: Int?,
                                       @Field("tagName") tagName: String?,
                                       @Field("eid") eid: Int?): Observable<DataWrapperDto<ListWrapperDto<ChapterCategoryDto>>>

    /**
     * 连续答错的题/最新试卷汇总
     * count 连续答错的次数
     */
    @FormUrlEncoded
    @POST("question_bank/get-fail-question")
    fun getFailQuestion(@Field("count") count: Int? = 20): Observable<DataWrapperDto<QuestionStatusDto>>

    /**
     * 题库大类
     */
     @POST("question_bank/get-question-bank-category")
    fun getQuestionBankCategory(): Observable<ListWrapperDto<QuestionBankCategoryDto.QuestionBankCategory>>

    /**
     * 查询分册科目
     * exercisesType 练习线别
     * questionCategoryId 科目大类
     */
    @FormUrlEncoded
    @POST("question_bank/get-all-question-status-list")
    fun getAllQuestionStatus(@Field("exercisesType") exercisesType: Int?,
                             @Field("questionCategoryId") questionCategoryId: Int?,
                             @Field("questionSubjectId") questionSubjectId: Int?,
                             @Field("questionChapterId") questionChapterId: Int?,
                             @Field("questionSectionId") questionSectionId: Int?,
                             @Field("tagId") tagId: Int?,
                             @Field("eid") eid: Int?,
                             @Field("trueTopicType") trueTopicType: Int? = null): Observable<DataWrapperDto<QuestionStatusDto>>
    /**
     * 随机刷题的列表 （包含是否收藏状态）
     * questionCategoryId // 题库大类id 必填 1.注册电气师--供配电、2.注册电气师--发输变电、3.注册结构师--一级结构、4.注册结构师--二级结构
     * questionSubjectId //题库科目id 必填 1. 公共基础、2. 发输变电、3. 供配电、4.结构安全、5.结构专业
     */
    @FormUrlEncoded
    @POST("question_bank/get-random-question-list")
    fun getRandomQuestionList(@Field("questionCategoryId") questionCategoryId: Int?
                              , @Field("questionSubjectId") questionSubjectId: Int?
                              , @Field("questionCount") questionCount: Int? = null
                              , @Field("correctRateMark") correctRateMark: Int? = null): Observable<DataWrapperDto<QuestionStatusDto>>


    /**
     * 回复话题
     */
    @FormUrlEncoded
    @POST("question_bank/comment-question/")
    fun replyProblem(@Field("tid") tid: String,
                              @Field("content") content: String,
                              @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    /**
     * 回复用户
     */
    @FormUrlEncoded
    @POST("question_bank/comment-person/")
    fun replyUser(@Field("postId") postId: String,
                         @Field("reasonTxt") reasonTxt: String,
                         @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("question_bank/comment-report/")
    fun tipOff(@Field("postId") postId: String,
                        @Field("reasonTxt") reasonTxt: String,
                        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("question_bank/comment-reply/")
    fun unApprove(@Field("tid") postId: String,
                          @Field("postId") replyId: String,
                          @Field("appToken") token: String = SiboApp.token): Observable<BaseDto>

    /**
     * 更改推荐计划
     */
    @FormUrlEncoded
    @POST("question_bank/update-join-plan/")
    fun updateRecommendPlan(@Field("puId") planId: String,
                             @Field("planId") recommendId: String,
                          @Field("planTimeBegin") startTime: Long,
                          @Field("appToken") token: String = SiboApp.token): Observable<BaseDto>

    /**
     * 加入计划
     */
    @FormUrlEncoded
    @POST("question_bank/join-plan/")
    fun joinPlan(@Field("planId") id: String,
                 @Field("planTimeBegin") startTime: Long,
                 @Field("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<String>>

    /**
     * 添加计划
     */
    @FormUrlEncoded
    @POST("question_bank/add-plan/")
    fun savePlan(@Field("name") name: String,
                          @Field("dailyNum") dailyNum:Int,
                          @Field("planTimeBegin") startTime: Long,
                           @Field("collectionId") collectionId:String,
                          @Field("tagList") tagId:String,
                           @Field("examIds") examIds:String,
                           @Field("examType") examType:Int,
                         @Field("id") id:String="",
                               @Field("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<SavePlanDto>>


    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("question_bank/remove-my-collect")
    fun removeMyCollect(@Field("id") id:Int?,
                        @Field("collectType") collectType:Int?): Observable<DataWrapperDto<Boolean>>

    /**
     * 删除计划
     */
    @FormUrlEncoded
    @POST("question_bank/delete-study-plan-info")
    fun deleteStudyPlanInfo(@Field("puId") id:Int?): Observable<DataWrapperDto<Boolean>>


    /**
     * 随机刷题
     * exercisesType 练习类型 必填
     * questionCategoryId 题库大类id 必填
     * questionSubjectId 题库科目id 必填
     * questionChapterId 章节id
     * questionSectionId 小节id
     * tagId 知识点id
     * eid 试卷id
     */
    @FormUrlEncoded
    @POST("question_bank/get-brush-question-list")
    fun getBrushQuestionList(@Field("exercisesType") exercisesType: Int?,
                             @Field("questionCategoryId") questionCategoryId: Int?,
                             @Field("questionSubjectId") questionSubjectId: Int?,
                             @Field("questionChapterId") questionChapterId: Int?,
                             @Field("questionSectionId") questionSectionId: Int?,
                             @Field("tagId") tagId: Int?,
                             @Field("eid") eid: Int?,
                             @Field("puId") puId: Int?,
                             @Field("trueTopicType") trueTopicType: Int? = null,
                             @Field("tid") tid: Int?,
                             @Field("roundsId") roundsId: Int? = null): Observable<ListWrapperDto<QuestionDetailDto>>

    /**
     * 每日一练
     */
    @FormUrlEncoded
    @POST("question_bank/get-every-day-practice")
    fun getEveryDayParctice(@Field("questionCategoryId") questionCategoryId: Int?,
                            @Field("questionSubjectId") questionSubjectId: Int?): Observable<DataWrapperDto<QuestionStatusDto>>

    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("question_bank/submit-answer/")
    fun submitAnswer(@Field("eid") eid: String,
                     @Field("tid") tid: String,
                     @Field("puId") planId: String,
                     @Field("optionCodes") answers: String,
                     @Field("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<SubmitAnswerDto>>

    /**
     * 查询答题报告
     * exercisesType 练习线别
     * questionCategoryId 科目大类
     * questionSubjectId 科目
     */
    @FormUrlEncoded
    @POST("question_bank/submit-question-answer")
    fun submitQuestionAnswer(@Field("exercisesType") exercisesType: Int?,
                             @Field("questionCategoryId") questionCategoryId: Int?,
                             @Field("questionSubjectId") questionSubjectId: Int?,
                             @Field("questionChapterId") questionChapterId: Int?,
                             @Field("questionSectionId") questionSectionId: Int?,
                             @Field("tagId") tagId: Int?,
                             @Field("eid") eid: Int?,
                             @Field("puId") puId: Int?,
                             @Field("roundsId") roundsId: Int?,
                             @Field("trueTopicType") trueTopicType: Int? = null,
                             @Field("tid") tid: Int?,
                             @Field("optionCodeList") optionCodeList: String?,
                             @Field("publishTime") publishTime: Long? = null,
                             @Field("removeWrongQuestion") removeWrongQuestion: Int? = null,
                             @Field("rushingRecordId") rushingRecordId: Int? = null,
                             @Field("endRushingRecordMark") endRushingRecordMark: Int? = null): Observable<DataWrapperDto<SubmitQuestionAnswerDto>>


    /**
     * 个人中心查询错题个数
     */
    @POST("question_bank/count-wrong-question")
    fun countWrongQuestion(): Observable<DataWrapperDto<CountWrongQuestionDto>>

    /**
     * 今日错题
     * exercisesType 练习线别
     * questionCategoryId 科目大类
     * questionSubjectId 科目
     */
    @FormUrlEncoded
    @POST("question_bank/page-today-wrong-question")
    fun pageTodayWrongQuestion(@Field("exercisesType") exercisesType: Int?,
                               @Field("questionCategoryId") questionCategoryId: Int?,
                               @Field("questionSubjectId") questionSubjectId: Int?,
                               @Field("questionChapterId") questionChapterId: Int?,
                               @Field("questionSectionId") questionSectionId: Int?,
                               @Field("tagId") tagId: Int?,
                               @Field("eid") eid: Int?,
                               @Field("trueTopicType") trueTopicType: Int? = null): Observable<DataWrapperDto<QuestionStatusDto>>

    /**
     * 我的收藏
     * questionSubjectId 科目id
     * questionYear 年份
     * title 试题标题
     * questionNo 题号
     * questionType 题型
     * collectType 收藏类型(1-试题,2-试卷)
     * pageNum 当前页数
     * pageSize 分页大小
     */
    @FormUrlEncoded
    @POST("question_bank/get-question-collect-list")
    fun getPaperOrQuestionList(@Field("questionSubjectId") questionSubjectId: Int? = null,
                               @Field("questionYear") questionYear: Int? = null,
                               @Field("title") title: String? = null,
                               @Field("questionNo") questionNo: Int? = null,
                               @Field("questionType") questionType: Int? = null,
                               @Field("pageNum") page: Int,
                               @Field("pageSize") pageSize: Int = Config.PAGE_SIZE,
                               @Field("collectType") collectType: Int?): Observable<DataWrapperDto<List<CollectPaperQuestionDto>>>

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("question_bank/send-my-collect")
    fun sendMyCollect(@Field("id") id:Int?,
                      @Field("collectType") collectType:Int?): Observable<DataWrapperDto<Boolean>>

    /**
     * 获取错题错题智能移除设置
     */
    @POST("question_bank/get-remove-setting")
    fun getRemoveSetting(): Observable<DataWrapperDto<Int>>

    /**
     * 设置错题智能移除
     */
    @FormUrlEncoded
    @POST("question_bank/set-remove-setting")
    fun setRemoveSetting(@Field("id") data: Int): Observable<DataWrapperDto<Boolean>>

    /**
     * 清空错题本
     */
    @POST("question_bank/clear-wrong-question")
    fun clearWrongQuestion(): Observable<DataWrapperDto<Boolean>>

    /**
     * 重置刷题数据
     * exercisesType 练习类型
     * questionCategoryId 题库大类id
     * questionSubjectId 题库科目id
     * questionChapterId 章节id
     * questionSectionId 小节id
     * tagId 知识点id
     */
    @FormUrlEncoded
    @POST("question_bank/reset-question-exercises")
    fun resetQuestionExercises(@Field("exercisesType") exercisesType: Int?,
                               @Field("questionCategoryId") questionCategoryId: Int?,
                               @Field("questionSubjectId") questionSubjectId: Int?,
                               @Field("questionChapterId") questionChapterId: Int?,
                               @Field("questionSectionId") questionSectionId: Int?,
                               @Field("tagId") tagId: Int?): Observable<DataWrapperDto<Boolean>>

    /**
     * 获取答题信息
     * id 比赛id
     * rushingRecordId 答题记录id
     */
    @FormUrlEncoded
    @POST("question_bank/get-my-challenge-record-detail")
    fun getMyChallengeRecordDetail(@Field("rushingRecordId") rushingRecordId: Int,
                                   @Field("id") id: Int): Observable<DataWrapperDto<GetMyChallengeRecordDetailDto>>


    /**
     * 获取排名信息
     * id 试卷id
     */
    @FormUrlEncoded
    @POST("question_bank/get-correct-rateRank")
    fun getCorrectRateRank(@Field("id") id: Int): Observable<DataWrapperDto<GetCorrectRateRankDto>>

    /**
     * 获取题解答案和分析
     * id 试题Id（必填）
     */
    @FormUrlEncoded
    @POST("question_bank/get-thread-analysis-detail")
    fun getThreadAnalysisDetail(@Field("id") id: Int?): Observable<DataWrapperDto<QuestionAnalysisDto>>

    /**
     * 提交答案
     * type 1-提交多个试题 2-提交试卷
     * roundsId 当前轮数
     * puId 练习id,由进门接口传过来
     * eid 试题id
     */
    @FormUrlEncoded
    @POST("question_bank/submit-answer-single-question")
    fun submitAnswerSingleQuestion(@Field("type") type: Int?,
                                   @Field("roundsId") roundsId: Int?,
                                   @Field("puId") puId: Int?,
                                   @Field("eid") eid: Int?,
                                   @Field("questionCategoryId") questionCategoryId: Int?,
                                   @Field("questionSubjectId") questionSubjectId:Int?,
                                   @Field("publishTime") publishTime: Long? = null
    ): Observable<DataWrapperDto<SubmitAnswerSingleQuestionDto>>

    /**
     *查询试卷详情
     *
     */
    @FormUrlEncoded
    @POST("question_bank/get-exam-paper-detail")
    fun getExamPaperDetail(@Field("eid") eid: Int?,
                           @Field("trueTopicType") trueTopicType: Int? = null
    ): Observable<DataWrapperDto<PaperDetailDto>>

    /**
     *查询试卷列表
     *
     */
    @FormUrlEncoded
    @POST("question_bank/get-exam-paper-list")
    fun getAllExamPaperList(@Field("trueTopicType") trueTopicType: Int?,@Field("showPractice") showPractice: Boolean? =true
    ): Observable<ListWrapperDto<PaperDto>>

    /**
     * 生成学习报告
     */
    @POST("question_bank/gen-learning-report/")
    @FormUrlEncoded
    fun genReport(@Field("eid") eid: String="",
                  @Field("puId") planId: String="",
                  @Field("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<StudyReportDto>>

    /**
     * 生成学习海报
     */
    @POST("question_bank/gen-poster/")
    @FormUrlEncoded
    fun genPoster(@Field("eid") eid: String="",
                  @Field("puId") planId: String="",
                  @Field("appToken") token: String = SiboApp.token): Observable<DataWrapperDto<PosterDto>>



}
