/*
 * Shows exam papers or past exam papers as a three-level expandable list: top categories, their
 * subcategories and the papers in each subcategory. loadList turns the PaperDto tree into
 * ChapterItem rows, keeps the lower levels in two maps keyed by parent id, and shows only the top
 * rows. The adapter callbacks unFold or fold a row, which splices its children into or out of the
 * flat sourceData list. The jump callback opens the detail screen. The mode comes from the intent
 * extras set by the two companion openers, and a delayed auto-refresh starts the first load.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.PaperDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.adapte.ExamPaperAdapter
import com.calraria.domin.entity.exam.ChapterItem

class ExamPaperListActivity : MVPBaseActivity<PaperDto, ExamContract.PaperView, ExamPaperPresenter>(), ExamContract.PaperView {
    override fun getLayoutId(): Int {
        return R.layout.activity_exam_paper_list
    }

    var page = 1
    var type = TYPE_PAPER
    var currPosition = 0
    lateinit var paperAdapter: ExamPaperAdapter

    companion object {

        fun open4Paper(context: Context) {
            val intent = Intent(context, ExamPaperListActivity::class.java)
            intent.putExtra("type", TYPE_PAPER)
            context.startActivity(intent)
        }

        /**
         * History mode also sets trueTopicType to 1. That value is passed to the detail screen and
         * picks the stats event in jump.
         */
        fun open4HistoryPaper(context: Context) {
            val intent = Intent(context, ExamPaperListActivity::class.java)
            intent.putExtra("type", TYPE_HISTORY_PAPER)
            intent.putExtra("trueTopicType",1)
            context.startActivity(intent)
        }

        private const val TYPE_PAPER = 1
        private const val TYPE_HISTORY_PAPER = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to TYPE_PAPER. trueTopicType stays 0 unless the extra is
        // present, so only open4HistoryPaper makes it 1.
        type = intent.getIntExtra("type", TYPE_PAPER)
        if (intent.hasExtra("trueTopicType")){
            trueTopicType=intent.getIntExtra("trueTopicType",0)
        }
        initView()
        // The first load is not requested directly. After 500 ms, autoRefresh fires the onRefresh
        // listener set in initView, and that listener asks the presenter for the list.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.autoRefresh()
            }
        }, 500)
    }

    lateinit var currItem: ChapterItem
    var trueTopicType = 0

    private fun initView() {
        if (type == TYPE_PAPER) {
            findViewById<TextView>(R.id.activity_exam_paper_list_title)!!.text = "试卷列表"
        } else {
            findViewById<TextView>(R.id.activity_exam_paper_list_title)!!.text = "真题列表"
        }
        findViewById<TextView>(R.id.activity_exam_paper_list_back)!!.setOnClickListener {
            finish()
        }
        // Load-more is disabled and marked exhausted from the start. The list comes from one
        // request, and onLoadMore only repeats the no-more-data state.
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.setEnableAutoLoadMore(false)
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.finishLoadMoreWithNoMoreData()
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Paper mode passes null to the presenter and history mode passes 1.
                if (type == TYPE_PAPER) {
                    presenter.getAllExamPaperList(null)
                } else {
                    presenter.getAllExamPaperList(1)
                }
            }

        })


        paperAdapter = ExamPaperAdapter(this)
        findViewById<RecyclerView>(R.id.activity_exam_paper_list_recyclerview).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.activity_exam_paper_list_recyclerview).adapter = paperAdapter
        paperAdapter.callback = (object : ExamPaperAdapter.Callback {
            override fun unFold(position: Int, currItem: ChapterItem) {
                this@ExamPaperListActivity.unFold(position, currItem)
            }

            // fold does not redraw the list itself, so fillData must follow it here. unFold
            // redraws on its own.
            override fun fold(position: Int, currItem: ChapterItem) {
                this@ExamPaperListActivity.fold(position, currItem)
                this@ExamPaperListActivity.fillData()
            }

            override fun jump(currItem: ChapterItem) {
                ExamPaperDetailActivity.open(this@ExamPaperListActivity, currItem.id,trueTopicType)


                // The true-topic event is used when trueTopicType is 1, otherwise the paper event.
                // The attribute is the id and name joined by a comma, for example "12,Unit 1".
                UdidManager.stat(this@ExamPaperListActivity, if (trueTopicType==1) UdidManager.CLICK_EXAM_TRUETOPIC_SUBJECT else UdidManager.CLICK_EXAM_PAPER_SUBJECT) {
                    mutableMapOf(Pair(UdidManager.ATTRIBUTE_ITEM, "${currItem.id},${currItem.name}"))
                }

            }

        })
    }

    /**
     * Flat list of the rows now visible, in display order. unFold and fold splice rows in and out
     * of it by position, and fillData hands it to the adapter.
     */
    var sourceData: MutableList<ChapterItem> = mutableListOf()

    private fun fillData() {
        paperAdapter?.reset(sourceData)
        paperAdapter?.notifyDataSetChanged()
    }

    private fun unFold(position: Int, currItem: ChapterItem) {
        this.currItem = currItem
        // A level-1 row asks for level 2, read from leve1DataMap2 by its id. A level-2 row asks
        // for level 3, read from leve1DataMap3. A row with no entry inserts nothing but is still
        // toggled.
        val subItem = getSubItem(currItem.id, currItem.level + 1)
        // Children go directly after the tapped row, so position must be the row's current index
        // in sourceData.
        sourceData.addAll(position + 1, subItem)
        currItem.isFold = !currItem.isFold
        fillData()

    }

    private fun fold(position: Int, currItem: ChapterItem) {
        this.currItem = currItem
        // Reversing lets the loop remove items while walking downward, so indices still to be
        // visited never shift. Example: folding B at position 1 in [A1, B2, p3, q3, C1] gives the
        // reversed list [C, q, p, B, A] and reverseIndex 3.
        sourceData.reverse()
        val reverseIndex = sourceData.size - 1 - position
        // In the reversed list the items following currItem lie below reverseIndex;
        // drop them while they are nested deeper than currItem
        for (index in sourceData.size - 1 downTo 0) {
            if (reverseIndex > index) {
                val item = sourceData[index]
                if (currItem.level >= item.level) {
                    break
                }
                // Removed descendants are reset to folded.
                item.isFold = true
                sourceData.removeAt(index)
            }
        }
        sourceData.reverse()
        currItem.isFold = !currItem.isFold


    }

    private fun getSubItem(currId: Int, targetLevel: Int): List<ChapterItem> {
        val list = mutableListOf<ChapterItem>()
        // targetLevel 1 returns every top-level row, and any targetLevel above 2 reads from
        // leve1DataMap3.
        when (targetLevel) {
            1 -> {
                list.addAll(leve1Data1)
            }
            2 -> {
                leve1DataMap2[currId]?.let { list.addAll(it) }
            }
            else -> {
                leve1DataMap3[currId]?.let { list.addAll(it) }
            }
        }
        return list
    }


    /**
     * transform rebuilds these on every load: the top-level rows, the level-2 rows per top-level
     * id, and the level-3 rows per level-2 id.
     */
    var leve1Data1: MutableList<ChapterItem> = mutableListOf()
    var leve1DataMap2 = mutableMapOf<Int, MutableList<ChapterItem>>()
    var leve1DataMap3 = mutableMapOf<Int, List<ChapterItem>>()


    private fun transform(datas: List<PaperDto>) {
        leve1Data1.clear()
        leve1DataMap2.clear()
        leve1DataMap3.clear()
        for (data in datas) {
            val currItem = ChapterItem(data.id ?: 0, data.categoryName ?: "", true, 0, 0, 1)
            currItem.node = data
            leve1Data1.add(currItem)
            val subItem = data.categoryList
            // result ends false only when categoryList is non-null and non-empty. Otherwise no
            // leve1DataMap2 entry is made, and the row has nothing to unfold.
            var result = true
            if (subItem != null) {
                result = subItem.isEmpty()
            }
            if (!result) {
                transformMore(data, data.categoryList)
            }
        }

    }

    private fun transformMore(currItem: PaperDto, datas: List<PaperDto>?) {
        val list = mutableListOf<ChapterItem>()
        datas?.forEach {
            val levelChapterItem = ChapterItem(it.id ?: 0, it.categoryName ?: "", true, 0, 0, 2)
            levelChapterItem.node = it
            val subItem = it.examPaperList
            var result = true
            if (subItem != null) {
                result = subItem.isEmpty()
            }
            // Categories with a null or empty examPaperList are left out of the level-2 list
            // entirely.
            if (!result) {
                list.add(levelChapterItem)

                // it.id!! throws if a category id is null.
                leve1DataMap3[it.id!!] = tranformLevel3(levelChapterItem, subItem!!)
            }
        }
        // Every top-level PaperDto that reaches here gets an entry, even an empty list when no
        // category had papers.
        leve1DataMap2[currItem.id!!] = list
    }

    private fun tranformLevel3(currItem: ChapterItem, datas: List<PaperDto.ExamPaper>): List<ChapterItem> {
        val list = mutableListOf<ChapterItem>()
        datas.forEach {
            // Each paper becomes a child one level below its category, so level 3 under level-2
            // rows. It takes its id from eid, or 0 when eid is null, and pId and parentItem link
            // it back to its category.
            val levelChapterItem = ChapterItem(it.eid ?: 0, it.title, true, 0, 0, currItem.level+1)
            levelChapterItem.pId = currItem.id
            levelChapterItem.parentItem = currItem
            levelChapterItem.node = it
            list.add(levelChapterItem)

        }
        return list
    }

    /**
     * Ends both refresh and load-more, then marks no more data again so load-more stays exhausted.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        dismissProgress()
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.finishRefresh()
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.finishLoadMore()
        findViewById< SmartRefreshLayout>(R.id.activity_exam_paper_list_refresh)!!.finishLoadMoreWithNoMoreData()

    }


    /**
     * Each load discards any expanded state. The maps are rebuilt and the visible list is reset to
     * the top-level rows only.
     */
    override fun loadList(datas: List<PaperDto>) {
        transform(datas)
        sourceData.clear()
        sourceData.addAll(leve1Data1)
        fillData()
    }
}
