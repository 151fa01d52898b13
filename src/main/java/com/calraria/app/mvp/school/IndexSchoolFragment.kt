/*
 * Shows a two-tab page with a school list and an exam portal, each held in a non-swipeable
 * ViewPager2. initView builds the two pages and connects the tab labels and the pager. setUI is
 * the single place that styles the tabs and moves the pager. Both a tab tap and a page change go
 * through setUI, so the highlighted label and the visible page stay matched.
 */
package com.calraria.app.mvp.school

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.exam.ExamPortalFragment
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

/**
 * 学校
 */
class IndexSchoolFragment : MVPBaseFragment<StubInfo, BaseView, NullPresenter>(), BaseView {
    /**
     * Holds the page instances that the adapter hands out by position: index 0 is the school page
     * and index 1 is the exam page, matching setUI's positions.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_index_school
    }

    /**
     * Runs initView only after super has finished, because initView calls requireView(), which
     * throws if the fragment has no view yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Clearing the list first means a second initView call replaces the pages instead of
        // appending, which would turn 2 pages into 4.
        fragments.clear()
        fragments.add(SchoolFragment())
        fragments.add(ExamPortalFragment())
        requireView().findViewById<TextView>(R.id.fragment_index_school_tab_school).setOnClickListener { setUI(0) }
        requireView().findViewById<TextView>(R.id.fragment_index_school_tab_exam).setOnClickListener { setUI(1) }
        // Swiping is turned off, so only the tab taps in setUI can change the page.
        requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).isUserInputEnabled = false
        // A limit equal to the page count (2) keeps the neighbouring page alive, so switching tabs
        // does not rebuild it.
        requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).offscreenPageLimit = fragments.size
        requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).adapter =
                object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    // Returns the stored instance for a position rather than a new one, so
                    // position must be 0 or 1 while the list holds two pages.
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
        requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Routes page changes back through setUI so the bold tab always follows the page
            // actually shown.
            override fun onPageSelected(position: Int) {
                setUI(position)
            }

        })
    }

    /**
     * Bolds the chosen tab in the darker #222222, resets the other tab to normal weight in
     * #555555, and selects that page. Any position other than 0 or 1 changes nothing.
     */
    private fun setUI(position: Int) {
        if (position == 0) {
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_school).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_school).setTextColor(Color.parseColor("#222222"))
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_exam).typeface = Typeface.DEFAULT
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_exam).setTextColor(Color.parseColor("#555555"))
            requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).currentItem = 0
        }
        if (position == 1) {
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_exam).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_exam).setTextColor(Color.parseColor("#222222"))
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_school).typeface = Typeface.DEFAULT
            requireView().findViewById<TextView>(R.id.fragment_index_school_tab_school).setTextColor(Color.parseColor("#555555"))
            requireView().findViewById<ViewPager2>(R.id.fragment_index_school_vp).currentItem = 1
        }
    }
}
