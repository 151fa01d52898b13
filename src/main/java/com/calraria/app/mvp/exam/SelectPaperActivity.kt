/*
 * Shows a refreshable list of exam items for multiple selection and returns the chosen ones to the
 * calling screen. The presenter owns the selection state. Row checkboxes, row taps and the
 * select-all box all forward changes to it, and it calls back through refreshList, setTotalCount,
 * setAllSelected and setOkValid. On OK, presenter.selectedProblems is sent back under
 * "PARAM_PROBLEMS" with RESULT_OK and the screen closes.
 */
package com.calraria.app.mvp.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.link184.kidadapter.typed.update.UpdateItem
import com.link184.kidadapter.typed.update.UpdateType
import com.calraria.app.R
import com.calraria.app.mvp.refresh.ItemLayoutContainer
import com.calraria.app.mvp.refresh.RefreshBaseActivity
import com.calraria.architecture.extensions.safeSetChecked
import com.calraria.architecture.extensions.toColor
import com.calraria.domin.entity.exam.ExamItem

class SelectPaperActivity : RefreshBaseActivity<com.calraria.domin.entity.exam.SelectPaper, ExamItem, ExamContract.SelectPaperView, SelectPaperPresenter>(), ExamContract.SelectPaperView {

    override fun getLayoutId(): Int = R.layout.activity_select_paper

    override fun getRecyclerView(): RecyclerView = findViewById(R.id.recyclerview)

    override fun itemLayoutId() = R.layout.item_block

    override fun obtainItemCls(): Class<*> {
        return ExamItem::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        setupToolbar(toolbar)
        setTitle(R.string.back)
        // presenter.isRandom picks the heading text here, and setTotalCount uses the same flag for
        // its counter label, so the two always match.
        if (presenter.isRandom) {
            findViewById<TextView>(R.id.tv_title).text = "选择试题"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "选择试卷"
        }
        // At creation the OK button is enabled only if the presenter already holds at least one
        // selected problem.
        setOkValid(presenter.selectedProblems.isNotEmpty())
        findViewById<TextView>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent()
                // The selection is copied into an ArrayList because putParcelableArrayListExtra
                // takes an ArrayList.
                intent.putParcelableArrayListExtra("PARAM_PROBLEMS", ArrayList(presenter.selectedProblems))
                this@SelectPaperActivity.setResult(Activity.RESULT_OK, intent)
                this@SelectPaperActivity.finish()
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { onRefresh() }
        findViewById<CheckBox>(R.id.ck_all).setOnCheckedChangeListener(this.allSelectListener)
    }

    /**
     * onRefresh runs on every start, so the list is reloaded each time the screen becomes visible
     * again, not only the first time.
     */
    override fun onStart() {
        super.onStart()
        // init List
        onRefresh()
    }

    override fun genLayoutContainer(containerView: View): ItemLayoutContainer<ExamItem> {
        return object : ItemLayoutContainer<ExamItem>(containerView) {

            override fun bindItem(item: ExamItem, position: Int) {
                containerView.findViewById<CheckBox>(R.id.ck_block).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_name).text = item.name
                if (item.isSelected) {
                    containerView.findViewById<TextView>(R.id.tv_name).setTextColor(R.color.colorPrimary.toColor(resources))
                } else {
                    containerView.findViewById<TextView>(R.id.tv_name).setTextColor(R.color.color_666666.toColor(resources))
                }
                // The checkbox state comes from item.isSelected, and this row's listener is passed
                // to safeSetChecked. The listener is attached on the next line, so a recycled row
                // ends up with both the state and the callback for its current position.
                containerView.findViewById<CheckBox>(R.id.ck_block).safeSetChecked(columnCheckListener(position), { item.isSelected })
                containerView.findViewById<CheckBox>(R.id.ck_block).setOnCheckedChangeListener(columnCheckListener(position))
                // A row tap sends the inverse of the current state. For example, a selected item
                // at position 3 calls selectProblem(3, false).
                containerView.setOnClickListener { presenter.selectProblem(position, !item.isSelected) }
            }

        }
    }

    /**
     * This builds a new listener each time it is called, capturing the row index. A single bind
     * therefore creates two separate instances for the same position.
     */
    val columnCheckListener = { index: Int ->
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            presenter.selectProblem(index, isChecked)
        }
    }

    private val allSelectListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The presenter's flag is set before selectAll runs, so selectAll sees the new value.
            presenter.isAllSelected = isChecked
            presenter.selectAll(isChecked)
        }

    }

    override fun setTotalCount(count: Int) {
        if (presenter.isRandom) {
            findViewById<TextView>(R.id.tv_total_count).text = "选择试题($count)"
        } else {
            findViewById<TextView>(R.id.tv_total_count).text = "选择试卷($count)"
        }
    }

    override fun setOkValid(valid: Boolean) {
        findViewById<TextView>(R.id.btn_ok).isEnabled = valid
    }

    override fun setAllSelected(selected: Boolean) {
        // The presenter can sync the select-all box here. Its own listener is passed to
        // safeSetChecked alongside the requested state.
        findViewById<CheckBox>(R.id.ck_all).safeSetChecked(allSelectListener, { selected })
    }

    override fun refreshList(items: List<ExamItem>) {
        // ReplaceAll swaps the whole "TYPE_ITEM" list for a mutable copy of the given items,
        // rather than merging them.
        adapter.update {
            updateQueue.add(UpdateItem(ExamItem::class.java,
                                       "TYPE_ITEM",
                                       items.toMutableList(),
                                       UpdateType.ReplaceAll))
        }
    }

}
