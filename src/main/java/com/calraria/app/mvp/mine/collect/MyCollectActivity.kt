/*
 * Shows the user's collected items on four pages (posts, questions, papers, goods) in a ViewPager2
 * that stays in step with a TabLayout built from custom tab views. Edit mode is switched by the
 * multi-select button or by onLongClick. It locks paging, covers the tabs, shows the delete panel
 * and tells the current page, cast to IDeleteAdapter, to start or end editing. Deleting takes the
 * selected ids from that page and asks for confirmation. It then sends the ids with a per-page
 * type code to BBSDataController.removeCollect, whose result arrives in onSuccess or onFail.
 */
package com.calraria.app.mvp.mine.collect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.mine.collect.adapter.IDeleteAdapter
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.toColor
import com.calraria.domin.entity.StubInfo

class MyCollectActivity : MVPBaseActivity<StubInfo,MyCollectContract.View<String>,MyCollectPresenter>(), MyCollectContract.View<String> {
    /**
     * List index equals ViewPager2 position and tab position, so this order must match the tab
     * titles added in initTabLayout and the type codes chosen in submitDel. restoreFragments may
     * swap entries for fragments restored by the FragmentManager.
     */
    var fragments: List<Fragment> = listOf(MyCollectPostsFragment().apply {
        callback = this@MyCollectActivity//帖子
    }, MyCollectQuestionFragment().apply {
        callback = this@MyCollectActivity//试题
    }, MyCollectPaperFragment().apply {
        callback = this@MyCollectActivity//试卷
    }, MyCollectGoodsFragment().apply {
        callback = this@MyCollectActivity//商品
    })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //这样子才是深色字
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        initData()
    }

    private fun initView() {

        findViewById<ImageView>(R.id.activity_collect_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.activity_collect_tab_cover).setOnClickListener {
            //空点击，拦截下层tab的点击
        }
        // The tag holds the edit-mode flag as a Boolean. It must be set before any click, because
        // the listener below casts it with as Boolean and would throw on null.
        findViewById<ImageView>(R.id.activity_collect_multi).tag = false
        findViewById<ImageView>(R.id.activity_collect_multi).setOnClickListener {
            edit(!(it.tag as Boolean))
        }
        // Forwards the box's new checked state to the fragment on the current page, which selects
        // or clears all of its items.
        findViewById<CheckBox>(R.id.activity_collect_delete_all_select).setOnClickListener {
            findViewById<CheckBox>(R.id.activity_collect_delete_all_select).apply {
                if (isChecked) {
                    ((fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).select(true))
                } else {
                    ((fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).select(false))
                }
            }

        }
        findViewById<TextView>(R.id.activity_collect_delete_submit).setOnClickListener {
            // getSelected supplies the ids to delete. submitDel does nothing when that list is
            // empty.
            submitDel(((fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).getSelected()))
        }

        //viewpager
        restoreFragments()
        // restoreFragments runs before the adapter is set, so after recreation createFragment
        // hands back the instances already held by the FragmentManager rather than fresh ones.
        findViewById<ViewPager2>(R.id.activity_collect_vp).apply {
            // With the limit equal to the page count (4), every page is created and kept, so each
            // fragment stays alive for the casts done on currentItem.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@MyCollectActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        // Swiping selects the matching tab, whose onTabSelected sets the same current item again.
        // ViewPager2 ignores a move to the item it already shows, and TabLayout reports a second
        // select of the current tab as a reselect, so the two never loop.
        findViewById<ViewPager2>(R.id.activity_collect_vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<TabLayout>(R.id.activity_collect_tab).getTabAt(position)?.select()
            }
        })
        initTabLayout()
    }

    private fun initTabLayout() {
        // Clears any tabs before the listener is attached, so the four titles below are added
        // exactly once.
        findViewById<TabLayout>(R.id.activity_collect_tab).removeAllTabs()
        // The listener is attached before the tabs are added. TabLayout selects the first tab
        // added to an empty layout, so adding "帖子" already fires onTabSelected: it styles the tab
        // bold, moves to page 0 and logs that title.
        findViewById<TabLayout>(R.id.activity_collect_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles like a selection but neither changes page nor records a stat.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val tv = customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = customView?.findViewById<View>(R.id.indicator)
                    indicator?.visibility = View.VISIBLE
                    tv?.typeface = Typeface.DEFAULT_BOLD;
                    tv?.setTextColor(R.color.color_333333.toColor(resources));
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val tv = customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = customView?.findViewById<View>(R.id.indicator)
                    indicator?.visibility = View.INVISIBLE
                    tv?.typeface = Typeface.DEFAULT;
                    tv?.setTextColor(R.color.color_666666.toColor(resources));
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val tv = customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = customView?.findViewById<View>(R.id.indicator)
                    indicator?.visibility = View.VISIBLE
                    tv?.typeface = Typeface.DEFAULT_BOLD;
                    tv?.setTextColor(R.color.color_333333.toColor(resources));
                    // Tab position equals the fragment index, so this keeps the pager on the
                    // tapped tab's page.
                    findViewById<ViewPager2>(R.id.activity_collect_vp).setCurrentItem(position);
                    // A stat event is recorded only when the custom view has a non-empty title.
                    if (!TextUtils.isEmpty(tv?.text)) {
                        ZBJStat.insert(ZBJStatConfig.EN_TAB, "" + tv?.text)
                    }
                }
            }
        })
        // Inflates a tab view with no parent and sets its title. The tab listener later finds
        // tv_tab_title and indicator in this view to style it.
        val genView: (title: String) -> View = {
            title ->
            layoutInflater
                    .inflate(R.layout.tab_indicator, null, false)
                    .apply {
                        val tv = this.findViewById<TextView>(R.id.tv_tab_title)
                        tv.text = title
                    }
        }
        val genTab: (title: String) -> TabLayout.Tab = {
            title ->
            findViewById<TabLayout>(R.id.activity_collect_tab)
                    .newTab().apply {
                        setCustomView(genView(title))
                    }
        }
        findViewById<TabLayout>(R.id.activity_collect_tab)
                .addTab(genTab("帖子"))

        findViewById<TabLayout>(R.id.activity_collect_tab)
                .addTab(genTab("试题"))

        findViewById<TabLayout>(R.id.activity_collect_tab)
                .addTab(genTab("试卷"))

        findViewById<TabLayout>(R.id.activity_collect_tab)
                .addTab(genTab("商品"))

        findViewById<TabLayout>(R.id.activity_collect_tab).getTabAt(0)


    }

    /**
     * Runs only for a non-empty selection. Everything inside the lambda waits for the user to
     * confirm the dialog.
     */
    private fun submitDel(list: List<Int>) {
        if (list.isNotEmpty()) {
            DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                // Joins the ids with commas, e.g. [12, 7] becomes "12,7". The same string reaches
                // onSuccess, which splits it back into numbers.
                val ids = list.joinToString(",")
                // The type code comes from the current page's class: posts 3, questions 1, papers
                // 2, anything else (goods) 4.
                val type = when (fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem]) {
                    is MyCollectPostsFragment -> {
                        3
                    }
                    is MyCollectQuestionFragment -> {
                        1
                    }
                    is MyCollectPaperFragment -> {
                        2
                    }
                    else -> {
                        //商品
                        4
                    }
                }
                BBSDataController.removeCollect(ids,type) {
                    // A null or false data value is reported as a failure.
                    if (it.data == true) onSuccess(ids) else onFail()
                }
                // The icon resets as soon as the request is sent. The tag, panel and tab cover
                // change only when onSuccess calls edit(false), and stay as they are after onFail.
                findViewById<ImageView>(R.id.activity_collect_multi).setImageResource(R.mipmap.ic_mulit)
            }

        }
    }

    /**
     * Drives both enter and leave of edit mode. Only the fragment on the current page is told, and
     * paging stays locked until edit mode ends.
     */
    private fun edit(start: Boolean) {
        if (start) {//开始编辑
            //禁止滑动
            findViewById<ViewPager2>(R.id.activity_collect_vp).setUserInputEnabled(false);
            //删除框出现
            findViewById<LinearLayout>(R.id.activity_collect_delete_panel).visibility = View.VISIBLE;
            //tab不可点，盖了一层
            findViewById<View>(R.id.activity_collect_tab_cover).visibility = View.VISIBLE;
            //设置多选ic变色
            findViewById<ImageView>(R.id.activity_collect_multi).setImageResource(R.mipmap.ic_mulit_selected);
            //指令调用子类，开始编辑
            (fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).startEdit()
        } else {//结束编辑
            //滑动可用
            findViewById<ViewPager2>(R.id.activity_collect_vp).setUserInputEnabled(true);
            //删除框消失
            findViewById<LinearLayout>(R.id.activity_collect_delete_panel).visibility = View.GONE;
            //tab可点
            findViewById<View>(R.id.activity_collect_tab_cover).visibility = View.GONE;
            //取消全选
            findViewById<CheckBox>(R.id.activity_collect_delete_all_select).apply {
                isChecked = false
            }
            //多选按钮ic恢复
            findViewById<ImageView>(R.id.activity_collect_multi).setImageResource(R.mipmap.ic_mulit);
            //指令调用子类，结束编辑
            (fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).endEdit()
        }
        //修改编辑点击标志位
        findViewById<ImageView>(R.id.activity_collect_multi).tag = start
    }

    private fun recoverNotEdited() {
        edit(false)
    }

    private fun restoreFragments() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // here. After recreation, "f0" finds the restored posts fragment, which replaces the fresh
        // one. The initializer's callback assignment only reached the fresh instances, so each
        // entry is pointed at this activity again.
        fragments = fragments.mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") ?: f }
        fragments.forEach {
            when (it) {
                is MyCollectPostsFragment -> it.callback = this
                is MyCollectQuestionFragment -> it.callback = this
                is MyCollectPaperFragment -> it.callback = this
                is MyCollectGoodsFragment -> it.callback = this
            }
        }
    }

    private fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect;
    }

    /**
     * Leaves edit mode first, then hands the parsed ids to the current page, e.g. "12,7" becomes
     * [12, 7]. The string always comes from joined Ints, so each part parses.
     */
    override fun onSuccess(datas: String) {
        recoverNotEdited()
        (fragments[findViewById<ViewPager2>(R.id.activity_collect_vp).currentItem] as IDeleteAdapter).deleteDone(datas.split(",").map { Integer.parseInt(it) })
        showToast("删除成功")
    }

    /**
     * Edit mode and the current selection are left unchanged on failure.
     */
    override fun onFail() {
        showToast("删除失败")
    }

    override fun onLongClick() {
        edit(true)
    }

    companion object {
        /**
         * Starts the screen from any Context with no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyCollectActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the comment result code are forwarded, and only to the posts
        // fragment.
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT) {
            for (fragment in fragments) {
                if (fragment is MyCollectPostsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
