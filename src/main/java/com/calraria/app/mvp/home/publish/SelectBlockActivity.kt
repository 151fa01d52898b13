/*
 * Shows a two-pane picker: the left list holds the top-level categories from
 * SiboApp.bbsCategoryList, and the right list holds the children of the chosen category. Callers
 * start it through open() and read the two ids back in onActivityResult. onCreate first preselects
 * entries from the incoming ids, then wires both adapters. Both adapters read and write the shared
 * selectedBlock and selectedColumn fields. Choosing a column enables the OK button, which returns
 * both ids with RESULT_OK.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

/**
 * @param levelId1: 当前选中的版块ID
 * @param levelId2: 当前选中的专栏ID
 * return selectedBlockId: 选中的版块ID。selectedColumnId: 选中的专栏ID。
 */
class SelectBlockActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>() ,BaseView {
    override fun getLayoutId() = R.layout.activity_select_block

    lateinit var blockAdapter: BaseRecyclerAdapter<BlockCategoryDto>
    lateinit var columnAdapter: BaseRecyclerAdapter<BlockCategoryDto>
    var levelId1 = 0
    var levelId2 = 0
    /**
     * An empty BlockCategoryDto means nothing is chosen yet. Its id is what both lists compare
     * each row against when highlighting.
     */
    var selectedBlock = BlockCategoryDto()
    var selectedColumn = BlockCategoryDto()

    companion object {
        fun open(context: Context, requestCode: Int, levelId1: Int?, levelId2: Int?) {
            // The cast requires an Activity context, because the result comes back through
            // startActivityForResult. Any other context type throws ClassCastException.
            val activity = context as Activity
            val intent = Intent(context, SelectBlockActivity::class.java)
            // A null id is not put into the intent at all, so onCreate reads the default 0 for it.
            levelId1?.let {  intent.putExtra("levelId1", it) }
            levelId2?.let {  intent.putExtra("levelId2", it) }
            activity.startActivityForResult(intent, requestCode)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(findViewById(R.id.tool_bar))
        setTitle(R.string.back)
        // OK stays disabled until the column list binds the row matching selectedColumn, which
        // happens in the column adapter's bindData.
        findViewById<TextView>(R.id.btn_ok).isEnabled = false
        levelId1 = intent.getIntExtra("levelId1",0)
        levelId2 = intent.getIntExtra("levelId2", 0)
        // If the category list is null, or either id has no match, the matching field keeps its
        // empty default and nothing is preselected. For example, a levelId2 missing from the
        // block's children leaves only the block highlighted.
        SiboApp.bbsCategoryList?.find { it.id == levelId1 }?.let { block ->
            selectedBlock = block
            block.children?.find { it.id == levelId2 }?.let {
                selectedColumn = it
            }
        }

        findViewById<RecyclerView>(R.id.block_list).run {
            layoutManager = LinearLayoutManager(this@SelectBlockActivity)
            blockAdapter = object : BaseRecyclerAdapter<BlockCategoryDto>(
                this@SelectBlockActivity.context,
                SiboApp.bbsCategoryList
            ) {

                override fun getItemLayoutId(viewType: Int) = R.layout.item_block

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: BlockCategoryDto) {
                    val nameText = holder.getTextView(R.id.name)
                    val flagView = holder.getView(R.id.flag)
                    nameText.text = item.name
                    // Only the selected block gets the primary text colour and a white flag. Every
                    // other row gets grey text and a grey flag.
                    if (item.id == selectedBlock.id) {
                        nameText.setTextColor(R.color.colorPrimary.toColor(this@SelectBlockActivity.resources))
                        flagView.setBackgroundColor(R.color.white.toColor(this@SelectBlockActivity.resources))
                    } else {
                        nameText.setTextColor(R.color.color_666666.toColor(this@SelectBlockActivity.resources))
                        flagView.setBackgroundColor(R.color.color_F5F5F5.toColor(this@SelectBlockActivity.resources))
                    }
                    holder.itemView.setOnClickListener {
                        // Tapping the already selected block keeps the current column. Switching
                        // to another block clears the column and disables OK again, so a column
                        // from the old block can't be returned.
                        if (item.id != selectedBlock.id) {
                            selectedColumn = BlockCategoryDto()
                            this@SelectBlockActivity.findViewById<TextView>(R.id.btn_ok).isEnabled = false
                        }
                        selectedBlock = item
                        refreshColumnList()
                        // Posting the refresh defers it until the click handler has finished. The
                        // full rebind then moves the highlight from the old row to the new one.
                        Handler(Looper.getMainLooper()).post {
                            blockAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            adapter = blockAdapter
        }
        findViewById<RecyclerView>(R.id.column_list).run {
            layoutManager = LinearLayoutManager(this@SelectBlockActivity)
            columnAdapter = object : BaseRecyclerAdapter<BlockCategoryDto>(this@SelectBlockActivity.context, mutableListOf()) {

                override fun getItemLayoutId(viewType: Int) = R.layout.item_tag

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: BlockCategoryDto) {
                    val checkBox = holder.getCheckBox(R.id.checkbox)
                    val nameText = holder.getTextView(R.id.name)
                    checkBox.visibility = View.VISIBLE
                    nameText.text = item.name
                    // Checked state always comes from selectedColumn. Unchecking a checked box
                    // therefore still sets it as selected, and the rebind shows it checked again.
                    checkBox.isChecked = item.id == selectedColumn.id
                    if (item.id == selectedColumn.id) {
                        // OK is only ever enabled here, during binding. It is only disabled by
                        // switching blocks.
                        this@SelectBlockActivity.findViewById<TextView>(R.id.btn_ok).isEnabled = true
                        nameText.setTextColor(R.color.colorPrimary.toColor(this@SelectBlockActivity.resources))
                    } else {
                        nameText.setTextColor(R.color.color_666666.toColor(this@SelectBlockActivity.resources))
                    }
                    // Only the checkbox, not the whole row, changes the selected column.
                    checkBox.setOnClickListener {
                        selectedColumn = item
                        Handler(Looper.getMainLooper()).post {
                            columnAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            adapter = columnAdapter
        }
        // Fills the column list with the preselected block's children, before any tap happens.
        columnAdapter.reset(selectedBlock.children)
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val intent = Intent().apply {
                // Both ids come from the current selection fields, under the keys listed in the
                // class comment.
                putExtra("selectedBlockId", selectedBlock.id)
                putExtra("selectedColumnId", selectedColumn.id)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Called from the block click handler. It swaps the column rows for the newly chosen block's
     * children.
     */
    private fun refreshColumnList() {
        columnAdapter.reset(selectedBlock.children)
    }
}
