/*
 * Shows a paged, searchable list of exam test points, optionally limited to one chapter and
 * subject passed in the Intent, and lets the user open or reset each one. onCreate builds the
 * views, asks the presenter for hot search terms and starts an automatic refresh after 500 ms.
 * Every search path sets page to 1 and goes through doSearch, which sends the page, the chapter
 * and subject ids and the typed keyword to the presenter. The presenter answers through
 * loadNodeData, loadHotData, resetData and hideRefreshing. The rows in the adapter are changed in
 * place by resetData and onActivityResult.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.adapte.ExamTestPointAdapter
import com.calraria.app.mvp.exam.utils.ExamCache
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.exam.ChapterItem
import com.calraria.domin.entity.search.SearchHotItem

/**
 * Acts as both the MVP host and the ChapterView, so the presenter's callbacks land on the methods
 * below.
 */
class ExamTestPointListActivity
    : MVPBaseActivity<ChapterCategoryDto, ExamContract.ChapterView, ExamChapterPresenter>()
    , ExamContract.ChapterView {

    companion object {
        fun open(context: Context) = context.startActivity(
            Intent(context, ExamTestPointListActivity::class.java)
        )

        /**
         * Both items are stored as parcelable extras under the keys that onCreate reads back. The
         * chapter item sets the title and limits the search.
         */
        fun open4Chapter(context: Context, chapterItem: ChapterItem, subjectItem: ChapterItem) {
            val it = Intent(context, ExamTestPointListActivity::class.java).apply {
                putExtra("chapterItem", chapterItem)
                putExtra("subjectItem", subjectItem)
            }
            context.startActivity(it)
        }
    }

    // Both stay null when the screen is started through the plain open.
    var chapterItem: ChapterItem? = null
    var subjectItem: ChapterItem? = null

    // Set in initView. Every callback that touches it runs after initView has completed.
    lateinit var testPointAdapter: ExamTestPointAdapter

    override fun getLayoutId(): Int = R.layout.activity_exam_test_point_list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extras (the plain open) a search covers the test points of every subject.
        chapterItem = intent.getParcelableExtra<ChapterItem>("chapterItem")
        subjectItem = intent.getParcelableExtra<ChapterItem>("subjectItem")

        initView()
        // The delayed autoRefresh fires onRefresh, which searches page 1 without the progress
        // dialog, using the refresh indicator instead.
        presenter.getExamHots()
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).autoRefresh()
        }, 500)
    }

    // 1-based page index. Refresh and every new search set it back to 1; load-more asks for the page
    // after the last one loaded, so a failed page is asked for again.
    var page = 1
    // The last page that loadNodeData actually received. It is 0 before the first response and
    // trails page while a request is pending.
    private var loadedPage = 0
    private fun initView() {
        if (chapterItem != null) {
            // Joins the two names with a slash, for example "Chapter A/Subject B".
            findViewById<TextView>(R.id.activity_exam_test_point_list_title).text = "${chapterItem?.name}/${subjectItem?.name}"
        } else {
            findViewById<TextView>(R.id.activity_exam_test_point_list_title).text = "考点刷题"
        }
        findViewById<TextView>(R.id.activity_exam_test_point_list_back).setOnClickListener {
            // While the search panel is showing, back only takes focus away from the input. The
            // panel is hidden again by hideRefreshing.
            if (findViewById<LinearLayout>(R.id.activity_exam_test_point_list_search_panel).isShown) {
                findViewById<EditText>(R.id.activity_exam_test_point_list_input).isFocusable = false
            } else {
                finish()
            }
        }

        findViewById<ImageView>(R.id.activity_exam_test_point_list_clear).setOnClickListener {
            // Only empties the text. No new search starts until one is triggered.
            findViewById<EditText>(R.id.activity_exam_test_point_list_input).text.run { clear() }
        }
        findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    doSearch(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // After page 2 has loaded, load-more asks for page 3.
                    page = loadedPage + 1
                    doSearch(false)
                }
            })
        }
        findViewById<EditText>(R.id.activity_exam_test_point_list_input).run {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    doSearch(true)
                    ExamCache.saveHistory(this@ExamTestPointListActivity, keyword)
                    this@ExamTestPointListActivity.findViewById<TagContainerLayout>(R.id.activity_exam_test_point_list_search_history).setTags(
                        ExamCache.getHistory(this@ExamTestPointListActivity)
                    )
                    true
                } else {
                    false
                }
            }
            setOnFocusChangeListener { _, _ -> }
            setOnClickListener { }
        }

        findViewById<TagContainerLayout>(R.id.activity_exam_test_point_list_search_history).run {
            setTags(ExamCache.getHistory(this@ExamTestPointListActivity))
            setOnTagClickListener(object : TagView.OnTagClickListener {
                // The tag text is written into the input because doSearch reads the keyword from
                // it. Tag searches are not added to history.
                override fun onTagClick(position: Int, text: String?) {
                    this@ExamTestPointListActivity.findViewById<EditText>(R.id.activity_exam_test_point_list_input).run {
                        setText(text)
                    }
                    page = 1
                    doSearch(true)
                }

                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {}
            })
        }
        // Starts empty. loadHotData fills it once the presenter returns the hot terms.
        findViewById<TagContainerLayout>(R.id.activity_exam_test_point_list_search_hot).run {
            setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    this@ExamTestPointListActivity.findViewById<EditText>(R.id.activity_exam_test_point_list_input).run {
                        setText(text)
                    }
                    page = 1
                    doSearch(true)
                }

                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {}
            })
        }
        // The tags show each cached item's tagName. A click searches with that name as the
        // keyword.
        val chapters = ExamCache.getTestPointList(this)
        findViewById<TagContainerLayout>(R.id.activity_exam_test_point_list_search_test_point).run {
            setTags(chapters.map { it.tagName })
            setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    this@ExamTestPointListActivity.findViewById<EditText>(R.id.activity_exam_test_point_list_input).run {
                        setText(text)
                    }
                    page = 1
                    doSearch(true)
                }

                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {}
            })
        }

        testPointAdapter = ExamTestPointAdapter(this)
        findViewById<RecyclerView>(R.id.activity_exam_test_point_list_recyclerview).run {
            layoutManager = LinearLayoutManager(this@ExamTestPointListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = testPointAdapter
        }
        testPointAdapter.callback = (object : ExamTestPointAdapter.Callback {
            override fun answer(currItem: ChapterCategoryDto) {
                with(currItem) {
                    // Opens the question screen with mode 2 and the row's ids, and also passes
                    // tagId as a string in the last argument.
                    ExamQuestionDetailActivity.open(
                        this@ExamTestPointListActivity, 2,
                        questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId,
                        null, null, null, null, "$tagId"
                    )
                    // Records the click with the item written as "tagId,tagName".
                    UdidManager.stat(this@ExamTestPointListActivity, UdidManager.CLICK_EXAM_TEST_POINT_ANSWER) {
                        mutableMapOf(
                            UdidManager.ATTRIBUTE_ITEM to "$tagId,$tagName"
                        )
                    }
                }
            }

            override fun reset(currItem: ChapterCategoryDto) {
                showDialog4Reset(currItem)
            }
        })
    }

    // Only user-started searches show the progress dialog. The pull-to-refresh paths rely on the
    // refresh layout's own indicator.
    private fun doSearch(showProgress: Boolean) {
        if (showProgress) {
            showProgress()
        }

        // Chapter and subject ids are null after the plain open. The keyboard is hidden right
        // after the request is sent, whatever its outcome.
        return presenter.getExercisesRateOfProgressList(
            page,
            chapterItem?.id,
            subjectItem?.id,
            keyword
        ).run {
            findViewById<EditText>(R.id.activity_exam_test_point_list_input).run {
                Keyboard.hide(this)
            }
        }
    }

    // Read fresh from the input on every call, so it may be an empty string.
    private val keyword: String
        get() = findViewById<EditText>(R.id.activity_exam_test_point_list_input).text.toString()

    // This screen does not use the category data from the shared contract.
    override fun loadSubData(datas: List<QuestionBankCategoryDto.QuestionBankCategory>) {}

    // Page 1 replaces the list and later pages are appended. An empty later page, say page 3,
    // stops further load-more, but loadedPage still becomes 3.
    override fun loadNodeData(datas: List<ChapterCategoryDto>) {
        loadedPage = page
        if (page == 1) {
            testPointAdapter.reset(datas)
            testPointAdapter.notifyDataSetChanged()
        } else {
            if (datas.isNotEmpty()) {
                testPointAdapter.add(datas)
                testPointAdapter.notifyDataSetChanged()
            } else {
                findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).finishLoadMoreWithNoMoreData()
                testPointAdapter.notifyDataSetChanged()
            }
        }
    }

    // Replaces all hot tags with the items' titles.
    override fun loadHotData(datas: List<SearchHotItem>) {
        findViewById<TagContainerLayout>(R.id.activity_exam_test_point_list_search_hot).run {
            setTags(datas.map { it.title })
        }
    }

    // The presenter passes back the row given to resetQuestionExercises4TestPoint. The row is cast
    // and edited in place.
    override fun resetData(item: Any) {
        val info = item as ChapterCategoryDto
        val oldCnt = info.hasCount
        info.hasCount = 0
        with(info) {
            testPointAdapter.notifyDataSetChanged()
            // Re-opens the questions only when the row had been fully answered before the reset.
            // For example, 10 of 10 reopens, while 4 of 10 just shows 0.
            if (oldCnt == totalCount) {
                ExamQuestionDetailActivity.open(
                    this@ExamTestPointListActivity, 2,
                    questionCategoryId, questionSubjectId, questionChapterId, questionSectionId, tagId,
                    null, null, null, null, "$tagId"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "privateData" extra is parsed as the row's tag id and "progress" as the new answered
        // count, which defaults to 0.
        val tagId = data?.getStringExtra("privateData")?.toInt()
        val completed = data?.getIntExtra("progress", 0)
        // Only the first row whose tagId matches is updated.
        testPointAdapter.dataList.firstOrNull {
            it.tagId == tagId
        }?.let {
            it.hasCount = completed
            testPointAdapter.notifyDataSetChanged()
        }
    }

    // currItem is the row being reset; its tagId goes to the presenter alongside the row itself.
    private fun showDialog4Reset(currItem: ChapterCategoryDto) {
        // Only OK triggers the reset request and the stat. Cancel does nothing.
        DialogUtils.confirmDialogShow(this, "是否重新开始", object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                presenter.resetQuestionExercises4TestPoint(currItem, currItem.tagId)
                UdidManager.stat(this@ExamTestPointListActivity, UdidManager.CLICK_EXAM_TEST_POINT_RESET) {
                    mutableMapOf(
                        UdidManager.ATTRIBUTE_TYPE to if (currItem.hasCount == currItem.totalCount) "再刷一次" else "重置",
                        UdidManager.ATTRIBUTE_ITEM to "${currItem.tagId},${currItem.tagName}"
                    )
                }
            }

            override fun onCancelListener() {
            }

        })
    }

    // Runs when a request finishes. It closes the dialog and both indicators, then switches from
    // the search panel back to the list.
    override fun hideRefreshing() {
        super.hideRefreshing()
        dismissProgress()
        findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).finishLoadMore()
        findViewById<LinearLayout>(R.id.activity_exam_test_point_list_search_panel).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.activity_exam_test_point_list_refresh).visibility = View.VISIBLE
    }
}
