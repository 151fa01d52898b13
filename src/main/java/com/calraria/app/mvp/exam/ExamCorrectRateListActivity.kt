/*
 * Shows correct-rate rankings as a tab strip over a ViewPager2, with one tab and one page per exam
 * category, and preselects the category passed to open. onCreate reads that id, wires the tab and
 * page listeners, and asks the presenter for categories. The presenter answers through loadTab,
 * which builds the tabs and the pager adapter from the same list. Each bound page creates a
 * CorrectRateView whose callback asks the presenter for that category's ranking. Results come back
 * through loadList, and the tab and page listeners keep tab and page selection in step.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.view.CorrectRateView
import com.calraria.architecture.extensions.toColor
import com.calraria.domin.entity.StubInfo

import kotlinx.android.synthetic.main.activity_exam_correct_rate_list.*

class ExamCorrectRateListActivity:
    MVPBaseActivity<StubInfo, ExamContract.CorrectRateView, ExamCorrectRatePresenter>(),
    ExamContract.CorrectRateView {
    companion object {
        /**
         * Starts this screen for one category; the id rides in the "id" extra, which onCreate
         * reads back with 0 as the fallback when the extra is absent.
         */
        fun open(context: Context, id: Int) {
            val intent = Intent(context, ExamCorrectRateListActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    // Categories in the same order as tabs and pages; stays uninitialized until loadTab runs.
    lateinit var datas: List<GetCategoryListDto>

    // Category id whose tab gets selected once its page is bound in bindData.
    var chooseId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        chooseId = intent.getIntExtra("id", 0)
        initView()
        initDate()
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids indexing an empty list before any page is bound; otherwise the view at
        // currentItem in list reloads each time the screen returns to the foreground.
        if (list.isNotEmpty()) {
            list[activity_exam_correct_rate_list_vp.currentItem].refresh()
        }
    }

    private fun initView() {
        tv_back.setOnClickListener { finish() }

        activity_exam_correct_rate_list_challenge.setOnClickListener {
            // Does nothing until loadTab has set datas; tabs, pages and datas share one order, so
            // currentItem indexes the shown category.
            if (::datas.isInitialized) datas.getOrNull(activity_exam_correct_rate_list_vp.currentItem)?.let {
                ExamQuestionDetailActivity.open(this, 8, it.fId, it.id)
                UdidManager.stat(this, UdidManager.CLICK_EXAM_INDEX_CURRECT_RATE_CHALLENGE) {
                    mutableMapOf(UdidManager.ATTRIBUTE_ITEM to it.categoryName, UdidManager.ATTRIBUTE_REFERER to "排行榜列表页")}
            }
        }

        // Starts from an empty strip so every tab comes from loadTab.
        activity_exam_correct_rate_list_tab.removeAllTabs()
        activity_exam_correct_rate_list_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A reselected tab is restyled like a fresh selection but does not move the pager.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val titleView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    it.customView?.findViewById<View>(R.id.indicator)?.visibility = View.VISIBLE
                    titleView?.setTextColor(R.color.color_333333.toColor(resources))
                    titleView?.typeface = Typeface.DEFAULT_BOLD
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val titleView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    it.customView?.findViewById<View>(R.id.indicator)?.visibility = View.INVISIBLE
                    titleView?.setTextColor(R.color.color_666666.toColor(resources))
                    titleView?.typeface = Typeface.DEFAULT
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val titleView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    it.customView?.findViewById<View>(R.id.indicator)?.visibility = View.VISIBLE
                    titleView?.setTextColor(R.color.color_333333.toColor(resources))
                    titleView?.typeface = Typeface.DEFAULT_BOLD
                    // Moving the pager to the tab's position relies on tab index and page index
                    // matching.
                    activity_exam_correct_rate_list_vp.currentItem = it.position
                }
            }
        })

        // Swipes are reflected back to the tab strip. select() on the tab that is already selected
        // only reaches onTabReselected, which leaves the pager alone, so the two listeners do not
        // bounce.
        activity_exam_correct_rate_list_vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activity_exam_correct_rate_list_tab.getTabAt(position)?.select()
            }
        })
    }

    private fun initDate() {
        presenter.getCategoryList()
    }

    // Inflated without a parent because TabLayout attaches the custom view itself.
    val genView: (String) -> View = {
        val view = layoutInflater.inflate(R.layout.tab_indicator, null, false)
        val tv_tab_title = view.findViewById<TextView>(R.id.tv_tab_title)
        tv_tab_title.text = it;
        view
    }

    // The tag holds the category name as given.
    val genTab: (String) -> TabLayout.Tab = {
        val tab = activity_exam_correct_rate_list_tab.newTab();
        tab.customView = genView(it)
        tab.tag = it;
        tab
    }


    override fun loadTab(datas: List<GetCategoryListDto>) {
        // Skipping the empty case keeps offscreenPageLimit from being set to 0, which ViewPager2
        // rejects. With 5 categories the limit is 5, so every created page stays bound.
        if (datas.isNotEmpty()) {
            activity_exam_correct_rate_list_vp.offscreenPageLimit = datas.size
            for (d in datas) activity_exam_correct_rate_list_tab.addTab(genTab(d.categoryName))
        }

        // Set before the adapter so the challenge button can resolve the current category.
        this.datas = datas
        activity_exam_correct_rate_list_vp.adapter =
            object : BaseRecyclerAdapter<GetCategoryListDto>(this, ArrayList<GetCategoryListDto>()) {
                override fun bindData(
                    holder: RecyclerViewHolder,
                    position: Int,
                    item: GetCategoryListDto
                ) {
                    // Each bind appends a new CorrectRateView to list and attaches it to the
                    // page's item view. Its callback turns the view's data requests into presenter
                    // calls by category id.
                    list.add(CorrectRateView(this@ExamCorrectRateListActivity).apply {
                        this.item = item
                        callback = (object : CorrectRateView.Callback {
                            override fun obtainData(id: Int) {
                                presenter.getCorrectRateRank(id)
                            }
                        })
                        attachTo(holder.itemView as ViewGroup)
                    })
                    // Selecting the matching tab moves the pager there through onTabSelected.
                    if (chooseId == item.id) {
                        activity_exam_correct_rate_list_tab.getTabAt(position)?.select()
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_exam_correct_rate_list_vp
                }

            }.apply { reset(datas) }
    }

    val list: MutableList<CorrectRateView> = arrayListOf()
    // Every ranking result is handed to all views in list, together with the category id it was
    // requested for.
    override fun loadList(id: Int, datas: GetCorrectRateRankDto) {
        for (v in list) {
            v.loadDatas(id, datas)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_exam_correct_rate_list
    }
}
