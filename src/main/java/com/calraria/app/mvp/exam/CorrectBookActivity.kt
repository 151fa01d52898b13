/*
 * A deprecated refreshable list screen of exam items to review, with counters for total, corrected
 * and uncorrected questions. The presenter holds the items and counts. This activity binds each
 * item row and opens the quiz detail in CORRECT_BOOK mode, either for the tapped row or for the
 * first item. Every onStart triggers a refresh and a presenter load, and the presenter pushes
 * results back through refreshList, the count setters and the refreshing and empty toggles.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.link184.kidadapter.typed.update.UpdateItem
import com.link184.kidadapter.typed.update.UpdateType
import com.calraria.app.R
import com.calraria.app.mvp.refresh.ItemLayoutContainer
import com.calraria.app.mvp.refresh.RefreshBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toDate
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem

@Deprecated("废弃")
class CorrectBookActivity : RefreshBaseActivity<com.calraria.domin.entity.exam.CorrectBook, ExamItem, ExamContract.CorrectBookView, CorrectBookPresenter>(), ExamContract.CorrectBookView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        setupToolbar(toolbar)
        setTitle(R.string.back)

        // The button opens the first item in the presenter's list; when that list is empty the
        // click does nothing.
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val first =
                presenter.items.firstOrNull() ?: return@setOnClickListener
            Navigator.toQuizDetail(this, problemId = first.id, type = ExamComplete.Type.CORRECT_BOOK)
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            onRefresh()
        }

        // This seeds the counters from the presenter's current values at creation time; later
        // changes arrive through the view setters.
        setTotal(presenter.total)
        setCorrect(presenter.correct)
        setError(presenter.error)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the list is reloaded each time the
        // screen becomes visible again.
        onRefresh()
        presenter.load()
    }

    override fun getRecyclerView(): RecyclerView = findViewById(R.id.recyclerview)

    override fun obtainItemCls() = ExamItem::class.java

    override fun genLayoutContainer(containerView: View) =
        object : ItemLayoutContainer<ExamItem>(containerView) {
            override fun bindItem(item: ExamItem, position: Int) {
                // Position is zero-based, so the first row is labelled starting at 1, for example
                // "1、" followed by the item name.
                containerView.findViewById<TextView>(R.id.tv_name).text =
                    "${position + 1}、${item.name}"
                containerView.findViewById<TextView>(R.id.tv_time).text =
                    "答题时间：${item.time.toDate()}"
                containerView.setOnClickListener {
                    Navigator.toQuizDetail(
                        this@CorrectBookActivity,
                        problemId = item.id,
                        type = ExamComplete.Type.CORRECT_BOOK
                    )
                }
            }
        }

    override fun setTotal(count: Int) {
        findViewById<TextView>(R.id.tv_total_count).text =
            Html.fromHtml("共错<font color=\"#FF4A1F\">$count</font>题")
    }

    override fun setCorrect(count: Int) {
        findViewById<TextView>(R.id.tv_correct_count).text =
            Html.fromHtml("已纠错<font color=\"#FF4A1F\">$count</font>题")
    }

    override fun setError(count: Int) {
        // A count of 0 disables the button, so it can be tapped only when uncorrected questions
        // remain.
        findViewById<TextView>(R.id.btn_ok).isEnabled = count > 0
        findViewById<TextView>(R.id.tv_error_count).text =
            Html.fromHtml("未纠错<font color=\"#FF4A1F\">$count</font>题")
    }

    override fun getLayoutId() = R.layout.activity_correct_book

    override fun itemLayoutId() = R.layout.item_correct_book

    override fun refreshList(items: List<ExamItem>) {
        // ReplaceAll swaps the whole TYPE_ITEM section for a mutable copy of the new items instead
        // of merging them.
        adapter.update {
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

    override fun showRefreshing() {
        // This checks the current state first, so a refresh already shown is not set again.
        if (!findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        }
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    override fun showEmpty() {
        // Empty and non-empty states switch the list and the empty view in opposite directions, so
        // exactly one of the two is visible.
        findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        findViewById<View>(R.id.empty).visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        findViewById<View>(R.id.empty).visibility = View.GONE
    }
}
