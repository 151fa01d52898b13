/*
 * Hosts two FansView pages, built with arguments 3 and 2, in a ViewPager linked to a CommonTabView
 * with two fixed names. onCreate builds the pages. initView then sets up the back and search
 * buttons and the pager adapter, and initTab links and relabels the tabs. The pages get no
 * callbacks, and each loads its data inside instantiateItem right after being attached, so the
 * activity's own initData does nothing.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

class MyFansActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Index order matches tab order: index 0 sits under the first label and index 1 under the
     * second.
     */
    var views: MutableList<FansView> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_fans
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        views.add(FansView(3, this))
        views.add(FansView(2, this))

        initView()
        initTab()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_fans_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.activity_my_fans_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyFansSearchActivity.open(this@MyFansActivity)
            }
        })
        // The limit equals the page count so both pages are kept, and destroyItem never detaches
        // them.
        findViewById<ViewPager>(R.id.activity_my_fans_vp).offscreenPageLimit = views.size
        findViewById<ViewPager>(R.id.activity_my_fans_vp).adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                views[position].attachTo(container)
                // Loading starts when the pager instantiates the page, not in a single pass at
                // startup.
                views[position].initData()
                return views[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        findViewById<ViewPager>(R.id.activity_my_fans_vp).currentItem = 0
    }

    private fun initTab() {
        findViewById<CommonTabView>(R.id.activity_my_fans_tab).setupWithViewPager(findViewById<ViewPager>(R.id.activity_my_fans_vp), false)
        // Drops the tabs produced by the link so only the two names below remain, at positions
        // matching views.
        findViewById<CommonTabView>(R.id.activity_my_fans_tab).removeAllTabs()
        findViewById<CommonTabView>(R.id.activity_my_fans_tab).setTabNames(listOf("新增", "全部"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {

            }
        })
        findViewById<CommonTabView>(R.id.activity_my_fans_tab).getTabAt(0)?.select()
    }

    /**
     * Empty because each page loads itself in instantiateItem.
     */
    private fun initData() {
    }

    companion object {
        fun open(context: Context) {
            Intent(context, MyFansActivity::class.java).also { context.startActivity(it) }
        }
    }
}
