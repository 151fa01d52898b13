/*
 * Shows the downloaded items for one goodsId in a two-page ViewPager2 (a VIDEO list and a FILE
 * list, each a DownloadViewItem) and keeps it in step with a two-tab TabLayout. onCreate builds
 * both pages before initView wires up the pager and tabs, because the adapter, the refresh
 * listener and every edit action reach a page through views[currentItem]. A long click or the
 * multi button starts edit mode, which locks swiping, covers the tabs and shows a delete panel.
 * Deleting asks for confirmation, removes each selected item through DownloadManager, tells the
 * page which items went, then leaves edit mode.
 */
package com.calraria.app.mvp.video

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.video.adapter.IDeleteAdapter
import com.calraria.app.mvp.video.adapter.RefreshListener
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.view.DownloadViewItem
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.extensions.toColor
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.activity_download.*

class DownloadVIdeoListActivity : MVPBaseActivity<StubInfo, VideoContract.VideoView, VideoPresenter>(), VideoContract.VideoView {
    override fun getLayoutId(): Int = R.layout.activity_download


    override fun loadItem(orderId: Int, data: CourseVideoDto) {}

    override fun playItem(orderId: Int, videoId: Int) {
    }

    // Read from the intent in onCreate; a missing extra gives -1, and any value of zero or below
    // closes the screen.
    var goodsId = 0
    // Index 0 is the VIDEO page and index 1 the FILE page, matching the order of the tabs and
    // pager positions, so views[currentItem] is always the visible page.
    val views = mutableListOf<DownloadViewItem>()
    // Both pages share this listener, so a refresh from either one reloads both lists, and a long
    // click in either one puts the whole screen into edit mode.
    val refreshListener = object : RefreshListener {
        override fun refresh() {
            views[0].initData()
            views[1].initData()
        }

        override fun onLongClick() {
            edit(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        goodsId = intent.getIntExtra("goodsId", -1)
        if (goodsId <= 0) {
            showToast("没有视频")
            finish()
            // Returning here skips initView, so nothing ever indexes the still-empty views list.
            return
        }
        // Both pages must exist before initView, because initTabLayout sizes offscreenPageLimit
        // from views and hands views to the adapter.
        val videoView = DownloadViewItem(this)
        videoView.type = DownloadViewItem.DownloadViewType.VIDEO
        videoView.refreshListener = refreshListener
        views.add(videoView)
        val fileView = DownloadViewItem(this)
        fileView.type = DownloadViewItem.DownloadViewType.FILE
        fileView.refreshListener = refreshListener
        views.add(fileView)
        initView()
    }

    override fun onRestart() {
        super.onRestart()
        // Only the page at the current pager position reloads when the activity comes back to the
        // front.
        views[activity_download_vp.currentItem].refreshData()
    }

    private fun initView() {
        activity_download_back.setOnClickListener {
            onBackPressed()
        }
        // Swallows clicks on the tabs while the delete panel is shown
        activity_download_tab_cover.setOnClickListener { }
        // The tag starts as false so that the Boolean cast in the click handler has a value on the
        // first click; each click then flips the mode through edit.
        activity_download_multi.tag = false
        activity_download_multi.setOnClickListener {
            edit(!(it.tag as Boolean))
        }

        activity_download_delete_submit.setOnClickListener {
            // This cast throws ClassCastException if DownloadViewItem does not implement
            // IDeleteAdapter; the same cast is used in every edit action.
            val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
            submitDel(item.getSelected())
        }
        activity_download_delete_all_select.setOnClickListener {
            // The checkbox state after the click decides whether every item on the current page is
            // selected or deselected.
            if (activity_download_delete_all_select.isChecked) {
                val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
                item.select(true)
            } else {
                val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
                item.select(false)
            }
        }
        initTabLayout()
    }

    private fun initTabLayout() {
        // With the limit equal to the page count (2), both pages stay bound while the user
        // switches tabs.
        activity_download_vp.offscreenPageLimit = views.size

        activity_download_vp.adapter = object : BaseRecyclerAdapter<DownloadViewItem>(this, mutableListOf()) {
            // Each time a page is bound, it is initialised and loaded with goodsId, then placed
            // into the holder's container after anything left there from earlier use is cleared.
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: DownloadViewItem) {
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val container = holder.getView(R.id.activity_download_vp_container) as LinearLayout
                item.init()
                item.initData(goodsId)
                container.removeAllViews()
                container.addView(item, lp)
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_download_vp_container
            }

        }.apply {
            // The adapter's own list starts empty; reset supplies the two page views.
            reset(views)
        }

        // A swipe selects the matching tab, and onTabSelected in turn sets the pager position, so
        // either control can drive the other.
        activity_download_vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val selectedTab = activity_download_tab.getTabAt(position)
                selectedTab?.select()
            }
        })

        // The listener is registered before the tabs are added, so when TabLayout automatically
        // selects the first added tab, onTabSelected runs and gives it the selected styling.
        activity_download_tab.removeAllTabs()
        activity_download_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A reselected tab gets the same bold, dark styling and visible indicator as a newly
            // selected one.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                val indicator = tab?.customView?.findViewById<View>(R.id.indicator)
                indicator?.visibility = View.VISIBLE
                tabTitle?.setTextColor(R.color.color_333333.toColor(resources))
                tabTitle?.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                val indicator = tab?.customView?.findViewById<View>(R.id.indicator)
                indicator?.visibility = View.INVISIBLE
                tabTitle?.setTextColor(R.color.color_666666.toColor(resources))
                tabTitle?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                val indicator = tab?.customView?.findViewById<View>(R.id.indicator)
                indicator?.visibility = View.VISIBLE
                tabTitle?.setTextColor(R.color.color_333333.toColor(resources))
                tabTitle?.setTypeface(Typeface.DEFAULT_BOLD)
                if (tab != null) {
                    activity_download_vp.currentItem = tab.position
                }
            }
        })
        // Inflated without a parent because TabLayout attaches it as the tab's custom view; the
        // listener above looks up tv_tab_title and indicator inside it.
        fun genView(title: String): View {
            return layoutInflater.inflate(R.layout.tab_indicator, null, false).apply {
                val titleView = findViewById<TextView>(R.id.tv_tab_title)
                titleView.text = title
            }
        }

        fun genTab(title: String): TabLayout.Tab {
            return activity_download_tab.newTab().apply {
                customView = genView(title)
                tag = title
            }
        }
        activity_download_tab.addTab(genTab("视频"))
        activity_download_tab.addTab(genTab("文件"))
        activity_download_tab.getTabAt(0)
    }

    // Edit mode disables swiping and covers the tabs, so the page that received startEdit is still
    // views[currentItem] when endEdit and the delete actions run.
    private fun edit(start: Boolean) {
        if (start) {
            activity_download_vp.isUserInputEnabled = false
            activity_download_delete_panel.visibility = View.VISIBLE
            activity_download_tab_cover.visibility = View.VISIBLE
            activity_download_multi.setImageResource(R.mipmap.ic_mulit_selected)
            val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
            item.startEdit()
        } else {
            activity_download_vp.isUserInputEnabled = true
            activity_download_delete_panel.visibility = View.GONE
            activity_download_tab_cover.visibility = View.GONE
            // Clearing select-all means the next edit session starts with it unchecked.
            activity_download_delete_all_select.isChecked = false
            activity_download_multi.setImageResource(R.mipmap.ic_mulit)
            val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
            item.endEdit()
        }
        // The multi button's click handler reads this tag to decide which mode to switch to next.
        activity_download_multi.tag = start
    }

    // A null or empty selection does nothing and shows no dialog; on confirmation, the files are
    // deleted first, then the page is told which items were removed, and finally edit mode ends.
    private fun submitDel(videoItems: MutableList<VideoItem>?) {
        if (!videoItems.isNullOrEmpty()) {
            DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                videoItems.forEach {
                    DownloadManager.delete(it)
                }
                val item = views[activity_download_vp.currentItem] as IDeleteAdapter<VideoItem>
                item.deleteDone(videoItems)
                activity_download_multi.setImageResource(R.mipmap.ic_mulit)
                edit(false)
            }
        }
    }

    companion object {
        /**
         * Stores goodsId under the "goodsId" key that onCreate reads.
         */
        fun open(context: Context, goodsId: Int) {
            val intent = Intent(context, DownloadVIdeoListActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }
}
