/*
 * Lets the user pick one block and any number of column tags, then opens paper selection and
 * passes its result back to whoever started this screen. The presenter holds the state: blocks,
 * tags, selectTags and isRandom. Both lists are drawn from that state, and row clicks go back
 * through presenter.selectBlock and presenter.selectColumn. The view-contract overrides feed new
 * lists into the two adapters and enable the OK button. Because those overrides use lateinit
 * adapters, the adapters must be built before presenter.load() runs.
 */
package com.calraria.app.mvp.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.link184.kidadapter.setUp
import com.link184.kidadapter.simple.SingleKidAdapter
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.home.publish.CreatePostContract
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.safeSetChecked
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toDrawable
import com.calraria.domin.entity.exam.SelectExamTag
import com.calraria.domin.entity.publish.BlockItem
import kotlinx.android.synthetic.main.activity_select_block.*
import kotlinx.android.synthetic.main.item_block.view.*
import kotlinx.android.synthetic.main.item_tag.view.*

class SelectExamTagActivity :
    MVPBaseActivity<SelectExamTag, CreatePostContract.SelectBlockView, SelectExamTagPresenter>(),
    CreatePostContract.SelectBlockView {
    // Builds a new listener for each row index, so toggling a row's checkbox reports that row's
    // position and new checked state to the presenter.
    val columnCheckListener: (Int) -> CompoundButton.OnCheckedChangeListener = { position: Int ->
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            presenter.selectColumn(position, isChecked)
        }
    }
    lateinit var blockAdapter: SingleKidAdapter<BlockItem>
    lateinit var columnAdapter: SingleKidAdapter<BlockItem>
    override fun getLayoutId() = R.layout.activity_select_block

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(tool_bar)
        setTitle(R.string.back)
        tv_title.text = "专辑选择"
        // OK starts disabled and stays that way until setOkValid(true) is called.
        setOkValid(false)
        blockAdapter = block_list.setUp<BlockItem> {
            withLayoutManager {
                LinearLayoutManager(this@SelectExamTagActivity, RecyclerView.VERTICAL, false)
            }
            withLayoutResId(R.layout.item_block)
            // The adapter starts with a copy of the presenter's blocks as they are at this moment;
            // later changes arrive only through refreshBlockList.
            withItems(presenter.blocks.toMutableList())
            bindIndexed { view, item, index ->
                view.tv_name.text = item.name
                // A selected block shows primary-colour text on white, and any other block shows
                // grey text on a light grey background.
                if (item.selected) {
                    view.tv_name.setTextColor(R.color.colorPrimary.toColor(view.resources))
                    view.block_container.setBackgroundColor(R.color.white.toColor(view.resources))
                } else {
                    view.tv_name.setTextColor(R.color.color_666666.toColor(view.resources))
                    view.block_container.setBackgroundColor(R.color.color_F5F5F5.toColor(view.resources))
                }
                view.setOnClickListener {
                    // The row's index at bind time is what identifies the block to the presenter.
                    presenter.selectBlock(index)
                }
            }
        }
        columnAdapter = column_list.setUp<BlockItem> {
            withLayoutManager {
                LinearLayoutManager(this@SelectExamTagActivity, RecyclerView.VERTICAL, false)
            }
            withItemDecoration {
                DividerItemDecoration(this@SelectExamTagActivity, RecyclerView.VERTICAL).apply {
                    R.drawable.divider_item_decoration.toDrawable(this@SelectExamTagActivity)
                        ?.let {
                            setDrawable(
                                it
                            )
                        }
                }
            }
            withLayoutResId(R.layout.item_tag)
            withItems(presenter.tags.toMutableList())
            bindIndexed { view, item, index ->
                view.ck_tag.visibility = View.VISIBLE
                view.tv_tag_name.text = item.name
                if (item.selected) {
                    view.tv_tag_name.setTextColor(R.color.colorPrimary.toColor(view.resources))
                } else {
                    view.tv_tag_name.setTextColor(R.color.color_666666.toColor(view.resources))
                }
                // The same listener factory is given to safeSetChecked and then attached. The
                // checkbox takes its state from item.selected, and later toggles report this row's
                // index.
                view.ck_tag.safeSetChecked(columnCheckListener(index)) { item.selected }
                view.ck_tag.setOnCheckedChangeListener(columnCheckListener(index))
                view.setOnClickListener {
                    // A tap on the row sends the opposite of the item's current flag. For example,
                    // a selected tag (true) becomes selectColumn(index, false).
                    presenter.selectColumn(index, !item.selected)
                }
            }
        }
        btn_ok.setOnClickListener {
            // Uses the id of the first selected block, or an empty string when no block is
            // selected.
            val id = presenter.blocks.firstOrNull { it.selected }?.id ?: ""
            Navigator.toSelectPaper(
                this,
                id,
                presenter.selectTags,
                listOf(),
                presenter.isRandom
            )
        }
        // Runs after both adapters exist, so the refresh callbacks never touch an uninitialised
        // lateinit adapter.
        presenter.load()
    }

    override fun refreshBlockList(items: List<BlockItem>) {
        // The adapter receives a mutable copy, so the presenter's list is never handed to it
        // directly.
        blockAdapter += items.toMutableList()
    }

    override fun refreshColumnList(items: List<BlockItem>) {
        columnAdapter += items.toMutableList()
    }

    override fun setOkValid(valid: Boolean) {
        btn_ok.isEnabled = valid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored and this screen stays open.
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            // A missing intent or missing extra falls back to an empty list, so an empty problems
            // list is still returned.
            val problems = data?.getParcelableArrayListExtra<Parcelable>("PARAM_PROBLEMS") ?: listOf()
            setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra("PARAM_PROBLEMS", ArrayList(problems))
                // Puts null here when no block is selected, unlike the empty string sent to
                // toSelectPaper.
                putExtra("PARAM_SELECT_BLOCK", presenter.blocks.firstOrNull { it.selected }?.id)
                putStringArrayListExtra("PARAM_SELECT_COLUMN", ArrayList(presenter.selectTags))
                putExtra("PARAM_IS_RANDOM", presenter.isRandom)
            })
            // Closes right after setting the result, so the caller receives the problems together
            // with this screen's choices.
            finish()
        }
    }
}
