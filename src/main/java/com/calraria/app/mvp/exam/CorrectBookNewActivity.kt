/*
 * Shows the wrong-question book: total and today's counts, a removal setting switch, a two-step
 * "clear all" confirmation and a two-level category list that folds open and shut. Each time the
 * screen resumes, it asks the presenter for the setting and the counts. The presenter answers
 * through loadSetting and loadData, and loadData rebuilds the list through fillList. The shared
 * list `source` is the exact instance the adapter draws from, so fold, unFold and fillList change
 * it in place and then call notifyDataSetChanged. `level2Map` holds each parent's children so
 * unFold can insert them without reloading.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.CountWrongQuestionDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.utils.DialogUtils
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.activity_correct_book_new.*

class CorrectBookNewActivity : MVPBaseActivity<StubInfo, ExamContract.CorrectBookNewView, CorrectBookNewPresenter>(), ExamContract.CorrectBookNewView {

    // Set only in loadData; the header click handlers check isInitialized so taps before the first
    // load do nothing.
    lateinit var data : CountWrongQuestionDto

    // Flattened rows in display order: each level-0 category followed by its currently visible
    // level-1 children.
    val source = mutableListOf<CountWrongQuestionDto.CategoryData>()

    // Children of each level-0 category keyed by its id, rebuilt in fillList; a key only exists
    // when the category has at least one child, so stored lists are never empty.
    private val level2Map = mutableMapOf<Int, MutableList<CountWrongQuestionDto.CategoryData>>()

    // Removal setting from the presenter: 1 when the switch is checked, otherwise 2. It is passed
    // on as removeWrongQuestion to the detail screen.
    var setting = 1

    companion object{
        /**
         * Starts the screen with no extras; everything it shows is fetched on resume.
         */
        fun open(context: Context){
            val intent = Intent(context,CorrectBookNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_correct_book_new
    }

    // Only views and listeners are set up here, while loading happens in onResume so counts and
    // the list refresh whenever the screen returns to the foreground.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        initView()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initView() {
        tv_back.setOnClickListener{
            finish()
        }
        // Reads isChecked after the toggle and sends 1 or 2 to the presenter; the setting field
        // itself changes only in loadSetting.
        activity_correct_book_new_switch.setOnClickListener{
            presenter.setRemoveSetting(if (activity_correct_book_new_switch.isChecked) 1 else 2)
        }
        // Clearing needs two confirmations; only the second dialog calls the presenter.
        activity_correct_book_new_clear.setOnClickListener{
            showDialog("确定清空所有错题吗?")
        }

        activity_correct_book_new_all.setOnClickListener{
            if(this::data.isInitialized && data.wrongData.totalWrongCount > 0){
                ExamQuestionDetailActivity.open(
                    it.context,
                    9,//全部错题
                    removeWrongQuestion = setting
                )
                UdidManager.stat(it.context,UdidManager.CLICK_EXAM_WRONG_QUESTION_ALL, null)
            }

        }


        activity_correct_book_new_today_answer.setOnClickListener{
            if(this::data.isInitialized && data.wrongData.todayWrongCount > 0) {
                ExamQuestionDetailActivity.open(
                    it.context,
                    10,//今日错题
                    removeWrongQuestion = setting
                )
                UdidManager.stat(it.context,UdidManager.CLICK_EXAM_WRONG_QUESTION_TODAY, null)
            }
        }

        activity_correct_book_new_recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter is built once over `source`, and the row level doubles as the view type: 0
        // uses the parent layout and anything else the child layout.
        activity_correct_book_new_recyclerview.adapter = object : BaseRecyclerAdapter<CountWrongQuestionDto.CategoryData>(this,source){
            override fun getItemViewType(position: Int): Int {
                return mData[position].level
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return if(viewType == 0){
                    R.layout.activity_correct_book_new_item_level1
                }else{
                    R.layout.activity_correct_book_new_item_level2
                }
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CountWrongQuestionDto.CategoryData) {
                if(holder.itemViewType == 0){
                    holder.getTextView(R.id.activity_correct_book_new_item_level1_title).text = item.categoryName
                    // A folded parent shows the down arrow, an open one the green up arrow.
                    if(item.fold){
                        holder.getImageView(R.id.activity_correct_book_new_item_level1_arrow).setImageResource(R.mipmap.ic_arrow_down)
                    }else{
                        holder.getImageView(R.id.activity_correct_book_new_item_level1_arrow).setImageResource(R.mipmap.ic_arrow_up_green)
                    }
                    // The captured position stays correct because fold and unFold call
                    // notifyDataSetChanged, which rebinds every row.
                    holder.itemView.setOnClickListener{
                        if(item.fold){
                            unFold(position,item)
                        }else{
                            fold(position,item)
                        }
                    }
                }else{
                    holder.getTextView(R.id.activity_correct_book_new_item_level2_title).text = item.categoryName
                    holder.getTextView(R.id.activity_correct_book_new_item_level2_num).text = item.wrongCount.toString()
                    // The divider is hidden under the last child of a group, as set in fillList
                    // and again in unFold.
                    if(item.showLine){
                        holder.getView(R.id.activity_correct_book_new_item_level2_line).visibility = View.VISIBLE
                    }else{
                        holder.getView(R.id.activity_correct_book_new_item_level2_line).visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener{
                        ExamQuestionDetailActivity.open(
                            it.context,
                            11,//分类错题
                            null,
                            item.id,
                            privateData = item.categoryName,
                            removeWrongQuestion = setting
                        )
                        UdidManager.stat(it.context,UdidManager.CLICK_EXAM_WRONG_QUESTION_SUBJECT){
                            mutableMapOf(UdidManager.ATTRIBUTE_ITEM to item.categoryName)
                        }
                    }
                }
            }
        }

    }

    private fun initData() {
        presenter.getRemoveSetting()
        presenter.countWrongQuestion()
    }

    // Marks the parent folded and drops every row whose parent has the same id, walking backward
    // so each removal does not shift indexes still to be visited.
    internal fun fold(position: Int, data: CountWrongQuestionDto.CategoryData) {
        data.fold = true
        for (i in source.size -1 downTo 0){
            if(source[i].parent != null && source[i].parent?.id == data.id){
                source.removeAt(i)
            }
        }
        activity_correct_book_new_recyclerview.adapter?.notifyDataSetChanged()
    }

    // Inserts the cached children right after the parent row, e.g. a parent at position 2 with
    // three children puts them at 3, 4 and 5; with no entry in level2Map only the flag changes.
    internal fun unFold(position: Int, data: CountWrongQuestionDto.CategoryData) {
        level2Map[data.id]?.let {
            it[it.size-1].showLine = false
            source.addAll(position+1,it)
        }
        data.fold = false
        activity_correct_book_new_recyclerview.adapter?.notifyDataSetChanged()

    }

    private fun showDialog(msg: String) {
        DialogUtils.confirmCorrectBookShow(this,"清空错题提示", msg)
        {
            showDialog2("清空错题将造成不可恢复，确定清空吗?")
        }
    }

    private fun showDialog2(msg: String) {
        DialogUtils.confirmCorrectBookShow(this,"清空错题提示", msg)
        {
            presenter.clearWrongQuestion()
        }
    }

    /**
     * 创建列表数据项
     */
    private fun fillList(){
        // Rebuilds the rows from the latest data while keeping what the user had opened.
        level2Map.clear()
            var tempList = mutableListOf<CountWrongQuestionDto.CategoryData>()
            for (data1 in data.categoryData){
                // Parents start folded and are reset to level 0 with no parent before any earlier
                // state is copied over.
                data1.fold = true
                data1.level = 0
                data1.parent = null
                tempList.add(data1)

                // Takes over the fold state of a row with the same id from the current list, so
                // expanded groups stay expanded after a reload.
                for (i in source){
                    if(i.id == data1.id){
                        data1.fold = i.fold
                        break
                    }
                }

                var i = 0
                // Throws if a category's children list is null.
                for(data2 in data1.children!!){
                    level2Map[data1.id]?.let{
                        it.add(data2)
                    }?:kotlin.run{
                        level2Map[data1.id] = mutableListOf<CountWrongQuestionDto.CategoryData>().apply {
                            add(data2)
                        }
                    }
                    data2.level = 1
                    data2.parent = data1
                    data2.fold = true
                    // With three children the counter runs 1, 2, 3, so showLine comes out true,
                    // true, false.
                    data2.showLine =
                        ++i != data1.children!!.size//不是最后一项时，展示横线；最后一项时，无需展示横线。
                    // A child is re-added only if a row with its id is already shown, i.e. its
                    // parent was open, and it lands right after that parent in tempList.
                    for (i in source){
                        if(i.id == data2.id){
                            tempList.add(data2)
                            break
                        }
                    }
                }
            }

        // Contents are swapped in place rather than assigning a new list, because the adapter
        // keeps this same reference.
        source.clear()
        source.addAll(tempList)
        activity_correct_book_new_recyclerview.adapter?.notifyDataSetChanged()
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
        // Also closes the progress dialog whenever refreshing ends.
        dismissProgress()
    }

    override fun refresh() {}

    override fun loadData(data: CountWrongQuestionDto) {
        this.data = data
        activity_correct_book_new_wrong_num.text =
            data.wrongData.totalWrongCount.toString()
        // Html.fromHtml colours today's count inside the sentence.
        activity_correct_book_new_wrong_num_today.text =
            Html.fromHtml("今日错题 <font color=\"#ff9801\">${data.wrongData.todayWrongCount}</font> 题")
        // With no categories the list is hidden and fillList is skipped, so `source` keeps its
        // previous rows behind the empty view.
        if(data.categoryData.isEmpty()){
            activity_correct_book_new_recyclerview.visibility = View.GONE
            activity_correct_book_new_empty.visibility = View.VISIBLE
        }else {
            activity_correct_book_new_recyclerview.visibility = View.VISIBLE
            activity_correct_book_new_empty.visibility = View.GONE
            fillList()
        }

    }

    // Stores the presenter's value, which every detail screen opened afterwards receives, and
    // checks the switch only for 1.
    override fun loadSetting(data: Int) {
        setting = data
        activity_correct_book_new_switch.isChecked = (data == 1)
    }
}
