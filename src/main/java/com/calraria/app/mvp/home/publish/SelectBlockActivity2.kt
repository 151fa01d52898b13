/*
 * Screen for picking one block and any number of columns, with the selection held in
 * SelectBlockPresenter. onCreate builds two vertical RecyclerViews from the presenter's blocks and
 * columns lists, and row taps and checkbox changes go to presenter.selectBlock and
 * presenter.selectColumn. The refresh and setOkValid overrides are the view-contract entry points
 * for pushing new items and OK state back to the screen. The OK button returns the chosen block
 * and columns in the result Intent and closes the activity.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Context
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
import com.calraria.architecture.extensions.safeSetChecked
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toDrawable
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.publish.SelectBlock

import kotlinx.android.synthetic.main.activity_select_block.*
import kotlinx.android.synthetic.main.item_block.view.*
import kotlinx.android.synthetic.main.item_tag.view.*

@Deprecated("废弃")
class SelectBlockActivity2: MVPBaseActivity<SelectBlock,CreatePostContract.SelectBlockView,SelectBlockPresenter>(),CreatePostContract.SelectBlockView{

    // Both adapters are assigned only in onCreate, so calling either refresh method before that
    // throws UninitializedPropertyAccessException.
    lateinit var blockAdapter: SingleKidAdapter<BlockItem>
    lateinit var  columnAdapter: SingleKidAdapter<BlockItem>

    companion object {
        fun open(context: Context, levelId1: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //返回键
        setupToolbar(tool_bar)
        setTitle(R.string.back)
        // OK starts disabled, so no result can be returned until setOkValid(true) is called.
        setOkValid(false)

        blockAdapter =  block_list.setUp {
            withLayoutManager { LinearLayoutManager(this@SelectBlockActivity2, RecyclerView.VERTICAL, false) }
            withItemDecoration {
                DividerItemDecoration(this@SelectBlockActivity2, RecyclerView.VERTICAL).apply {
                    toDrawable(R.drawable.divider_item_decoration, this@SelectBlockActivity2)?.let {setDrawable(it)}
                }
            }
            withLayoutResId(R.layout.item_block)
            // toMutableList hands the adapter a new list holding the same BlockItem objects.
            withItems(presenter.blocks.toMutableList())
            bindIndexed{data,pos->
                tv_name.text =  data.name
                // Selected rows use colorPrimary and all others use color_666666, so the text
                // colour shows which block is chosen.
                if (data.selected){
                    tv_name.setTextColor(R.color.colorPrimary.toColor(resources))
                } else {
                    tv_name.setTextColor(R.color.color_666666.toColor(resources))
                }
                this.setOnClickListener {
                    // pos is captured when the row is bound and is passed as the index into
                    // presenter.blocks.
                    presenter.selectBlock(pos)
                }
            }
        }

        columnAdapter = column_list.setUp {
            withLayoutManager { LinearLayoutManager(this@SelectBlockActivity2, RecyclerView.VERTICAL, false) }
            withItemDecoration {
                DividerItemDecoration(this@SelectBlockActivity2, RecyclerView.VERTICAL).apply {
                    toDrawable(R.drawable.divider_item_decoration, this@SelectBlockActivity2)?.let {setDrawable(it)}
                }
            }
            withLayoutResId(R.layout.item_tag)
            withItems(presenter.columns.toMutableList())
            bindIndexed{data,pos->
                ck_tag.visibility = View.VISIBLE
                tv_tag_name.text =  data.name
                if (data.selected){
                    tv_tag_name.setTextColor(R.color.colorPrimary.toColor(resources))
                } else {
                    tv_tag_name.setTextColor(R.color.color_666666.toColor(resources))
                }
                // The checkbox state is restored from data.selected, and the listener for this pos
                // is then attached on the next line, replacing any listener a recycled row still
                // carried.
                ck_tag.safeSetChecked(columnCheckListener(pos)){
                    data.selected
                }

                ck_tag.setOnCheckedChangeListener(columnCheckListener(pos))
                this.setOnClickListener {
                    // Tapping the row itself toggles the column by passing the opposite of its
                    // current selected flag.
                    presenter.selectColumn(pos, !data.selected)
                }
            }
        }

        btn_ok.setOnClickListener {
            var intent = Intent()
            intent.apply {
                // The chosen block is read by presenter.selectBlockIdx, and the cast requires
                // BlockItem to implement Parcelable.
                putExtra("PARAM_SELECT_BLOCK" ,presenter.blocks[presenter.selectBlockIdx] as Parcelable)
                // The selected columns are copied into an ArrayList because
                // putParcelableArrayListExtra accepts only that type.
                putParcelableArrayListExtra ( "PARAM_SELECT_COLUMN", ArrayList(presenter.selectColumns) )
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    // Builds a new listener for each position; for example, checking row 2 calls
    // presenter.selectColumn(2, true).
    val columnCheckListener:(Int) -> CompoundButton.OnCheckedChangeListener = { pos ->   CompoundButton.OnCheckedChangeListener { _, isChecked ->  presenter.selectColumn(pos,isChecked) } }

    override fun refreshBlockList(items: List<BlockItem>) {
        blockAdapter += items.toMutableList()
    }

    override fun refreshColumnList(items: List<BlockItem>) {
        columnAdapter += items.toMutableList()
    }

    // This is the only place the OK button's enabled state changes after onCreate.
    override fun setOkValid(valid: Boolean) {
        btn_ok.isEnabled = valid
    }

    override fun getLayoutId(): Int = R.layout.activity_select_block
}
