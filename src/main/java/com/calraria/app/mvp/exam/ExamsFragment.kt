/*
 * Shows a paged, pull-to-refresh list of exam items and opens the paper or quiz detail screen for
 * the row that is tapped. The exam type is set through instance(), which stores it both in the
 * field and in the arguments; onActivityCreated reads it back from the arguments and then calls
 * readyForAgent on any attached holder. bindAgent hands the agent to ExamsPresenter, which loads
 * pages and pushes them back through refreshList, showEmpty and hideEmpty. attachHolder must
 * therefore run before onActivityCreated, or readyForAgent is never called.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.constants.Keys
import com.calraria.app.mvp.refresh.ItemLayoutContainer
import com.calraria.app.mvp.refresh.RefreshBaseFragment
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toDate
import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.architecture.mvp.proxy.AssignorHolder
import com.calraria.architecture.mvp.proxy.paging.PagingAssignor
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.ExamState
import com.link184.kidadapter.typed.update.UpdateItem
import com.link184.kidadapter.typed.update.UpdateType

@Deprecated(
    message = "废弃"
)
class ExamsFragment : RefreshBaseFragment<com.calraria.domin.entity.StubInfo, ExamItem, ExamContract.ExamsView, ExamsPresenter>(), ExamContract.ExamsView, PagingAssignor {

    var type: ExamComplete.Type = ExamComplete.Type.PAPER

    var holder: AssignorHolder? = null

    /**
     * view!! throws if this is called before the view is created or after it is destroyed.
     */
    override fun getRecyclerView(): RecyclerView = view!!.findViewById(R.id.recyclerview)

    override fun obtainItemCls() = ExamItem::class.java

    override fun genLayoutContainer(containerView: View): ItemLayoutContainer<ExamItem> {
        return object : ItemLayoutContainer<ExamItem>(containerView) {
            override fun bindItem(item: ExamItem, position: Int) {
                containerView.findViewById<TextView>(R.id.tv_name).text = item.name
                when (item.state) {
                    // INITIAL writes an empty label so a recycled row does not keep another item's
                    // text; a state not listed here leaves whatever text the view already had.
                    ExamState.INITIAL -> containerView.findViewById<TextView>(R.id.tv_state).text =
                        ""
                    // The label embeds the answered count, e.g. doneCount 3 puts 3 between the two
                    // fixed parts.
                    ExamState.PART -> containerView.findViewById<TextView>(R.id.tv_state).text =
                        "已答" + item.doneCount + "题"
                    ExamState.FINISHED -> containerView.findViewById<TextView>(R.id.tv_state).text =
                        "已完成"
                    else -> {
                    }
                }

                // Visibility and selection are set on every bind, whatever the state.
                containerView.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_state).isSelected = true
                containerView.findViewById<TextView>(R.id.tv_time).text = item.time.toDate()

                // The listener is replaced on each bind, so it always captures the item currently
                // shown in this row.
                containerView.setOnClickListener {
                    // The type is read when the row is clicked, not when it is bound. It is
                    // normally fixed by instance() before the fragment is attached, and read back
                    // from the arguments when the system recreates the fragment.
                    if (this@ExamsFragment.type == ExamComplete.Type.PAPER) {
                        Navigator.toPaperDetail(this@ExamsFragment.activity as Context, item.id, this@ExamsFragment.type)
                    } else {
                        // the remaining parameters keep their defaults
                        Navigator.toQuizDetail(
                            this@ExamsFragment.activity as Context,
                            problemId = item.id,
                            type = this@ExamsFragment.type
                        )
                    }
                }

            }

        }
    }

    override fun refreshList(items: List<ExamItem>) {
        // ReplaceAll swaps the whole "TYPE_ITEM" section for a new mutable copy of items, so an
        // empty list clears the rows.
        this.adapter.update {
            updateQueue.add(
                UpdateItem(
                    ExamItem::class.java,
                    "TYPE_ITEM",
                    items.toMutableList(),
                    UpdateType.ReplaceAll
                )
            )
        }
    }

    override fun onCallRefresh() {
        this.presenter.onCallRefresh()
    }

    override fun bindAgent(agent: Agent) {
        this.presenter.bindAgent(agent)
    }

    override fun attachHolder(holder: AssignorHolder) {
        this.holder = holder
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the key is absent, getInt returns 0 and that is passed to from(). When arguments is
        // null, the type already in the field is kept.
        arguments?.let { type = ExamComplete.Type.from(it.getInt(Keys.PARAM_EXAM_TYPE)) }
        // The holder is null unless attachHolder ran first, and then this call is skipped.
        this.holder?.readyForAgent(this)
    }

    override fun showEmpty() {
        // showEmpty and hideEmpty set the list and the empty view to opposite visibilities.
        this.view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        this.view!!.findViewById<View>(R.id.empty).visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        this.view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        this.view!!.findViewById<View>(R.id.empty).visibility = View.GONE
    }

    override fun getLayoutId(): Int = R.layout.simple_recyclerview

    override fun itemLayoutId() = R.layout.item_exam

    companion object {
        /**
         * The field gives the type right away, and the arguments bundle carries it into a fragment
         * the system recreates.
         */
        fun instance(type: ExamComplete.Type = ExamComplete.Type.PAPER): ExamsFragment {
            return ExamsFragment().apply {
                this.type = type
                arguments = Bundle().apply { putInt(Keys.PARAM_EXAM_TYPE, type.value) }
            }
        }
    }

}
