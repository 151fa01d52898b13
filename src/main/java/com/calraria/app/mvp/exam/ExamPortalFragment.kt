/*
 * Builds the exam home screen from one index response and opens the practice, paper and ranking
 * screens from it. initView wires the pull-to-refresh layout, entry buttons and the subject grid.
 * initData then asks the presenter for the index on activity creation and again on every resume.
 * The presenter answers through loadIndexData, which hands each section of the response to its own
 * fill method, and through hideRefreshing, which ends the progress and refresh indicators. The
 * subject panel is lazy: the first tap fetches categories, loadCategoryData flattens them into the
 * adapter, and later taps only re-show the panel.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.exam.adapte.ExamSubjectAdapter
import com.calraria.app.mvp.exam.utils.DateUtils
import com.calraria.app.mvp.exam.utils.ExamCache
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.utils.SysInfo

import kotlinx.android.synthetic.main.fragment_exam_portal.*

class ExamPortalFragment : MVPBaseFragment<ExamIndexDto, ExamContract.IndexView, ExamPortalPresenter>(), ExamContract.IndexView {
    // Holds the latest index response, assigned in loadIndexData; being lateinit, reading it
    // before the first response arrives throws.
    lateinit var data: ExamIndexDto
    // Created in initView; showSubjectList treats an empty dataList here as "categories not
    // fetched yet".
    lateinit var subjectAdapter: ExamSubjectAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_exam_portal
    }

    // Views and listeners are set up before the first request so the presenter's callbacks find
    // the refresh layout and adapter ready.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // Auto load-more is off and the footer is marked as having no more data, so only
        // pull-to-refresh reaches the presenter.
        fragment_exam_portal_refresh.setEnableAutoLoadMore(false)
        fragment_exam_portal_refresh.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
        fragment_exam_portal_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull reloads the whole index; the spinner is stopped by hideRefreshing, not
                // here.
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more has nothing to fetch, so it just re-marks the footer as exhausted.
                refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
            }
        })
        fragment_exam_correction_book.setOnClickListener(WrongQuestionClickListener)
        fragment_exam_chapter.setOnClickListener(ChapterClickListener)
        fragment_exam_test_point.setOnClickListener(TestPointEntryClickListener)
        // Random practice opens the subject panel, fetching the category list first if the adapter
        // is still empty.
        fragment_exam_random.setOnClickListener { showSubjectList() }
        //点击遮罩关闭科目面板
        fragment_exam_portal_subject_panel.setOnClickListener { it.visibility = View.GONE }
        fragment_exam_history_paper.setOnClickListener(HistoryPaperClickListener)
        fragment_exam_test_paper.setOnClickListener(PaperClickListener)
        // The subject panel lists categories in a three-column grid.
        val lm = GridLayoutManager(context, 3)
        subjectAdapter = ExamSubjectAdapter(context!!)
        fragment_exam_portal_subject_recycleview.layoutManager = lm
        fragment_exam_portal_subject_recycleview.adapter = subjectAdapter


    }


    private fun initData() {
        presenter.getIndex()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the main looper runs the request after the current resume work finishes;
        // because this runs on each resume, returning from a detail screen refetches the index.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                initData()
            }

        })
    }

    // A null or empty list returns early and leaves the existing tip views in place. Each non-null
    // entry becomes one flipper page whose HTML has its "name" and "count" placeholders replaced;
    // title "期末" with day 12 reads 距离期末还有12天 in grey and orange. Entries without an id hide the
    // info link with INVISIBLE, which keeps its space. The flipper rotates every 5000 ms only when
    // the list has more than one element.
    private fun fillTips(datas: List<ExamIndexDto.TopData?>?) {
        if (!datas.isNullOrEmpty()) {
            fragment_exam_tips.removeAllViews()
            datas.forEach {
                it?.let {
                    val view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_tips_item, null)
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    view.findViewById<TextView>(R.id.fragment_exam_portal_tips_item_content).text = Html.fromHtml("<font color=\"#666666\">距离</font><font color=\"#FF983A\">name</font><font color=\"#666666\">还有</font><font color=\"#FF983A\">count</font><font color=\"#666666\">天</font>".replace("name", it.title).replace("count", it.day.toString()))
                    //设置跳转
                    if (it.id.isNullOrEmpty()) {
                        view.findViewById<TextView>(R.id.fragment_exam_portal_tips_item_info).visibility = View.INVISIBLE
                    } else {
                        view.findViewById<TextView>(R.id.fragment_exam_portal_tips_item_info).setOnClickListener(TipsClickListener(it))
                    }

                    fragment_exam_tips.addView(view, lp)
                }
            }
            fragment_exam_tips.visibility = View.VISIBLE
            if (datas.size > 1) {
                fragment_exam_tips.flipInterval = 5000
                fragment_exam_tips.startFlipping()
            }

        }
    }

    // Turns each plan into a banner page and always appends the add-plan card as the final page,
    // so three plans give four pages and an empty list gives only the add card. The date text has
    // its character at index 3 shrunk by getTodaySpanString. A long press on a plan asks for
    // delete confirmation through showDialog.
    private fun fillSchedule(datas: List<ExamIndexDto.PlanItemDto>) {
        val genView = { plan: ExamIndexDto.PlanItemDto ->
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_schedule_item, null)
            view.findViewById<TextView>(R.id.fragment_exam_portal_schedule_item_date).text = getTodaySpanString(plan.examTime2Today, 3)
            view.findViewById<TextView>(R.id.fragment_exam_portal_schedule_item_subject).text = plan.planNameType
            view.setOnLongClickListener {
                // Returning true consumes the long press, so no click fires after it.
                showDialog(plan.puId.toInt())
                true
            }
            view
        }
        //末尾的添加计划卡片
        val genAppendView = {
            LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_schedule_append_item, null)
        }
        // The mapped plan views are copied into a new list so the add card can be appended before
        // the banner receives them.
        val lists: List<View> =
            datas.map { genView(it) }.toMutableList()
        val result = mutableListOf<View>()
        result.addAll(lists)
        result.add(genAppendView())
        banner_plan.setData(result)
    }

    // An empty list leaves the previous cards untouched; otherwise the container is cleared and
    // rebuilt. Only the last card gets a 10 dp right margin. A card whose count, name or hasCount
    // is null keeps the layout's default text for that field.
    private fun fillPractice(datas: List<ExamIndexDto.HomeEveryDayDto>) {
        if (datas.isNotEmpty()) {
            fragment_exam_practice_container.removeAllViews()
            var index = 0;
            datas.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_practice_item, null)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                if (index == datas.size - 1) {
                    lp.rightMargin = (10f * SysInfo.density).toInt()
                }
                it.todayPeopleCount?.let {
                    view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_count).text = it.toString()
                }
                it.questionSubjectName?.let {
                    view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_title).text = it
                }
                // Inside this listener "it" is still the practice item, since the click lambda
                // names its view v; the detail screen opens in mode 6 with the item's category and
                // subject ids.
                view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_btn).setOnClickListener { v -> ExamQuestionDetailActivity.open(v.context, 6, it.categoryId, it.questionSubjectId) }
                it.hasCount?.let { hasCount ->
                    when (hasCount) {
                        // Zero answered shows 开始答题; every other count shows 继续答题.
                        0 -> view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_btn).text = "开始答题"
                        20 -> view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_btn).text = "继续答题"
                        else -> view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_btn).text = "继续答题"
                    }
                    // Progress reads answered over total, e.g. hasCount 3 and totalCount 20 gives
                    // a green 3 followed by a grey /20.
                    view.findViewById<TextView>(R.id.fragment_exam_portal_practice_item_progress).text = Html.fromHtml("<font color=\"#04CF9D\">current</font><font color=\"#666666\">/end</font>".replace("current", hasCount.toString()).replace("end", it.totalCount.toString()))
                }
                fragment_exam_practice_container.addView(view, lp)
                index++
            }
        }

    }

    // Called only when the response carries paper data; it shows the panel, clears old cards and
    // adds one card per paper. Images fall back to the default avatar resource, and tapping one
    // opens that paper's detail by eid. The last card gets a 10 dp right margin.
    private fun fillPaper(data: ExamIndexDto.PaperData) {
        fragment_exam_paper_panel.visibility = View.VISIBLE
        fragment_exam_paper_container.removeAllViews()
        var index = 0;
        fragment_exam_paper_title.text = data.title
        data.list.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_paper_item, null)
            val img = view.findViewById<ImageView>(R.id.fragment_exam_portal_paper_item_img)
            loadImage(it.pic, context!!, img, R.mipmap.ic_avatar_default)
            view.findViewById<TextView>(R.id.fragment_exam_portal_paper_item_count).text = it.usePeopleNum.toString()
            img.setOnClickListener { _ -> ExamPaperDetailActivity.open(context!!, it.eid) }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (index == data.list.size - 1) {
                lp.rightMargin = (10f * SysInfo.density).toInt()
            }

            fragment_exam_paper_container.addView(view, lp)
            index++
        }

    }

    // Both panels are hidden first, so an empty list leaves them hidden. Only the first two items
    // are used, each bound to its own fixed slot with its own listener type; a third or later item
    // is ignored. A null field keeps whatever that slot showed before. The "more" link is wired
    // whether or not there is data.
    private fun fillTestPoint(datas: List<ExamIndexDto.QuestionTagRankingDto>) {
        fragment_exam_test_point_title_panel.visibility = View.GONE
        fragment_exam_test_point_content_panel.visibility = View.GONE
        if (datas.isNotEmpty()) {
            fragment_exam_test_point_title_panel.visibility = View.VISIBLE
            fragment_exam_test_point_content_panel.visibility = View.VISIBLE
            var i = 0
            while (i < datas.size) {
                val itemDto = datas[i]
                if (i == 0) {
                    itemDto.tagName?.let {
                        fragment_exam_test_point_1_title.text = it
                    }
                    itemDto.questionCount?.let {
                        fragment_exam_test_point_1_question_count.text = it.toString()
                    }
                    itemDto.answerCount?.let {
                        fragment_exam_test_point_1_count.text = it.toString()
                    }
                    fragment_exam_test_point_1.setOnClickListener(TestPointClickListener(itemDto))
                }
                if (i == 1) {
                    itemDto.tagName?.let {
                        fragment_exam_test_point_2_title.text = it
                    }
                    itemDto.questionCount?.let {
                        fragment_exam_test_point_2_question_count.text = it.toString()
                    }
                    itemDto.answerCount?.let {
                        fragment_exam_test_point_2_count.text = it.toString()
                    }
                    fragment_exam_test_point_2.setOnClickListener(TestPointSecondaryClickListener(itemDto))
                }
                i++
            }

        }
        fragment_exam_test_point_more.setOnClickListener(TestPointMoreClickListener)

    }

    // Shows at most five items: the loop breaks on reaching index 5, so a list of eight yields
    // five rows. An empty list keeps the previous rows. The challenge link is wired in every case.
    private fun fillRanking(datas: List<ExamIndexDto.FallibleDto>) {
        if (datas.isNotEmpty()) {
            fragment_exam_ranking_container.removeAllViews()
            var i = 0
            while (i < datas.size) {
                val item = datas[i]
                if (i == 5) {
                    break
                }
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_portal_ranking_item, null)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Each position 0 to 4 gets its own ranking icon, matching the row's place in the
                // list.
                when (i) {
                    0 -> {
                        view.findViewById<ImageView>(R.id.fragment_exam_portal_ranking_item_img).setImageResource(R.mipmap.ic_ranking_1)
                    }
                    1 -> {
                        view.findViewById<ImageView>(R.id.fragment_exam_portal_ranking_item_img).setImageResource(R.mipmap.ic_ranking_2)

                    }
                    2 -> {
                        view.findViewById<ImageView>(R.id.fragment_exam_portal_ranking_item_img).setImageResource(R.mipmap.ic_ranking_3)
                    }
                    3 -> {
                        view.findViewById<ImageView>(R.id.fragment_exam_portal_ranking_item_img).setImageResource(R.mipmap.ic_ranking_4)
                    }
                    4 -> {
                        view.findViewById<ImageView>(R.id.fragment_exam_portal_ranking_item_img).setImageResource(R.mipmap.ic_ranking_5)
                    }
                }
                item.title?.let {
                    view.findViewById<TextView>(R.id.fragment_exam_portal_ranking_item_content).text = it
                }
                // Opens the detail screen in mode 7 with the item's tid as a string, or null when
                // tid is null.
                view.setOnClickListener { ExamQuestionDetailActivity.open(context!!, 7, privateData = item.tid?.toString()) }
                fragment_exam_ranking_container.addView(view, lp)
                i++
            }
        }

        //设置挑战跳转
        fragment_exam_ranking_challenge.setOnClickListener { ExamQuestionDetailActivity.open(it.context, 5) }
    }

    // Unlike the other sections, the container is cleared even for an empty list, so no data
    // leaves it empty. Each subject becomes one card; the filled and the empty-state challenge
    // buttons both go to jump2ChallengeQuestion. With no rank entries the empty state shows and
    // the rank panel and challenge button are hidden. Otherwise the first three entries fill the
    // three fixed slots, and further entries are skipped.
    private fun fillCorrectRateRank(datas: List<ExamIndexDto.RightRank>) {
        fragment_exam_portal_correct_rate_container.removeAllViews()
        var i = 0;
        datas.forEach { rightRank ->
            val view = layoutInflater.inflate(R.layout.fragment_exam_portal_correct_rate_item, null, false)
            view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_subject).text = rightRank.questionSubjectName
            //设置点击挑战跟点击空挑战
            view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_challenge).setOnClickListener {

                jump2ChallengeQuestion(rightRank)

            }
            view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_empty_challenge).setOnClickListener {

                jump2ChallengeQuestion(rightRank)
            }
            //设置点击查看排行榜
            view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_rank_panel).setOnClickListener {
                // Opening the full list is also logged as a statistics click event.
                ExamCorrectRateListActivity.open(context!!, rightRank.questionSubjectId)
                UdidManager.stat(context!!, UdidManager.CLICK_EXAM_INDEX_CURRECT_RATE_LIST, null)
            }
            if (rightRank.rankList.isNullOrEmpty()) {
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_empty).visibility = View.VISIBLE
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_rank_panel).visibility = View.GONE
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_challenge).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_empty).visibility = View.GONE
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_rank_panel).visibility = View.VISIBLE
                view.findViewById<View>(R.id.fragment_exam_portal_correct_rate_item_challenge).visibility = View.VISIBLE
                // Counts entries so each lands in slot 1, 2 or 3; slots without an entry keep the
                // freshly inflated layout's defaults.
                var j = 0

                rightRank.rankList?.forEach { item ->

                    if (j == 0) {
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_name1).text = item.name
                        // The rate is shown as a whole-number percentage through toInt, and the
                        // time cost is formatted by DateUtils.
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_rate1).text = "${item.correctRate.toInt()}%"
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_time1).text = DateUtils.formatConsumeTime(item.timeCost)
                    }
                    if (j == 1) {
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_name2).text = item.name
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_rate2).text = "${item.correctRate.toInt()}%"
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_time2).text = DateUtils.formatConsumeTime(item.timeCost)
                    }
                    if (j == 2) {
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_name3).text = item.name
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_rate3).text = "${item.correctRate.toInt()}%"
                        view.findViewById<TextView>(R.id.fragment_exam_portal_correct_rate_item_time3).text = DateUtils.formatConsumeTime(item.timeCost)
                    }
                    j++
                }

            }
            // Height wraps the card; only the last card gets a 10 dp right margin.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i == datas.size - 1) {
                lp.rightMargin = (10 * SysInfo.density).toInt()
            }
            fragment_exam_portal_correct_rate_container.addView(view, lp)
            i++
        }

    }

    // Opens the detail screen in mode 8 with the subject's category and subject ids, then logs a
    // statistics event whose map records the subject name.
    private fun jump2ChallengeQuestion(data: ExamIndexDto.RightRank) {
        ExamQuestionDetailActivity.open(context!!, 8, data.questionCategoryId, data.questionSubjectId)
        UdidManager.stat(context!!, UdidManager.CLICK_EXAM_INDEX_CURRECT_RATE_CHALLENGE) {
            mutableMapOf<String, Any?>(UdidManager.KEY_EXAM_INDEX_CHALLENGE_SUBJECT_CATEGORY to data.questionSubjectName)
        }
    }


    // Shrinks the single character at scaleStart to 80% size; for "abcdef" with 3, only "d" is
    // scaled. The string must be longer than scaleStart, or setSpan throws
    // IndexOutOfBoundsException.
    fun getTodaySpanString(originString: String, scaleStart: Int): SpannableString {
        val span = SpannableString(originString)
        span.setSpan(RelativeSizeSpan(0.8f), scaleStart, scaleStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    // Progress is shown and the presenter's delete request sent only when the user confirms;
    // cancelling does nothing.
    fun showDialog(puId: Int) {
        DialogUtils.confirmDialogShow(context!!, "确定要删除计划吗?", object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                showProgress()
                presenter.delPlan(puId)
            }

            override fun onCancelListener() {

            }
        })
    }

    // With no categories yet, this shows progress and asks the presenter; loadSubjectList later
    // fills the adapter and calls back here, reaching the else branch. That branch hides progress,
    // gives the adapter the panel as tempView and shows the panel.
    private fun showSubjectList() {
        if (subjectAdapter.dataList.isEmpty()) {
            showProgress()
            presenter.getQuestionBankCategory()
        } else {
            dismissProgress()
            subjectAdapter.tempView = fragment_exam_portal_subject_panel
            fragment_exam_portal_subject_panel.visibility = View.VISIBLE
            subjectAdapter.notifyDataSetChanged()
        }
    }

    // Null or empty lists are ignored, leaving the panel closed and the adapter empty.
    private fun loadSubjectList(datas: List<QuestionBankCategoryDto.QuestionBankCategory>?) {
        if (!datas.isNullOrEmpty()) {
            subjectAdapter.reset(datas)
            showSubjectList()
        }
    }

    /**
     * 科目类目摊平处理
     */
    private fun tileCategory(datas: List<QuestionBankCategoryDto.QuestionBankCategory>): List<QuestionBankCategoryDto.QuestionBankCategory> {
        // Flattens two levels into one list, each parent followed by its children: A with children
        // a1 and a2, then B with none, gives [A, a1, a2, B]. Copies carry only id, name and type.
        // Each child's parentCategory points to the new parent copy, not the original. Deeper
        // levels under a child are not included.
        val result = ArrayList<QuestionBankCategoryDto.QuestionBankCategory>();
        datas.forEach {
            val parent = QuestionBankCategoryDto.QuestionBankCategory(id = it.id, categoryName = it.categoryName, categoryType = it.categoryType)
            result.add(parent)
            if (!it.categoryList.isEmpty()) {
                it.categoryList.forEach {
                    val child = QuestionBankCategoryDto.QuestionBankCategory(it.id, it.categoryName, it.categoryType)
                    child.parentCategory = parent
                    result.add(child)
                }
            }
        }
        return result;

    }

    // The presenter's finishing callback; it ends both the progress dialog and the pull-to-refresh
    // spinner.
    override fun hideRefreshing() {
        dismissProgress()
        fragment_exam_portal_refresh.finishRefresh()
    }

    // Null section lists become empty lists, so each fill method takes its empty-list path. Tips
    // get the raw value and skip on null. Paper data absent hides the paper panel.
    override fun loadIndexData(data: ExamIndexDto) {
        this.data = data
        //顶部提示
        fillTips(data.topData)
        //排课计划
        fillSchedule(data.planList ?: emptyList())
        //每日练习
        fillPractice(data.dailyPracticeList ?: emptyList())
        // Most-missed questions ranking.
        fillRanking(data.fallibleList ?: emptyList())
        //知识点战绩
        fillTestPoint(data.tagRankingList ?: emptyList())
        //正确率排行榜
        fillCorrectRateRank(data.rightRankList ?: emptyList())

        data.paperData?.let {
            fillPaper(it)
        } ?: run {
            fragment_exam_paper_panel.visibility = View.GONE
        }

        //本地缓存知识点战绩
        data.tagRankingList?.let {
            // Test-point results are cached locally only when the response contains the list.
            ExamCache.saveTestPoint(context!!, it)
        }

    }

    // Categories are flattened into a parent-then-children list before they reach the subject
    // adapter.
    override fun loadCategoryData(datas: List<QuestionBankCategoryDto.QuestionBankCategory>) {
        val result = tileCategory(datas)

        loadSubjectList(result)
    }
}
