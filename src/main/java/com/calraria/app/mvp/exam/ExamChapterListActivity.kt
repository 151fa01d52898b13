/*
 * Shows a four-level chapter tree for exam drills as one flat, scrolling list. Level-1 subjects
 * and their level-2 categories come from one presenter call. Level-3 chapters and level-4 sections
 * are fetched per category on first expansion and then cached in the maps. sourceData holds only
 * the visible rows, in display order; expanding or collapsing a row inserts or removes its
 * descendants right after it, and fillData pushes the list to the adapter. Before a node request,
 * the target row is stored in currItem and currPosition, because loadNodeData reads them to place
 * the answer.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.adapte.ExamChapterAdapter
import com.calraria.app.utils.DialogUtils
import com.calraria.domin.entity.exam.ChapterItem
import com.calraria.domin.entity.search.SearchHotItem

class ExamChapterListActivity: MVPBaseActivity<ChapterCategoryDto, ExamContract.ChapterView, ExamChapterPresenter>(),
    ExamContract.ChapterView {
    lateinit var chapterAdapter: ExamChapterAdapter
    /**
     * Target row of the latest expand, answer, reset or progress reload. It is lateinit, so
     * loadNodeData and transformNodeItem throw unless one of those paths has set it first.
     */
    lateinit var currItem: ChapterItem
    /**
     * Index of currItem in sourceData; resetProgress sets it with indexOf, which gives -1 when
     * that row is not visible.
     */
    var currPosition = 0
    /**
     * Read from the extra set by the companion openers; it picks the title and is handed to the
     * adapter.
     */
    var isTestpoint = false
    var isUnfold2Last = false

    /**
     * Visible rows only, in display order; a row's expanded descendants follow it directly, which
     * fold relies on to find where they end.
     */
    var sourceData = mutableListOf<ChapterItem>()
    /**
     * Level-1 rows. The maps below hold level-2 rows by level-1 id, level-3 rows by level-2 id and
     * level-4 rows by chapter id. The same objects also sit in sourceData, so flags flipped on
     * visible rows also show in the cache.
     */
    var leve1Data1 = mutableListOf<ChapterItem>()
    var leve1DataMap2 = mutableMapOf<Int?, MutableList<ChapterItem>>()
    var leve1DataMap3 = mutableMapOf<Int?, MutableList<ChapterItem>>()
    var leve1DataMap4 = mutableMapOf<Int?, MutableList<ChapterItem>>()

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_chapter_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTestpoint = intent.getBooleanExtra("isTestpoint", false)

        initView()
        // The first load comes from autoRefresh half a second after creation, which fires
        // onRefresh below and so getQuestionBankCategory.
        Handler(Looper.getMainLooper())
            .postDelayed(object : Runnable{
                override fun run() {
                    findViewById<SmartRefreshLayout>(R.id.activity_exam_chapter_list_refresh).autoRefresh()
                }
            }, 500)
    }

    private fun initView(){
        // 考点刷题 is the test-point title and 章节刷题 the chapter title.
        if (isTestpoint){
            findViewById<TextView>(R.id.activity_exam_chapter_list_title).text = "考点刷题"
        } else {
            findViewById<TextView>(R.id.activity_exam_chapter_list_title).text = "章节刷题"
        }

        findViewById<TextView>(R.id.activity_exam_chapter_list_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Paging is off: load-more is disabled and marked as exhausted, and onLoadMore just ends
        // it again. Only pull-to-refresh reloads, and that rebuilds the whole tree.
        findViewById<SmartRefreshLayout>(R.id.activity_exam_chapter_list_refresh).setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.activity_exam_chapter_list_refresh).finishLoadMoreWithNoMoreData()
        findViewById<SmartRefreshLayout>(R.id.activity_exam_chapter_list_refresh)
            .setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    presenter.getQuestionBankCategory()
                }

            })

        findViewById<RecyclerView>(R.id.activity_exam_chapter_list_recyclerview).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        chapterAdapter = ExamChapterAdapter(this)
        chapterAdapter.isTestpoint = isTestpoint
        chapterAdapter.callback = (object : ExamChapterAdapter.Callback{
            override fun unFold(position: Int, currItem: ChapterItem) {
                this@ExamChapterListActivity.unFold( position,  currItem)
            }

            override fun fold(position: Int, currItem: ChapterItem) {
                this@ExamChapterListActivity.fold( position,  currItem)
                // fold only edits sourceData, so the redraw has to be requested here.
                fillData()
            }

            override fun loadOrUnfold(position: Int, currItem: ChapterItem) {
                this@ExamChapterListActivity.currItem = currItem
                currPosition = position

                // Chapters already fetched for this row are expanded from the cache. Otherwise
                // they are fetched, and loadNodeData does the expansion using the currItem and
                // currPosition stored above.
                if (leve1DataMap3.containsKey(currItem.id)){
                    unFold(position, currItem)
                } else {
                    // A row without a parentItem, such as a level-1 subject, makes no request; the
                    // arguments are the level-1 id and this row's id.
                    currItem.parentItem?.let {
                        showProgress()
                        presenter.getExercisesRateOfProgressList(it.id, currItem.id)
                    }

                }
            }

            override fun jump2Testpoint(position: Int, currItem: ChapterItem) {
                // The transform methods give every row below level 1 a parentItem, which the !!
                // here requires.
                ExamTestPointListActivity.open4Chapter(this@ExamChapterListActivity, currItem.parentItem!!, currItem)
                UdidManager.stat(
                    this@ExamChapterListActivity,
                    UdidManager.CLICK_EXAM_TEST_POINT_SUBJECT
                ){
                    mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${currItem.id},${currItem.name}")
                }
            }

            override fun answer(position: Int, currItem: ChapterItem) {
                this@ExamChapterListActivity.currItem = currItem
                currPosition = position
                // node is set only in transformNodeItem, on level-3 and level-4 rows.
                var itemDto = currItem.node as ChapterCategoryDto
                // Both branches pass the level-1 subject id, two parents up for a chapter and
                // three for a section. Both hand the row id as privateData, which onActivityResult
                // parses back.
                if (currItem.level == 3) {
                    ExamQuestionDetailActivity.open(
                        this@ExamChapterListActivity,
                        1,
                        currItem.parentItem?.parentItem?.id,
                        itemDto.questionSubjectId,
                        itemDto.questionChapterId,
                        itemDto.questionSectionId,
                        itemDto.tagId,
                        itemDto.roundsId,
                        privateData = currItem.id.toString(),
                    )
                    UdidManager.stat(
                        this@ExamChapterListActivity,
                        UdidManager.CLICK_EXAM_CHAPTER_ANSWER
                    ){
                        mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${currItem.id},${currItem.name}")
                    }
                }

                if (currItem.level == 4) {
                    isUnfold2Last = true
                    ExamQuestionDetailActivity.open(this@ExamChapterListActivity,
                        1,
                        currItem.parentItem?.parentItem?.parentItem?.id,
                        itemDto.questionSubjectId,
                        itemDto.questionChapterId,
                        itemDto.questionSectionId,
                        itemDto.tagId,
                        itemDto.roundsId,
                        privateData = currItem.id.toString(), )
                    UdidManager.stat(
                        this@ExamChapterListActivity,
                        UdidManager.CLICK_EXAM_CHAPTER_ANSWER
                    ){
                        mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${currItem.id},${currItem.name}")
                    }
                }
            }

            override fun reset(position: Int, currItem: ChapterItem) {
                this@ExamChapterListActivity.currItem = currItem
                currPosition = position

                showDialog4Reset(currItem)
            }

        })

        findViewById<RecyclerView>(R.id.activity_exam_chapter_list_recyclerview).adapter = chapterAdapter
    }

    /**
     * Posting to the main looper makes the adapter reset and redraw run on the main thread after
     * the current work, whichever thread calls this.
     */
    private fun fillData(){
        Handler(Looper.getMainLooper())
            .post(object : Runnable{
                override fun run() {
                    chapterAdapter.reset(sourceData)
                    chapterAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Inserts the row's cached children right after it. For example, [S1, C10, C11], with C10
     * holding chapters K5 and K6, becomes [S1, C10, K5, K6, C11]. isFold is flipped even when
     * nothing is cached, and position must be the row's current index.
     */
    private fun unFold(position: Int, currItem: ChapterItem){
        currPosition = position
        this.currItem = currItem

        var sub = getSubItem(currItem.id, currItem.level + 1)
        sourceData.addAll(position + 1, sub)

        currItem.isFold = !currItem.isFold

        fillData()
    }

    /**
     * Removes the run of rows after position that are deeper than currItem, marking each removed
     * row folded, and stops at the first row of equal or higher level. For [A1, B2, C3, D4, E3,
     * F2] and position 1, the reversed index is 6-1-1=4, so C3, D4 and E3 go and F2 stops the
     * walk, leaving [A1, B2, F2]. No redraw happens here; callers follow with fillData or unFold.
     */
    private fun fold(position: Int, currItem: ChapterItem){
        currPosition = position
        this.currItem = currItem

        // Work on the reversed list so the deeper items after the position can be removed while walking back
        sourceData.reverse()
        // Index of currItem in the reversed list; entries at or above it are the rows up to and
        // including currItem, and they are skipped.
        val index = sourceData.size - 1 - position;

        for (i in sourceData.size -1 downTo 0){
            if (index <= i) continue
            if (currItem.level < sourceData[i].level){
                sourceData[i].isFold = true
                // The loop walks downward, so removeAt only shifts entries already visited and i
                // stays valid.
                sourceData.removeAt(i)
            } else {
                break
            }
        }

        sourceData.reverse()

        currItem.isFold = !currItem.isFold
    }

    /**
     * Returns a new list of the cached children, or an empty list when none are cached. Level 1
     * ignores currId, and any level other than 1 to 3 reads leve1DataMap4.
     */
    private fun getSubItem(currId: Int, targetLevel: Int): MutableList<ChapterItem>{
        var sub = mutableListOf<ChapterItem>()

        when(targetLevel) {
            1 -> sub.addAll(leve1Data1)
            2 -> leve1DataMap2.get(currId)?.let { sub.addAll(it) }
            3 -> leve1DataMap3.get(currId)?.let { sub.addAll(it) }
            else -> leve1DataMap4.get(currId)?.let { sub.addAll(it) }
        }

        return sub
    }

    override fun loadHotData(datas: List<SearchHotItem>) {

    }

    /**
     * A full reload: transformSubjectItem clears every cache and the visible list, so expanded
     * chapters are gone until fetched again.
     */
    override fun loadSubData(datas: List<QuestionBankCategoryDto.QuestionBankCategory>) {
        transformSubjectItem(datas)
        fillData()
    }

    /**
     * The fresh chapters are cached first, then either expanded under a category row or swapped in
     * for a chapter row being refreshed.
     */
    override fun loadNodeData(datas: List<ChapterCategoryDto>) {
        transformNodeItem(datas)

        // A level-3 or level-4 target means an already listed chapter is being refreshed; a
        // section is handled through its chapter.
        if (currItem.level >= 3) {
            val currItem =
                if (currItem.level == 3) {
                    currItem
                } else {
                    currItem.parentItem
                }

            //修改当前中间节点数据
            var isFold = currItem?.isFold ?: true
            fold(currPosition, currItem!!)
            // transformNodeItem just stored the fresh chapter list under the category id, which is
            // the old chapter's pId. The fresh row with the same id replaces the stale one at
            // currPosition, but only when that index is in range.
            leve1DataMap3.get(currItem.pId)?.let {
                var oldCurrItem: ChapterItem? = null
                for (item in it) {
                    if (item.id == currItem.id) {
                        oldCurrItem = item
                        break
                    }
                }

                oldCurrItem?.let {
                    if (currPosition >= 0 && currPosition < sourceData.size) {
                        sourceData.removeAt(currPosition)
                        this.currItem = it
                        sourceData.add(currPosition, it)
                    }
                }
            }

            // unFold flips the fresh row's flag and inserts its fresh sections; a closed chapter
            // only needs the redraw.
            if (!isFold) {
                unFold(currPosition, this.currItem)
            } else {
                fillData()
            }
        } else {
            // First expansion of a category: its fetched chapters go in right after it.
            unFold(currPosition, currItem)
        }
    }

    /**
     * Zeroes the local progress at once, then reloads the chapter's real counts through
     * resetProgress.
     */
    override fun resetData(item: Any) {
        var chapterItem = item as ChapterItem
        chapterItem.currentProgress = 0
        resetProgress(chapterItem.id)
    }

    /**
     * Clears all caches and rebuilds levels 1 and 2, listing every category right under its
     * subject so each subject starts expanded. A subject 1 with categories 10 and 11 yields
     * sourceData [1, 10, 11] and leve1DataMap2 {1: [10, 11]}. A null id or name throws at the !!
     * casts.
     */
    private fun transformSubjectItem(datas: List<QuestionBankCategoryDto.QuestionBankCategory>){
        leve1Data1.clear()
        leve1DataMap2.clear()
        leve1DataMap3.clear()
        leve1DataMap4.clear()
        sourceData.clear()

        datas.forEach {
            val item1 = ChapterItem(it.id!!,it.categoryName!!,
                false, 0,0, 1)
            leve1Data1.add(item1)
            sourceData.add(item1)

            if (!it.categoryList.isNullOrEmpty()) {
                val levelItems2 = mutableListOf<ChapterItem>()
                it.categoryList.forEach {
                    val item2 = ChapterItem(it.id!!,it.categoryName!!,
                        true,0,0, 2)
                    item2.pId = item1.id
                    item2.parentItem = item1
                    levelItems2.add(item2)
                    sourceData.add(item2)
                }
                leve1DataMap2.put(it.id, levelItems2)
            }
        }
    }

    /**
     * Chapters hang under the target itself when it is level 2, and under its parent when it is a
     * chapter. Missing ids become 0, names empty and practiceType 2. leve1DataMap3 is replaced for
     * that category, but leve1DataMap4 is only written for chapters that came with a progressList,
     * so other chapters keep any sections stored earlier.
     */
    private fun transformNodeItem(datas: List<ChapterCategoryDto>){
        var currParentithem = currItem
        if (currItem.level == 3){
            currParentithem = currItem.parentItem!!
        }
        if (currItem.level == 2) {
            currParentithem = currItem
        }

        val levelItems3 = mutableListOf<ChapterItem>()
        datas.forEach {
            val item3 = ChapterItem(
                it.questionChapterId ?: 0, it.questionChapterName ?: "",
                true, it.totalCount ?: 0, it.hasCount ?: 0, 3,it.practiceType ?: 2
            )
            item3.pId = currParentithem.id
            item3.parentItem = currParentithem
            item3.node = it
            levelItems3.add(item3)

            if (!it.progressList.isNullOrEmpty()){
                val levelItems4 = mutableListOf<ChapterItem>()

                it.progressList.forEach {
                    val item4 = ChapterItem(it.questionSectionId ?: 0, it.questionSectionName ?: "",
                        true,it.totalCount ?: 0, it.hasCount ?: 0, 4,it.practiceType ?: 2)
                    item4.pId = item3.id
                    item4.parentItem = item3
                    levelItems4.add(item4)
                    item4.node = it
                }

                leve1DataMap4.put(it.questionChapterId ?: 0, levelItems4)
            }
        }
        leve1DataMap3.put(currParentithem.id, levelItems3)
    }

    /**
     * Acts on the first visible row with this id, whatever its level; a null id, no match, or a
     * level-1 or level-2 hit does nothing. A section maps to the visible chapter row with its
     * parent's id and pId, falling back to the parent object itself, so the reload targets a
     * chapter.
     */
    private fun resetProgress(id: Int?){
        for (i in sourceData){
            var item = i

            if (id != null && item.id == id){
                if (item.level == 3) {

                } else if (item.level == 4) {
                    val parent = item.parentItem!!
                    item = sourceData.firstOrNull { it.level == 3 && it.id == parent.id && it.pId == parent.pId } ?: parent
                } else {
                    return
                }

                currItem = item
                currPosition = sourceData.indexOf(item)

                // Same arguments as loadOrUnfold uses: the level-1 id and the chapter's category
                // id.
                presenter.getExercisesRateOfProgressList(item.parentItem?.pId!!, item.parentItem?.id!!)
                break
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // privateData is the row id as answer() passes it to ExamQuestionDetailActivity. A missing
        // result or extra gives null, and a non-numeric string makes toInt throw.
        resetProgress(data?.getStringExtra("privateData")?.toInt())
    }

    private fun showDialog4Reset(currItem: ChapterItem){
        DialogUtils.confirmDialogShow(this, "是否重新开始",object : DialogUtils.OnDialogLisenter{
            override fun onOKListener() {
                // A chapter reset sends its id as the second argument and a section reset as the
                // third; other levels send no request but are still counted.
                if (currItem.level == 3){
                    showRefreshing()
                    presenter.resetQuestionExercises(currItem, currItem.id, null)
                }
                if (currItem.level == 4){
                    isUnfold2Last = true
                    showRefreshing()
                    presenter.resetQuestionExercises(currItem, null, currItem.id)
                }

                UdidManager.stat(
                    this@ExamChapterListActivity,
                    UdidManager.CLICK_EXAM_CHAPTER_RESET
                ){
                    // 再刷一次 (practice again) is recorded when progress equals total, otherwise 重置
                    // (reset).
                    mutableMapOf(
                    UdidManager.ATTRIBUTE_TYPE to if (currItem.total == currItem.currentProgress) "再刷一次" else "重置",
                    UdidManager.ATTRIBUTE_ITEM to "${currItem.id},${currItem.name}"
                )
                }
            }

            override fun onCancelListener() {

            }
        })
    }

    /**
     * Ends both indicators: the progress dialog from loadOrUnfold and the refresh header from
     * autoRefresh or a reset.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        dismissProgress()
        findViewById<SmartRefreshLayout>(R.id.activity_exam_chapter_list_refresh).finishRefresh()
    }

    companion object{
        /**
         * The two openers differ only in the isTestpoint extra that onCreate reads.
         */
        fun open(context: Context){
            val intent = Intent(context, ExamChapterListActivity::class.java)
            intent.putExtra("isTestpoint", false)
            context.startActivity(intent)
        }

        fun open4Testpoint(context: Context){
            val intent = Intent(context, ExamChapterListActivity::class.java)
            intent.putExtra("isTestpoint", true)
            context.startActivity(intent)
        }
    }
}
