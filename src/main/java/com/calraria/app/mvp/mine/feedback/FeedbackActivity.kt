/*
 * Hosts a two-page feedback screen in which a ViewPager2 shows the IFeedback objects held in
 * viewList, kept in step with a TabLayout of custom tab views. Presenter results come in through
 * the FeedbackContract.View callbacks and are passed to a page by fixed index. Page 0 receives
 * images and upload results, and page 1 receives list data, reply results and reloads. Images
 * picked from the album or taken with the camera reach page 0 through onActivityResult. viewList
 * must be filled before initView runs, because the pager adapter is reset with it there.
 */
package com.calraria.app.mvp.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.dto.FeedbackDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.utils.toRealPath
import com.calraria.compat.PermissionsChecker
import com.calraria.domin.entity.StubInfo
import com.zhihu.matisse.Matisse

class FeedbackActivity : MVPBaseActivity<StubInfo, FeedbackContract.View, FeedbackPresenter>(), FeedbackContract.View {

    /**
     * The order of entries fixes each page's index. The callbacks below address viewList[0] and
     * viewList[1] directly, so reordering or removing entries changes which page each result
     * reaches.
     */
    val viewList = mutableListOf<IFeedback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Pages are added before initView because the adapter is reset from viewList inside it.
        viewList.add(FeedbackSubmitView(this))
        viewList.add(FeedbackListView(this))
        initView()
        initData()
    }

    private fun initView() {
        initTab()
        findViewById<ImageView>(R.id.activity_feedback_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ViewPager2>(R.id.activity_feedback_vp).apply {
            // ViewPager2 keeps up to 2 pages on each side of the current one, so with two pages
            // both stay laid out while the user switches tabs.
            offscreenPageLimit = 2
            adapter = object : BaseRecyclerAdapter<IFeedback>(this@FeedbackActivity, mutableListOf()) {
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: IFeedback) {
                    // Every page uses the same container layout. The IFeedback item builds its own
                    // content into the holder's root view and gets the presenter so it can issue
                    // requests itself.
                    item.attachTo(holder.itemView as ViewGroup, presenter)
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_feedback_vp
                }
            }.apply { reset(viewList) }
        }
        // Moves the tab to match a swiped page. The tab listener then sets currentItem to that
        // same position, and reselecting an already selected tab only restyles it, so the two
        // listeners settle instead of bouncing.
        findViewById<ViewPager2>(R.id.activity_feedback_vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<TabLayout>(R.id.activity_feedback_tab).getTabAt(position)?.select()
            }
        })
    }

    private fun initTab() {
        findViewById<TabLayout>(R.id.activity_feedback_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection applies the selected styling again, so a re-tapped tab keeps its bold
            // title and visible indicator.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tab.customView?.findViewById<View>(R.id.indicator)?.visibility = View.VISIBLE
                    titleView?.setTextColor(R.color.color_333333.toColor(resources))
                    titleView?.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    // INVISIBLE rather than GONE keeps the indicator's space, so the title does
                    // not shift when the selection changes.
                    tab.customView?.findViewById<View>(R.id.indicator)?.visibility = View.INVISIBLE
                    titleView?.setTextColor(R.color.color_666666.toColor(resources))
                    titleView?.setTypeface(Typeface.DEFAULT)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tab.customView?.findViewById<View>(R.id.indicator)?.visibility = View.VISIBLE
                    titleView?.setTextColor(R.color.color_333333.toColor(resources))
                    titleView?.setTypeface(Typeface.DEFAULT_BOLD)
                    // Here `position` is the tab's index in the TabLayout. It equals the page
                    // index only because the tabs are added in the same order as viewList.
                    findViewById<ViewPager2>(R.id.activity_feedback_vp).currentItem = position
                }
            }
        })
        fun genView(title: String): View {
            // Inflated with a null parent, so the root's layout params from tab_indicator are not
            // applied; the tab assigns its own.
            return layoutInflater.inflate(R.layout.tab_indicator, null, false).apply {
                findViewById<TextView>(R.id.tv_tab_title).apply {
                    text = title
                }
            }
        }
        fun genTab(title: String): TabLayout.Tab {
            return findViewById<TabLayout>(R.id.activity_feedback_tab).newTab().apply {
                customView = genView(title)
                tag = title
            }
        }
        // Tab order must match viewList, first tab for page 0 and second for page 1. TabLayout
        // auto-selects the first tab added, which runs onTabSelected and styles it.
        findViewById<TabLayout>(R.id.activity_feedback_tab).addTab(genTab("意见反馈"))
        findViewById<TabLayout>(R.id.activity_feedback_tab).addTab(genTab("我的反馈"))
    }

    override fun loadDatas(data: MutableList<FeedbackDto>) {
        // The list goes only to page 1.
        viewList[1].loadDataList(data)
    }

    override fun upLoadFileSuccess(path: String, qiniuUrl: String) {
        // The upload result goes to page 0 with the local path, so that page can match the remote
        // URL to its image.
        viewList[0].uploadSuccess(path, qiniuUrl)
    }

    override fun replyFeedbackSuccess(id: Int, satisfaction: String) {
        viewList[1].replyFeedbackSuccess(id, satisfaction)

    }

    override fun submitFeedback() {
        toast("意见反馈成功")
        // After a successful submit, the pager switches to page 1 and that page reloads its data;
        // the page callback then selects the matching tab.
        findViewById<ViewPager2>(R.id.activity_feedback_vp).currentItem = 1
        viewList[1].initData()
    }

    private fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only while page 0 is showing. If page 1 is current when the picker
        // returns, the images are ignored.
        if (findViewById<ViewPager2>(R.id.activity_feedback_vp).currentItem == 0) {
            when (requestCode) {
                // images picked from the album
                Navigator.REQUEST_ALBUM_BODY_PIC -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val result = Matisse.obtainResult(data)
                        if (result.isNotEmpty()) {
                            // Each picked URI is resolved to a file path. A URI that cannot be
                            // resolved still causes a preloadImage call with an empty string, so
                            // page 0 gets exactly one call per URI.
                            result.forEach { uri ->
                                uri.toRealPath(this)?.run {
                                    viewList[0].preloadImage(this)
                                } ?: viewList[0].preloadImage("")
                            }

                        }
                    }
                }
                // photo taken with the camera
                Navigator.REQUEST_CAMERA_BODY_PIC -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The path of the captured photo is read from presenter.cameraPath, not
                        // from the result Intent.
                        viewList[0].preloadImage(presenter.cameraPath ?: "")
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to a new PermissionsChecker built with this activity
        // and null.
        PermissionsChecker(this, null).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    companion object {
        /**
         * No extras are passed, and the presenter's initPageState ignores its params anyway.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
