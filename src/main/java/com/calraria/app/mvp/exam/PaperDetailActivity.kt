/*
 * Shows a paper's name, author and problem list, and lets the user start, continue or restart the
 * exam, acting as the view that its presenter drives. The presenter pushes data in through
 * setPaperName, setAuthor, setExamState and refreshList, and moves the user on through
 * toQuizDetail. On every start the activity calls onRefresh and then presenter.load, and
 * swipe-to-refresh calls the same onRefresh. The inherited adapter builds its rows from
 * itemLayoutId and genLayoutContainer, so each problem card and its option rows are bound here.
 */
package com.calraria.app.mvp.exam

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toResString
import com.calraria.domin.entity.exam.ExamState
import com.calraria.domin.entity.exam.ProblemItem

@Deprecated("废弃")
class PaperDetailActivity : RefreshBaseActivity<com.calraria.domin.entity.exam.PaperDetail, ProblemItem, ExamContract.PaperDetailView2, PaperDetailPresenter>(), ExamContract.PaperDetailView2 {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.tool_bar).let {
            setupToolbar(it)
        }
        setTitle(R.string.back)
        // paperId and firstProblemId are read from the presenter when the button is clicked, not
        // when the listener is set, so they reflect whatever the presenter holds after loading.
        findViewById<TextView>(R.id.btn_ok).run {
            setOnClickListener {
                Navigator.toQuizDetail(
                    this@PaperDetailActivity,
                    presenter.paperId,
                    presenter.firstProblemId
                )
                close()
            }
        }
        findViewById<TextView>(R.id.btn_restart).run {
            setOnClickListener {
                presenter.restart()
            }
        }
        // Swiping runs the same onRefresh that onStart uses.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { onRefresh() }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, including when the activity becomes visible again, so the data
        // is fetched again every time rather than only on creation.
        onRefresh()
        presenter.load()
    }

    /**
     * Builds one option row, e.g. index 2 and desc "Yes" give "2、Yes". It is inflated with no
     * parent, so the addView call in the row binder supplies its layout params. The image appears
     * only when img is non-empty; otherwise it is GONE and takes no space.
     */
    private fun genOptionView(item: ProblemItem.OptionItem): View {
        val view = layoutInflater.inflate(R.layout.item_answer_preview, null, false)
        val textView = view.findViewById<TextView>(R.id.tv_option)
        textView.text = "${item.index}、${item.desc}"
        val imgView = view.findViewById<ImageView>(R.id.iv_option)
        if (item.img.isNotEmpty()) {
            imgView.visibility = View.VISIBLE
            loadImage(item.img, this, imgView, R.mipmap.ic_thumb_default)
        } else {
            imgView.visibility = View.GONE
        }
        return view
    }

    override fun setPaperName(name: String) {
        findViewById<TextView>(R.id.tv_paper_name).text = name
    }

    override fun setAuthor(author: String) {
        findViewById<TextView>(R.id.tv_paper_author).text = "问卷制作人：$author"
    }

    /**
     * INITIAL shows the start text and hides restart. PART shows the continue text plus restart.
     * FINISHED hides the OK button and leaves only restart. Any other state leaves both buttons
     * unchanged.
     */
    override fun setExamState(examState: ExamState) {
        when (examState) {
            ExamState.INITIAL -> {
                findViewById<TextView>(R.id.btn_ok).run {
                    text = R.string.exam_start.toResString(this@PaperDetailActivity)
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.btn_restart).run {
                    visibility = View.GONE
                }
            }
            ExamState.PART -> {
                findViewById<TextView>(R.id.btn_ok).run {
                    text = R.string.exam_continue.toResString(this@PaperDetailActivity)
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.btn_restart).run {
                    visibility = View.VISIBLE
                }
            }
            ExamState.FINISHED -> {
                findViewById<TextView>(R.id.btn_ok).run {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.btn_restart).run {
                    visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the OK button, this takes the id of the first loaded item, uses an empty string when
     * the list is empty, and passes isContinue = false.
     */
    override fun toQuizDetail() {
        Navigator.toQuizDetail(this,
            presenter.paperId,
            presenter.items.firstOrNull()?.id ?: "",
            isContinue = false)
        close()
    }

    /**
     * The whole list is swapped in one ReplaceAll update under the "TYPE_ITEM" tag, using a
     * mutable copy of the incoming items.
     */
    override fun refreshList(items: List<ProblemItem>) {
        adapter.update {
            val d = items.toMutableList()
            updateQueue.add(UpdateItem(ProblemItem::class.java, "TYPE_ITEM", d, UpdateType.ReplaceAll))
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.recyclerview)
    }

    override fun obtainItemCls(): Class<*>? {
        return ProblemItem::class.java
    }

    /**
     * Binds one problem card: it sets the numbered question text, an optional question image and
     * one inflated row per option.
     */
    override fun genLayoutContainer(containerView: View): ItemLayoutContainer<ProblemItem> {

        return object : ItemLayoutContainer<ProblemItem>(containerView) {
            @SuppressLint("SetTextI18n")
            override fun bindItem(item: ProblemItem, position: Int) {
                containerView.findViewById<TextView>(R.id.problem_title).run {
                    text = "${item.index}、${item.question}"
                }

                // An empty questionImg hides the image, so cards without a picture show no blank
                // area.
                if (item.questionImg.isEmpty()) {
                    containerView.findViewById<ImageView>(R.id.iv_problem_title).run {
                        visibility = View.GONE
                    }
                } else {
                    containerView.findViewById<ImageView>(R.id.iv_problem_title).run {
                        visibility = View.VISIBLE
                        loadImage(
                            item.questionImg,
                            this@PaperDetailActivity,
                            this,
                            R.mipmap.ic_thumb_default
                        )
                    }
                }

                containerView.findViewById<LinearLayout>(R.id.options_container).run {
                    // Rows are reused as the list scrolls, so old option views are cleared first.
                    // Without this, options from a previously bound problem would pile up under
                    // the new one.
                    removeAllViews()
                    item.options.map {
                        addView(genOptionView(it))
                    }
                }

            }
        }
    }

    override fun showRefreshing() {
        // isRefreshing is set to true only when it is not already set, so an ongoing swipe
        // indicator is left alone.
        if (!findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        }
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    /**
     * showEmpty and hideEmpty always switch the list and the empty view to opposite visibilities.
     */
    override fun showEmpty() {
        findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        findViewById<View>(R.id.empty).visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        findViewById<View>(R.id.empty).visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_detail
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_problem
    }

}
