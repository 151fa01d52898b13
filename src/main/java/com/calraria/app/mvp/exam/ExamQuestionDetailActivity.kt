/*
 * Runs a question-answering session: it reads a numeric mode and optional filter ids from the
 * launching intent, asks the presenter for a question list suited to that mode, and pages through
 * the questions in a ViewPager2 with a grid answer card alongside. Presenter results come back
 * through the PaperQuestionView callbacks (loadQuestionDetail, loadAnswerDetail, loadPaperDetail,
 * loadChallengeDetail, loadAnalysisDetail). These update the shared data object and the
 * index-keyed answerRecord map, then refresh the views. Question pages read and write per-question
 * state through position-keyed getters and savers. When trueTopicType is 1, a countdown runs and
 * forces a paper submission when it ends. Most members read data, so a load must finish first;
 * only isSubmitPaper checks whether data has been initialized.
 */
package com.calraria.app.mvp.exam

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.app.dto.QuestionAnalysisDto
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.dto.SubmitQuestionAnswerDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.adapte.ExamQuestionAdapter
import com.calraria.app.mvp.exam.adapte.ExamQuestionCardAdapter
import com.calraria.app.mvp.exam.entity.Option
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.mvp.exam.utils.ExamCache
import com.calraria.app.mvp.exam.view.Callback
import com.calraria.app.mvp.exam.view.ChallengeResultView
import com.calraria.app.mvp.exam.view.OnQuestionListener
import com.calraria.app.mvp.exam.view.ResultView
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.utils.DialogUtils

import kotlinx.android.synthetic.main.activity_exam_question_detail.*

import java.util.Calendar
import kotlin.math.abs

class ExamQuestionDetailActivity :
    MVPBaseActivity<QuestionStatusDto, ExamContract.PaperQuestionView, ExamQuestionDetailPresenter>(),
    ExamContract.PaperQuestionView {
    /**
     * Session mode chosen by the caller. A missing extra reads as -1, and onCreate then closes the
     * screen. It selects the presenter request in initData and also drives the title, next-button
     * label, end-of-session routing and dialog texts.
     */
    var type: Int = 0
    /**
     * Set just before a reload so loadQuestionDetail replaces data instead of appending to it in
     * mode 4. It is cleared at the end of every loadQuestionDetail.
     */
    var oneMoreTime: Boolean = false
    /**
     * Mode 7 parses it as the single question id, and mode 11 shows it as the title. It is handed
     * back in the result intent when the user leaves through the back dialog.
     */
    var privateData: String? = null

    /**
     * Defaults to 1 when the extra is absent. record copies it into each question's params only
     * for modes 9 to 11.
     */
    var removeWrongQuestion: Int? = null
    /**
     * Index of the first question whose answerStatus is 0, found by record. fillData jumps the
     * pager there and resets it to -1.
     */
    var unansweredFirst: Int = -1
    /**
     * Request type sent to the presenter. initData sets it to 4 or 5 for modes 4, 5, 6 and 8, and
     * to type itself otherwise. Mode 7 leaves it as it was.
     */
    var exercisesType: Int? = 0
    /**
     * Filter ids use -1 when the extra is missing. Most presenter calls in initData turn -1 into
     * null before sending.
     */
    var questionCategoryId: Int? = 0
    var questionSubjectId: Int? = 0
    var questionChapterId: Int? = 0
    var questionSectionId: Int? = 0
    var tagId: Int? = 0
    var roundsId: Int? = 0
    var puId: Int? = 0
    var trueTopicType: Int? = 0
    var eid: Int? = 0


    /**
     * Status list and submit state of the current session, set by loadQuestionDetail. In mode 4
     * later loads append to its list instead of replacing it.
     */
    lateinit var data: QuestionStatusDto
    var page: Int = 1
    /**
     * Maps each pager position to its QuestionItem, which holds status, params, detail, chosen
     * options, analysis flags and the page listener. The keys match the indices of
     * data.allQuestionStatusList because record builds the map from that list.
     */
    val answerRecord: MutableMap<Int, QuestionItem> = mutableMapOf()
    /**
     * Created once in initView. challengeResultView is created only when a challenge record
     * arrives.
     */
    lateinit var resultView: ResultView
    lateinit var challengeResultView: ChallengeResultView

    lateinit var cardAdapter: ExamQuestionCardAdapter
    lateinit var questionAdapter: ExamQuestionAdapter
    /**
     * Only started for papers with trueTopicType 1. It is cancelled after a paper submit and in
     * onDestroy.
     */
    var countDown: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_exam_question_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", -1)
        questionCategoryId = intent.getIntExtra("questionCategoryId", -1)
        questionSubjectId = intent.getIntExtra("questionSubjectId", -1)
        questionChapterId = intent.getIntExtra("questionChapterId", -1)
        questionSectionId = intent.getIntExtra("questionSectionId", -1)
        tagId = intent.getIntExtra("tagId", -1)
        roundsId = intent.getIntExtra("roundsId", -1)
        puId = intent.getIntExtra("puId", -1)
        eid = intent.getIntExtra("eid", -1)
        trueTopicType = intent.getIntExtra("trueTopicType", -1)
        privateData = intent.getStringExtra("privateData")
        removeWrongQuestion = intent.getIntExtra("removeWrongQuestion", 1)

        // Checked before initView so that no views are bound and no request is sent for an unknown
        // mode.
        if (type == -1) {
            showToast("获取试题错误 type = -1")
            finish()
            return
        }
        // initView must run first because it creates the adapters and resultView that
        // loadQuestionDetail and fillData write to. For mode 7, initData calls loadQuestionDetail
        // directly.
        initView()
        showProgress()
        initData()
    }

    companion object {
        /**
         * Starts the screen for a result with request code 1. context must be an Activity, or the
         * cast throws. On a confirmed exit the screen returns result code 1 with the answered
         * count under progress and the given privateData.
         */
        fun open(
            context: Context,
            type: Int,
            questionCategoryId: Int? = null,
            questionSubjectId: Int? = null,
            questionChapterId: Int? = null,
            questionSectionId: Int? = null,
            tagId: Int? = null,
            roundsId: Int? = null,
            puId: Int? = null,
            eid: Int? = null,
            trueTopicType: Int? = null,
            privateData: String? = null,
            removeWrongQuestion: Int? = null
        ) {
            val activity = (context as Activity)
            val intent = Intent(context, ExamQuestionDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("questionCategoryId", questionCategoryId)
            intent.putExtra("questionSubjectId", questionSubjectId)
            intent.putExtra("questionChapterId", questionChapterId);
            intent.putExtra("questionSectionId", questionSectionId);
            intent.putExtra("tagId", tagId);
            intent.putExtra("roundsId", roundsId);
            intent.putExtra("puId", puId);
            intent.putExtra("eid", eid);
            intent.putExtra("trueTopicType", trueTopicType);
            intent.putExtra("privateData", privateData);
            intent.putExtra("removeWrongQuestion", removeWrongQuestion)
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * Chooses the question source by mode. Mode 4 asks for 100 random questions and mode 5 for 20
     * failed ones. Mode 6 asks for the daily practice, and mode 8 asks for random questions with
     * correctRateMark 1. Modes 9 and 11 ask for wrong questions by subject, and mode 10 asks for
     * today's wrong questions. Every other mode requests the full status list with all filters.
     * trueTopicType is passed only when it is 1.
     */
    override fun initData() {
        // Reset so that record picks the first unanswered question of the list about to arrive,
        // not of an earlier one.
        unansweredFirst = -1
        when (type) {
            4 -> {
                presenter.getRandomQuestionList(
                    if (questionCategoryId == -1) null else questionCategoryId,
                    if (questionSubjectId == -1) null else questionSubjectId,
                    100
                )
                exercisesType = 4
            }
            5 -> {
                presenter.getFailQuestion(20)
                exercisesType = 4
            }
            6 -> {
                presenter.getEveryDayParctice(
                    if (questionCategoryId == -1) null else questionCategoryId,
                    if (questionSubjectId == -1) null else questionSubjectId
                )
                exercisesType = 5
            }
            7 -> {
                // Mode 7 builds a one-question list locally from the id in privateData and skips
                // the presenter. A null or non-numeric privateData throws here.
                loadQuestionDetail(
                    QuestionStatusDto(
                        allQuestionStatusList = mutableListOf(
                            QuestionStatusDto.AllQuestionStatus(
                                tId = privateData!!.toInt()
                            )
                        )
                    )
                )
            }
            8 -> {
                presenter.getRandomQuestionList(
                    if (questionCategoryId == -1) null else questionCategoryId,
                    if (questionSubjectId == -1) null else questionSubjectId,
                    correctRateMark = 1
                )
                exercisesType = 4
            }
            9, 11 -> {
                exercisesType = type
                presenter.getWrongQuestionBySubject(
                    exercisesType = exercisesType,
                    questionCategoryId = questionCategoryId,
                    questionSubjectId = questionSubjectId
                )
            }
            10 -> {
                exercisesType = type
                presenter.pageTodayWrongQuestion()
            }
            else -> {
                // Covers modes 1 to 3 and any other value; the chapter, section, tag and eid
                // filters are sent only in this branch.
                exercisesType = type
                presenter.getAllQuestionStatus(
                    exercisesType,
                    if (questionCategoryId == -1) null else questionCategoryId,
                    if (questionSubjectId == -1) null else questionSubjectId,
                    if (questionChapterId == -1) null else questionChapterId,
                    if (questionSectionId == -1) null else questionSectionId,
                    if (tagId == -1) null else tagId,
                    if (eid == -1) null else eid,
                    if (trueTopicType == 1) trueTopicType else null
                )
            }
        }
    }

    /**
     * Back never closes the screen directly; it always asks for confirmation first.
     */
    override fun onBackPressed() {
        showDialog4Back()
    }

    /**
     * Cancelling here stops onFinish from forcing a submission after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()
        countDown = null
    }

    private fun initView() {
        when (type) {
            1 -> activity_exam_question_detail_title.text = "章节刷题"
            2 -> activity_exam_question_detail_title.text = "考点刷题"
            3 -> activity_exam_question_detail_title.text =
                if (trueTopicType == 1) "真题刷题" else "试卷刷题"
            4 -> activity_exam_question_detail_title.text = "随机刷题"
            5 -> activity_exam_question_detail_title.text = "易错题挑战"
            6 -> activity_exam_question_detail_title.text = "每日一练"
            7 -> activity_exam_question_detail_title.text = "刷题"
            8 -> activity_exam_question_detail_title.text = "冲榜答题"
            9 -> activity_exam_question_detail_title.text = "全部错题"
            10 -> activity_exam_question_detail_title.text = "今日错题"
            // Mode 11 titles the screen with privateData, which shows as "null" when the extra was
            // absent.
            11 -> activity_exam_question_detail_title.text = privateData.toString()
        }

        activity_exam_question_detail_direct.setOnClickListener {
            activity_exam_question_detail_direct.visibility = View.GONE
        }
        activity_exam_question_detail_back.setOnClickListener {
            onBackPressed()
        }
        activity_exam_question_detail_more.setOnClickListener(ExamQuestionDetailMoreClickListener(this))
        activity_exam_question_detail_card_panel2.setOnClickListener(ExamQuestionDetailEmptyClickListener)
        activity_exam_question_detail_close.setOnClickListener {
            closeCard()
        }
        activity_exam_question_detail_card_panel.setOnClickListener {
            closeCard()
        }

        // Reload the same session after time is up. oneMoreTime makes the new list replace data.
        activity_exam_question_detail_history_reset.setOnClickListener {
            oneMoreTime = true
            showProgress()
            initData()
        }

        activity_exam_question_detail_history_submit.setOnClickListener {
            showDialog4Submit()
        }

        activity_exam_question_detail_history_result.setOnClickListener {
            jump2Result()
        }

        activity_exam_question_detail_card.setOnClickListener {
            openCard(false)
        }

        activity_exam_question_detail_analysis.setOnClickListener {
            openAnalysis()
        }

        // Once the paper is submitted, this button shows the result: the challenge panel for mode
        // 8 and the result view otherwise. Before that it runs the end-of-session routing in
        // nextQuestion.
        activity_exam_question_detail_next_panel.setOnClickListener {
            if (isSubmitPaper()) {
                if (type == 8) {
                    jump2Challenge()
                } else {
                    jump2Result()
                }
            } else {
                nextQuestion()
            }
        }
        // The answer card lays out question numbers seven to a row.
        activity_exam_question_detail_recyclerview.layoutManager = GridLayoutManager(this, 7)

        cardAdapter = ExamQuestionCardAdapter(this)
        activity_exam_question_detail_recyclerview.adapter = cardAdapter

        questionAdapter = ExamQuestionAdapter(this)
        questionAdapter.presenter = presenter
        questionAdapter.examType = type
        activity_exam_question_detail_container.adapter = questionAdapter
        // Keeps up to five pages on each side of the current one created.
        activity_exam_question_detail_container.offscreenPageLimit = 5

        activity_exam_question_detail_container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The pager position is 0-based, so the progress shows it plus one; page index 0
                // shows as 1.
                setCurrentProgress(position + 1)
            }
        })

        // Inside run, this is the activity, so ResultView gets the activity as its context and as
        // the callback target.
        this@ExamQuestionDetailActivity.run {
            resultView = ResultView(this)
            resultView.init(
                type,
                trueTopicType,
                this,
                activity_exam_question_detail_result_panel
            )
        }
    }

    /**
     * Shows the question area for freshly loaded data. The analysis button, progress panel and
     * answer card are hidden depending on the mode, trueTopicType and practiceType. The adapter
     * must be reset before setCurrentItem so the target page exists.
     */
    private fun fillData() {
        setNextText()
        activity_exam_question_detail_result_panel.visibility = View.GONE
        activity_exam_question_detail_progress_panel.visibility = View.VISIBLE
        activity_exam_question_detail_bottom_panel.visibility = View.VISIBLE

        if (isHistoryPaper()) {
            activity_exam_question_detail_analysis.visibility = View.INVISIBLE
            activity_exam_question_detail_history_countdown_panel.visibility = View.VISIBLE
            // examTime is in seconds; getTime converts it to milliseconds for the timer.
            startCountdown(getTime(data.examTime))
        } else {
            activity_exam_question_detail_analysis.visibility = View.VISIBLE
            activity_exam_question_detail_history_countdown_panel.visibility = View.GONE
        }

        // practiceType 1 hides the progress panel and analysis button even when an earlier check
        // made them visible.
        if (data.practiceType != null && data.practiceType == 1) {
            activity_exam_question_detail_progress_panel.visibility = View.GONE
            activity_exam_question_detail_analysis.visibility = View.INVISIBLE
        } else {
            activity_exam_question_detail_progress_panel.visibility = View.VISIBLE
        }

        if (type == 8) {
            activity_exam_question_detail_analysis.visibility = View.INVISIBLE
        }


        questionAdapter.reset(data.allQuestionStatusList)
        if (type == 4 || type == 7) {
            activity_exam_question_detail_progress_panel.visibility = View.GONE
            activity_exam_question_detail_card.visibility = View.GONE
        }
        // Opens on the first unanswered question found by record. The value is then cleared so a
        // later load scans again.
        activity_exam_question_detail_container.setCurrentItem(unansweredFirst, false)
        unansweredFirst = -1
    }

    /**
     * Applies the server's judgement (0 unanswered, 1 right, 2 wrong) to the question on screen,
     * then asks its page to redraw. The pager moves forward only when the answer is right or
     * trueTopicType is 1, and only if another page follows. With 10 questions on index 9, 10 < 10
     * fails and the pager stays.
     */
    private fun fillAnswer(data: SubmitQuestionAnswerDto) {
        val answerStatusTemplate = data.rightStatus

        if (answerStatusTemplate != null) {
            val answerStatus = answerStatusTemplate // 0:未答 1:正确 2:错误
            answerRecord
                .get(getCurrentQuestionPosition())
                ?.questionStatus
                ?.answerStatus = answerStatus
            getLisenter()?.onRefreshView()

            if (answerStatus != 1 && trueTopicType != 1) return
            if (activity_exam_question_detail_container.currentItem + 1 < answerRecord.size) {
                activity_exam_question_detail_container.currentItem += 1
                return
            }
        }
    }

    /**
     * Tallies the answer card from data. Status 1 adds to right and to the earned score, status 2
     * to wrong, and anything else to not answered. For example, scores 2, 2, 3 with statuses 1, 2,
     * 0 give right 1, wrong 1, not 1, current score 2.0 and total 7.0.
     */
    private fun fillCard() {
        val allQuestionStatusList = data.allQuestionStatusList
        var totalScore: Float = 0F
        var currentScore: Float = 0F
        var right: Int = 0
        var wrong: Int = 0
        var not: Int = 0

        allQuestionStatusList.forEach {
            totalScore += it.score
            when (it.answerStatus) {
                1 -> {
                    ++right
                    currentScore += it.score
                }
                2 -> ++wrong
                else -> ++not
            }
        }
        activity_exam_question_detail_num.text = "${getCurrentQuestionPosition() + 1}"
        activity_exam_question_detail_right.text = "$right"
        activity_exam_question_detail_wrong.text = "$wrong"
        activity_exam_question_detail_not.text = "$not"

        // The same counts go to both the regular and the timed-paper panels, so either one is
        // correct whichever openCard shows.
        activity_exam_question_detail_history_right.text = "$right"
        activity_exam_question_detail_history_wrong.text = "$wrong"
        activity_exam_question_detail_history_not.text = "$not"

        activity_exam_question_detail_history_current_score.text = "$currentScore"
        activity_exam_question_detail_history_total_score.text = "$totalScore"

        // Hands the card adapter its own list copy of the statuses.
        cardAdapter.reset(allQuestionStatusList.toMutableList())
    }

    /**
     * Picks the next-button label. A submitted paper always gets the view-result label, and that
     * check comes before the last-question labels.
     */
    private fun setNextText() {
        when {
            isSubmitPaper() -> {
                activity_exam_question_detail_next.text = "查看结果"
            }
            isLastQuestion() -> {
                when (type) {
                    3 ->
                        activity_exam_question_detail_next.text = "交卷"
                    8 ->
                        activity_exam_question_detail_next.text = "提交"
                    else ->
                        activity_exam_question_detail_next.text = "结束"
                }
            }
            else             -> {
                activity_exam_question_detail_next.text = "下一题"
            }
        }
    }

    /**
     * Decides what ending the session means for each mode. practiceType 1 is checked before the
     * mode. Modes 3 and 6 ask to submit, modes 4 and 7 ask to exit, and mode 8 asks to finish the
     * challenge. Modes 9 to 11 close at once when nothing is unanswered and otherwise ask to exit.
     * Every remaining mode offers a locally computed result.
     */
    private fun nextQuestion() {
        if (isLastQuestion()) {
            if (data.practiceType != null && data.practiceType == 1) {
                showDialog4Back()
                return
            }
            if (type == 3
                || type == 6
            ) {
                showDialog4Submit()
                return
            }
            if (type == 4
                || type == 7
            ) {
                showDialog4Back()
                return
            }
            if (type == 8) {
                showDialog4Challenge()
                return
            }

            if (type in 9..11) {
                if (isAnswerFinishAll()) {
                    finish()
                } else {
                    showDialog4Back()
                }
                return
            }

            showDialog4Result()
        }
    }

    private fun isLastQuestion(): Boolean {
        return true
    }

    /**
     * True when no item has answerStatus 0. Items with a null status do not count as unanswered,
     * and an empty map gives true.
     */
    private fun isAnswerFinishAll(): Boolean {
        return answerRecord.values
            .filter { it.questionStatus?.answerStatus == 0 }
            .isEmpty()
    }

    /**
     * current is 1-based. max is set again on every call because the list grows in mode 4.
     */
    private fun setCurrentProgress(current: Int) {
        activity_exam_question_detail_progress.progress = current
        activity_exam_question_detail_progress.max = data.allQuestionStatusList.size
        activity_exam_question_detail_progress_count.text = "$current"
        activity_exam_question_detail_progress_total.text = "${data.allQuestionStatusList.size}"
    }

    private fun setAnsweredCount() {
        val current = getAnswerCount()
        activity_exam_question_detail_progress.progress = current
        activity_exam_question_detail_progress.max = data.allQuestionStatusList.size
        activity_exam_question_detail_progress_count.text = "$current"
        activity_exam_question_detail_progress_total.text = "${data.allQuestionStatusList.size}"
    }

    /**
     * Counts questions answered right or wrong (status above 0). A null status throws because of
     * the non-null assertion.
     */
    private fun getAnswerCount(): Int {
        return answerRecord.values.count { it.questionStatus?.answerStatus!! > 0 }
    }

    /**
     * Opens the answer card. For trueTopicType 1 papers it shows the score panel and, once time is
     * up, the retry and result buttons instead of submit. A submitted paper never shows submit.
     * Other sessions show only the totals panel, and practiceType 1 hides both panels. fillCard
     * runs before the panel becomes visible so the counts are current.
     */
    private fun openCard(timesUp: Boolean) {
        if (isHistoryPaper()) {
            activity_exam_question_detail_status_total_panel.visibility = View.GONE
            activity_exam_question_detail_history_btn_panel.visibility = View.VISIBLE
            activity_exam_question_detail_history_panel.visibility = View.VISIBLE
            if (timesUp) {
                activity_exam_question_detail_history_reset.visibility = View.VISIBLE
                activity_exam_question_detail_history_result.visibility = View.VISIBLE
                activity_exam_question_detail_history_submit.visibility = View.GONE
                activity_exam_question_detail_history_panel.visibility = View.VISIBLE
                activity_exam_question_detail_card_title.text = "倒计时结束"

                activity_exam_question_detail_history_reset.visibility = View.VISIBLE
                activity_exam_question_detail_history_submit.visibility = View.GONE
                activity_exam_question_detail_history_result.visibility = View.VISIBLE
            } else {
                activity_exam_question_detail_card_title.text = "答题卡"
                activity_exam_question_detail_history_reset.visibility = View.GONE
                activity_exam_question_detail_history_result.visibility = View.GONE
                activity_exam_question_detail_history_submit.visibility = View.VISIBLE
                activity_exam_question_detail_history_panel.visibility = View.GONE

                activity_exam_question_detail_history_reset.visibility = View.GONE
                activity_exam_question_detail_history_submit.visibility = View.VISIBLE
                activity_exam_question_detail_history_result.visibility = View.GONE
            }
            if (isSubmitPaper()) {
                activity_exam_question_detail_history_submit.visibility = View.GONE
            }
        } else {
            activity_exam_question_detail_status_total_panel.visibility = View.VISIBLE
            activity_exam_question_detail_history_btn_panel.visibility = View.GONE
            activity_exam_question_detail_history_panel.visibility = View.GONE
        }

        if (data.practiceType != null && data.practiceType == 1) {
            activity_exam_question_detail_status_total_panel.visibility = View.GONE
            activity_exam_question_detail_history_panel.visibility = View.GONE
        }

        fillCard()

        cardAdapter.notifyDataSetChanged()

        activity_exam_question_detail_card_panel.visibility = View.VISIBLE

        activity_exam_question_detail_card_panel2.post(ExamQuestionDetailOpenCardRunnable(this))

        statOpenCard()
    }

    /**
     * Sends the answer-card click event with ATTRIBUTE_ITEM set to a label for the current mode,
     * or an empty string for unknown modes.
     */
    private fun statOpenCard() {
        UdidManager.stat(
            this, UdidManager.CLICK_ANSWER_CARD,
            fun(): MutableMap<String, String> {
                val attributeItem: String = UdidManager.ATTRIBUTE_ITEM
                val attributionItemCode: String = when (type) {
                    1 -> "章节刷题"
                    2 -> "考点刷题"
                    3 -> {
                        if (trueTopicType == 1) "真题刷题" else "试卷刷题"
                    }
                    4 -> "随机刷题"
                    5 -> "易错题挑战"
                    6 -> "每日一练"
                    7 -> "单题"
                    8 -> "冲榜"
                    9 -> "全部错题"
                    10 -> "错题本全部"
                    11 -> "错题本科目"
                    else -> ""
                }

                return mutableMapOf(attributeItem to attributionItemCode)
            }
        )
    }

    /**
     * The two card panels are hidden differently: one is GONE and the other INVISIBLE.
     */
    private fun closeCard() {
        activity_exam_question_detail_card_panel.visibility = View.GONE
        activity_exam_question_detail_card_panel2.visibility = View.INVISIBLE
    }

    /**
     * Opens the analysis of the current question only once. The isShownAnalysis flag stops repeat
     * taps from notifying the page, reloading or logging the event again.
     */
    private fun openAnalysis() {
        if (isShownAnalysis(getCurrentQuestionPosition())) return
        this.answerRecord[getCurrentQuestionPosition()]?.run {
            isShownAnalysis = true
            lisenter?.openAnalysisAndComment()
            obtainFirstAnalysisDetail(getCurrentQuestionPosition())
        }

        statAnalysis()
    }

    /**
     * Uses the same mode-to-label mapping as statOpenCard, so both must change together when a
     * mode is added.
     */
    private fun statAnalysis() {
        UdidManager.stat(
            this,
            UdidManager.CLICK_ANSWER_ANALYSIS,
            fun(): MutableMap<String, String> {
                val attributeItem: String = UdidManager.ATTRIBUTE_ITEM
                val attributionItemCode: String = when (type) {
                    1 -> "章节刷题"
                    2 -> "考点刷题"
                    3 -> {
                        if (trueTopicType == 1) "真题刷题" else "试卷刷题"
                    }
                    4 -> "随机刷题"
                    5 -> "易错题挑战"
                    6 -> "每日一练"
                    7 -> "单题"
                    8 -> "冲榜"
                    9 -> "全部错题"
                    10 -> "错题本全部"
                    11 -> "错题本科目"
                    else -> ""
                }

                return mutableMapOf(attributeItem to attributionItemCode)
            }
        )
    }

    /**
     * Ensures the first analysis entry of a question has its content. Nothing happens when the
     * list is null or empty. Otherwise an entry without loaded content is unfolded and requested
     * through obtainAnalysis. A missing analysisId throws at the non-null assertion.
     */
    private fun obtainFirstAnalysisDetail(position: Int) {
        val analysis = answerRecord[position]
        if (analysis?.questionDetail?.analysisList.isNullOrEmpty()) return

        if (analysis?.questionDetail?.analysisList?.get(0)?.questionAnalysis == null) {
            analysis?.questionDetail?.analysisList?.get(0)?.isFold = false
            val analysisId = analysis?.questionDetail?.analysisList?.get(0)?.analysisId
            obtainAnalysis(position, 0, analysisId!!, null)
        }
    }

    /**
     * Seconds to milliseconds, multiplied as Int before widening; for example, 3600 becomes
     * 3600000.
     */
    private fun getTime(time: Int): Long = (time * 1000).toLong()

    /**
     * Ticks once a second to redraw the clock. When time runs out it relabels the button and
     * forces a paper submission with timesUp true, which makes loadPaperDetail open the answer
     * card in its time-up state.
     */
    private fun startCountdown(time: Long) {
        this.countDown = object : CountDownTimer(time, 1000L) {
            override fun onFinish() {
                showToast("考试结束")
                setNextText()
                submitPaperAnswer(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshCountDown(millisUntilFinished)
            }
        }.apply {
            start()
        }
    }

    /**
     * Stops the timer and sets the clock to 00:00:00.
     */
    private fun cancelCountdown() {
        countDown?.cancel()
        countDown = null
        refreshCountDown(0L)
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by subtraction. For example, 3725000
     * gives 1 hour, leaving 125000, then 2 minutes, leaving 5000, then 5 seconds, shown as
     * 01:02:05. Hours are not wrapped at 24.
     */
    private fun refreshCountDown(time: Long) {
        val c = Calendar.getInstance()
        c.timeInMillis = time

        var remainTime = time

        val hour = remainTime / 1000 / 60 / 60

        remainTime -= hour * 1000 * 60 * 60

        val min = remainTime / 1000 / 60

        remainTime -= min * 1000 * 60

        val sec = remainTime / 1000

        activity_exam_question_detail_history_countdown.text =
            "${"%02d".format(hour)}:${"%02d".format(min)}:${"%02d".format(sec)}"
    }

    /**
     * Builds answerRecord from data, replacing every index present in the list with a new
     * QuestionItem. It also copies the intent's trueTopicType into data, which isHistoryPaper
     * reads. Each item's params combine the intent filters, the question id and the session's
     * roundsId and publishTime.
     */
    private fun record() {
        data.trueTopicType = trueTopicType
        data.allQuestionStatusList.forEachIndexed { index, it ->

            val questionItem = QuestionItem(index)
            questionItem.questionStatus = it

            // The guard keeps the earliest unanswered index; later unanswered questions do not
            // overwrite it.
            if (unansweredFirst < 0) {
                if (it.answerStatus == 0) {
                    unansweredFirst = index
                }
            }
            questionItem.questionParam =
                QuestionItem.QuestionParam(
                    type = exercisesType,
                    questionCategoryId = questionCategoryId,
                    questionSubjectId = questionSubjectId,
                    questionChapterId = questionChapterId,
                    questionSectionId = questionSectionId,
                    tagId = tagId,
                    eid = eid,
                    trueTopicType = trueTopicType,
                    questionId = it.tId,

                    roundsId = data.roundsId,
                    publishTime = data.publishTime
                )

            // In a challenge (mode 8) each answer carries the rushing record id. The last question
            // is marked 1 and all others 2; with 5 questions, index 4 gets 1 and indices 0 to 3
            // get 2.
            if (exercisesType == 4 && type == 8) {
                questionItem.questionParam?.rushingRecordId = data.rushingRecordId
                questionItem.questionParam?.endRushingRecordMark =
                    if (index == data.allQuestionStatusList.size - 1) 1 else 2
            }

            if (type in 9..11) {
                questionItem.questionParam?.removeWrongQuestion = removeWrongQuestion
            }

            answerRecord[index] = questionItem
        }
    }

    /**
     * Listener of the page on screen, as registered through loadQuestionListener. It is null until
     * that page has registered.
     */
    private fun getLisenter(): OnQuestionListener? {
        return answerRecord[getCurrentQuestionPosition()]?.lisenter
    }

    /**
     * Ends the session on the server. Mode 8 fetches the challenge record, which is shown by
     * loadChallengeDetail. Mode 6 submits with kind 3 and the category and subject filters. Every
     * other mode submits with kind 1 and no filters. timesUp tells the paper callback whether the
     * countdown caused the submission.
     */
    private fun submitPaperAnswer(timesUp: Boolean) {
        showProgress(false)
        when (type) {
            8 -> {
                presenter.getMyChallengeRecordDetail(
                    data.rushingRecordId ?: 0,
                    questionSubjectId ?: 0
                )
            }

            6 -> {
                presenter.submitAnswerSingleQuestion(
                    3,
                    data.roundsId,
                    puId,
                    eid,
                    questionCategoryId,
                    questionSubjectId,
                    data.publishTime,
                    timesUp,
                    null
                )
            }

            else -> {
                presenter.submitAnswerSingleQuestion(
                    1,
                    data.roundsId,
                    puId, eid,
                    null, null, null,
                    timesUp,
                    null
                )
            }
        }
    }

    /**
     * Shows the result view only when a submit result exists and the first question has params.
     * Otherwise it does nothing.
     */
    private fun jump2Result() {
        if (data.submitAnswerSingleQuestionResult != null) {
            // This local shadows the data field for the rest of the block.
            val data = data.submitAnswerSingleQuestionResult
            if (data != null && answerRecord[0]?.questionParam != null) {
                resultView.initData(
                    result = data,
                    param = answerRecord[0]?.questionParam!!
                )
                activity_exam_question_detail_result_panel.visibility = View.VISIBLE
                closeCard()
            }
        }
    }

    private fun jump2Challenge() {
        activity_exam_question_detail_result_panel.visibility = View.VISIBLE
    }

    /**
     * Builds a result on the device without contacting the server. For statuses 1, 1, 2, 0 worth 5
     * points each, right is 2, wrong 1 and not 1, the score is 10.0, accuracy 0.5 and completion
     * 0.75. The percentage text is (9 * 0.5 * 0.75).toInt() = 3, giving "3%". practiceType 1
     * sessions just close instead.
     */
    private fun jump2Result4Force() {
        if (data.practiceType != null && data.practiceType == 1) {
            finish()
            return
        }

        // 做假数据
        val allQuestionStatusList = data.allQuestionStatusList

        val answers = mutableListOf<SubmitAnswerSingleQuestionDto.Answer>()
        var score = 0f
        var right = 0
        var wrong = 0
        var not = 0
        allQuestionStatusList.forEach {
            when (it.answerStatus) {
                1 -> {
                    right += 1
                    score += it.score
                }
                2 -> wrong += 1
                else -> not += 1
            }
            answers.add(
                SubmitAnswerSingleQuestionDto.Answer(
                    0F,
                    it.tId,
                    0,
                    it.answerStatus,
                    null,
                    null
                )
            )
        }

        val accuracy = right.toFloat() / allQuestionStatusList.size
        val completion = (right + wrong).toFloat() / allQuestionStatusList.size
        val result = SubmitAnswerSingleQuestionDto(
            score,
            right,
            wrong,
            not,
            accuracy,
            (9 * accuracy * completion).toInt().toString() + "%",
            0,
            answers
        )

        // Marking the paper submitted switches the next button and the answer card to their result
        // states. The adapter refresh lets pages redraw for the submitted state.
        data.isSubmitPaper = true
        data.submitAnswerSingleQuestionResult = result

        questionAdapter.notifyDataSetChanged()

        jump2Result()
    }

    /**
     * Stores the favourite state as collectType 1 or 2 on the cached detail. A position with no
     * entry changes nothing but still shows the toast.
     */
    override fun loadFavor(isFavor: Boolean, position: Int?) {
        answerRecord[position]?.questionDetail?.collectType = if (isFavor) 1 else 2
        when (isFavor) {
            true  -> showToast("收藏成功")
            false -> showToast("取消成功")
        }
    }

    override fun showProgress() {
        super.showProgress()
    }

    /**
     * Also dismisses the progress shown by showProgress, which several requests open before
     * calling the presenter.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        dismissProgress()
    }

    /**
     * Stores a loaded question list and rebuilds the screen from it. A reload or any mode other
     * than 4 replaces data. In mode 4, later pages are appended to the existing list, and record
     * and fillData then run over the whole list. Emptiness is judged on the newly received list.
     */
    override fun loadQuestionDetail(data: QuestionStatusDto) {
        if (oneMoreTime) {
            this.data = data
        } else {
            when (type) {
                // Random practice keeps appending newly loaded questions
                4 -> {
                    if (this::data.isInitialized) {
                        (this.data.allQuestionStatusList as MutableList).addAll(data.allQuestionStatusList)
                    } else {
                        this.data = data
                    }
                }
                else -> this.data = data
            }
        }

        if (data.allQuestionStatusList.isNullOrEmpty()) {
            showDialog4Null()
        } else {
            record()

            fillData()

            showGuide()
        }

        oneMoreTime = false
        // Whatever was loaded, the answer card starts closed and the next load goes back to
        // appending.
        closeCard()
    }

    /**
     * Handles the server's judgement of one answer. The first analysis is requested before
     * fillAnswer because fillAnswer may move the pager to the next page. In a challenge, the
     * session ends on its own once no question is left unanswered.
     */
    override fun loadAnswerDetail(data: SubmitQuestionAnswerDto) {
        obtainFirstAnalysisDetail(getCurrentQuestionPosition())
        fillAnswer(data)
        if (type == 8 && isAnswerFinishAll()) {
            submitPaperAnswer(false)
        }
    }

    /**
     * Stores the paper result and stops the clock. A time-up submission opens the answer card with
     * the retry and result buttons; a manual one goes straight to the result view.
     */
    override fun loadPaperDetail(timesUp: Boolean, data: SubmitAnswerSingleQuestionDto) {
        this@ExamQuestionDetailActivity.data.run {
            isSubmitPaper = true
            submitAnswerSingleQuestionResult = data
        }
        cancelCountdown()
        setNextText()
        if (timesUp) {
            openCard(timesUp = true)
        } else {
            jump2Result()
        }
        questionAdapter.notifyDataSetChanged()
    }

    /**
     * Marks the session submitted and builds a new ChallengeResultView from the record each time
     * one arrives, then shows the panel.
     */
    override fun loadChallengeDetail(data: GetMyChallengeRecordDetailDto) {
        this@ExamQuestionDetailActivity.data.run {
            isSubmitPaper = true
        }
        setNextText()

        this@ExamQuestionDetailActivity.run {
            challengeResultView = ChallengeResultView(this)
            challengeResultView.init(
                type,
                "",
                data,
                this,
                activity_exam_question_detail_result_panel
            )
        }

        activity_exam_question_detail_result_panel.visibility = View.VISIBLE

        questionAdapter.notifyDataSetChanged()
    }

    /**
     * Caches the loaded analysis on its entry. The page redraws its analysis list only when the
     * item is answered, the paper is submitted or the analysis was opened. Otherwise the content
     * waits until one of those happens.
     */
    override fun loadAnalysisDetail(
        position: Int,
        analysisPosition: Int, data: QuestionAnalysisDto
    ) {
        answerRecord[position]?.run {
            questionDetail?.analysisList?.get(analysisPosition)?.questionAnalysis = data

            if (isAnswered
                || (isSubmitPaper())
                || isShownAnalysis(position)
            ) {
                lisenter?.onRefreshAnalysisList()
            }
        }
    }

    /**
     * Pages register their listener here. If no item exists at that position, the listener is
     * dropped.
     */
    override fun loadQuestionListener(position: Int, lisenter: OnQuestionListener) {
        answerRecord[position]?.run {
            this.lisenter = lisenter
        }
    }

    override val presenter: ExamQuestionDetailPresenter
        get() = super.presenter

    override fun getParam(position: Int): QuestionItem.QuestionParam? {
        return answerRecord[position]?.questionParam
    }

    /**
     * Jumps more than two pages apart happen without animation and nearer ones scroll smoothly.
     * For example, going from 1 to 10 is instant while going from 1 to 3 animates.
     */
    override fun selectQuestion(position: Int) {
        if (abs(position - activity_exam_question_detail_container.currentItem) > 2) {
            activity_exam_question_detail_container.setCurrentItem(position, false)
        } else {
            activity_exam_question_detail_container.currentItem = position
        }
        closeCard()
        activity_exam_question_detail_result_panel.visibility = View.GONE
    }

    /**
     * Every position-based lookup that uses the current question keys answerRecord with this pager
     * index.
     */
    override fun getCurrentQuestionPosition(): Int = activity_exam_question_detail_container.currentItem

    /**
     * Unfolds the first analysis only the first time a detail is stored for a position. Later
     * saves keep whatever fold state the new detail carries.
     */
    override fun saveQuestionDetail(position: Int, questionInfo: QuestionDetailDto) {
        if (answerRecord[position]?.questionDetail == null) {
            if (!questionInfo.analysisList.isNullOrEmpty()) {
                questionInfo.analysisList?.get(0)?.isFold = false
            }
        }

        answerRecord[position]?.questionDetail = questionInfo
    }

    override fun getQuestionDetail(position: Int): QuestionDetailDto? {
        return answerRecord[position]?.questionDetail
    }

    /**
     * Replaces, by clear then addAll, the stored option set of the page currently shown with the
     * given options.
     */
    override fun saveMyOption(position: Int, options: Set<String>) {
        answerRecord[getCurrentQuestionPosition()]?.myAnswerOption?.clear()
        answerRecord[getCurrentQuestionPosition()]?.myAnswerOption?.addAll(options)
    }

    /**
     * Throws when no item exists at position because of the non-null assertion.
     */
    override fun getMyOption(position: Int): MutableSet<String> {
        return answerRecord[position]!!.myAnswerOption
    }

    override fun getAnswerStatus(position: Int): QuestionStatusDto.AllQuestionStatus? {
        return answerRecord[position]?.questionStatus
    }

    /**
     * Submits the current page's answer using its params. If that page has no params, nothing is
     * sent.
     */
    override fun submitQuestion(position: Int) {
        showProgress()

        getParam(getCurrentQuestionPosition())?.let {
            presenter.submitQuestionAnswer(it, null)
        }
    }

    override fun submitPaper(position: Int) {
        submitPaperAnswer(timesUp = false)
    }

    override fun isSingleOption(position: Int): Boolean {
        return answerRecord[position]?.optionType == Option.SINGLE
    }

    /**
     * A missing item counts as a single-choice question.
     */
    override fun getOptionType(position: Int): Option {
        return answerRecord[position]?.optionType ?: Option.SINGLE
    }

    override fun isAnswered(position: Int): Boolean {
        return answerRecord[position]?.isAnswered ?: false
    }

    override fun isShownAnalysis(position: Int): Boolean {
        return answerRecord[position]?.isShownAnalysis ?: false
    }

    /**
     * Reads the trueTopicType that record copied into data, so it requires a completed load.
     */
    override fun isHistoryPaper(): Boolean {
        return data.trueTopicType != null && data.trueTopicType == 1
    }

    /**
     * Returns false before the first load, so it can be called from handlers that run before data
     * exists.
     */
    override fun isSubmitPaper(): Boolean {
        return if (!this::data.isInitialized) false else data.isSubmitPaper
    }

    override fun getExamType(): Int {
        return type
    }

    override fun getQuestionScore(position: Int): Float {
        return answerRecord[position]?.questionStatus?.score ?: 0f
    }

    /**
     * Serves an already loaded analysis at once through loadAnalysisDetail. Otherwise it shows
     * progress and asks the presenter for the entry.
     */
    override fun obtainAnalysis(
        position: Int,
        analysisPosition: Int,
        id: Int,
        callback: Callback?
    ) {
        val info = answerRecord[position]
            ?.questionDetail
            ?.analysisList
            ?.get(analysisPosition)
            ?.questionAnalysis

        if (info != null) {
            loadAnalysisDetail(position, analysisPosition, info)
        } else {
            showProgress()
            presenter.getThreadAnalysisDetail(id, position, analysisPosition, null)
        }
    }

    /**
     * Mode 4 loads more when the page at position is the last item. With 100 items, reaching
     * position 99 calls initData for another batch, which loadQuestionDetail appends.
     */
    override fun loadMoreQuestion(position: Int) {
        if (type == 4) {
            if (questionAdapter.itemCount ==
                position + 1
            ) {
                initData()
            }
        }
    }

    /**
     * Starts over from the result panel. oneMoreTime makes the reloaded list replace data instead
     * of being appended.
     */
    override fun resetData(dto: Any?) {
        activity_exam_question_detail_result_panel.visibility = View.GONE
        oneMoreTime = true
        showProgress()
        initData()
    }

    override fun resetQuestionExercises(
        questionChapterId: Int?,
        questionSectionId: Int?,
        tagId: Int?
    ) {
        showProgress()
        presenter.resetQuestionExercises(questionChapterId, questionSectionId, tagId)
    }

    /**
     * Only the comment dialog's result code triggers a refresh, and only the page currently shown
     * refreshes its comments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT)
            getLisenter()?.onRefreshComment()
    }

    private fun showGuide() {
        if (ExamCache.showGuide(this)) {
            activity_exam_question_detail_direct.visibility = View.VISIBLE
        } else {
            activity_exam_question_detail_direct.visibility = View.GONE
        }
    }

    /**
     * Confirming builds and shows the locally computed result without a server call.
     */
    private fun showDialog4Result() {
        DialogUtils.confirmDialogShow(
            this,
            "是否结束本次答题?",
            object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {
                    jump2Result4Force()
                }

                override fun onCancelListener() {}
            })
    }

    /**
     * Confirming ends the challenge, which fetches the challenge record.
     */
    private fun showDialog4Challenge() {
        DialogUtils.confirmDialogShow(
            this,
            "确定以当前答题结果完成挑战并冲榜吗?",
            object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {
                    submitPaperAnswer(timesUp = false)
                }

                override fun onCancelListener() {}
            })
    }

    /**
     * The isSubmitPaper check stops a second confirmation from submitting again. Sessions with
     * trueTopicType 1 get the exam-ending wording.
     */
    private fun showDialog4Submit() {
        DialogUtils.confirmDialogShow(
            this,
            if (trueTopicType == 1) "提交后将结束本次考试\n确定提交吗？" else "是否提交本次答题?",
            object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {
                    if (!isSubmitPaper()) {
                        submitPaperAnswer(timesUp = false)
                    }
                }

                override fun onCancelListener() {}
            })
    }

    /**
     * Either button closes the screen, and a 3000 ms timer also closes it whether or not the
     * dialog was answered.
     */
    private fun showDialog4Null() {
        DialogUtils.confirmDialogShow(
            this,
            "该类目下没有试题",
            object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {
                    finish()
                }

                override fun onCancelListener() {
                    finish()
                }
            })

        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            finish()
        }, 3000)
    }

    /**
     * Chooses the exit text by mode and submit state. Confirming returns result code 1 with the
     * answered count and privateData, then closes.
     */
    private fun showDialog4Back() {
        var text = ""
        when (type) {
            4, 5, 6, 7, 9, 10, 11
            -> {
                text = "是否退出本次答题?"
            }
            8 -> {
                text = if (isSubmitPaper()) "确定退出吗？" else "是否退出本次冲榜答题？"
            }
            else -> {
                text = if (trueTopicType != 1) "是否暂离本次答题?" else "是否暂离本次考试?"
                if (isSubmitPaper()) {
                    text = if (trueTopicType == 1) "是否退出本次考试?" else "是否退出本次答题?"
                }
            }
        }
        DialogUtils.confirmDialogShow(
            this,
            text,
            object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {
                    this@ExamQuestionDetailActivity.apply {
                        setResult(
                            1,
                            Intent().apply {
                                putExtra("progress", getAnswerCount())
                                putExtra("privateData", privateData)
                            })
                        finish()
                    }
                }

                override fun onCancelListener() {}
            })
    }

    /**
     * Picks a share event by mode and by whether a result or a question was shared. Modes 9 to 11
     * use one event for both. Modes without a branch get an empty id, so nothing is logged for
     * them.
     */
    internal fun statShare(result: Boolean, platform: String) {
        val eventId: String = when (type) {
            1 -> {
                if (result) UdidManager.CLICK_SHARE_RESULT_CHAPTER else UdidManager.CLICK_SHARE_QUESTION_CHAPTER
            }
            2 -> {
                if (result) UdidManager.CLICK_SHARE_RESULT_TEST_POINT else UdidManager.CLICK_SHARE_QUESTION_TEST_POINT
            }
            3 -> {
                if (trueTopicType != 1) {
                    if (result) UdidManager.CLICK_SHARE_RESULT_PAPER else UdidManager.CLICK_SHARE_QUESTION_PAPER
                } else {
                    if (result) UdidManager.CLICK_SHARE_RESULT_TRUETOPIC else UdidManager.CLICK_SHARE_QUESTION_TRUETOPIC
                }
            }
            5 -> {
                if (result) UdidManager.CLICK_SHARE_RESULT_CHALLENGE else UdidManager.CLICK_SHARE_QUESTION_CHALLENGE
            }
            6 -> {
                if (result) UdidManager.CLICK_SHARE_RESULT_EVERY_DAY else UdidManager.CLICK_SHARE_QUESTION_EVERY_DAY
            }
            9, 10, 11 -> {
                UdidManager.CLICK_SHARE_QUESTION_FALLIBLE
            }
            else                            -> {
                ""
            }
        }

        if (eventId.isNullOrEmpty()) return

        UdidManager.stat(this, eventId, ShareStatCallback(platform))
    }

    /**
     * Records the share platform under ATTRIBUTE_TYPE.
     */
    private class ShareStatCallback(private val platform: String) : () -> MutableMap<String, String> {
        /**
         * Builds a new map on each call from the platform captured at construction.
         */
        override fun invoke(): MutableMap<String, String> {
            return mutableMapOf<String, String>(UdidManager.ATTRIBUTE_TYPE to platform)
        }
    }
}
