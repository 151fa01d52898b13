/*
 * Shows downloaded and in-progress course videos on two swipeable pages with matching tabs, and
 * lets the user multi-select and delete videos from the current page. onCreate checks the
 * requested start page and builds the two DownloadViewItem pages in views, then initView wires the
 * buttons and initTabLayout links pager and tabs both ways before the pager moves to the requested
 * page. The edit flag is kept in the multi-select button's tag, and edit switches the delete
 * panel, the tab cover and pager swiping together. Deletion goes through a confirm dialog, then
 * DownloadManager, then the page's deleteDone, and finally leaves edit mode.
 */
package com.calraria.app.mvp.video

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.calraria.compat.PermissionsCheckerHelper
import com.calraria.domin.entity.StubInfo

class DownloadActivity : MVPBaseActivity<StubInfo, VideoContract.VideoView, VideoPresenter>(),
    VideoContract.VideoView {

    override fun getLayoutId() = R.layout.activity_download

    companion object {
        /**
         * Starts this screen on page position, which defaults to 0; onCreate rejects any value
         * other than 0 or 1 and closes the screen.
         */
        fun open(context: Context, position: Int = 0) {
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * type 0 已下载
     *      1 下载中
     */
    var position: Int = 0

    /**
     * vp适配器保存的view
     */
    val views = mutableListOf<DownloadViewItem>()

    /**
     * Shared by both pages, so a refresh from either page reloads both, and a long press on either
     * page enters edit mode on whichever page is current.
     */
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
        // Any value other than 0 or 1 shows an error toast and finishes, and the early return
        // keeps the pages and views from being built.
        position = intent.getIntExtra("position", 0)
        if (position == 0 || position == 1) {
        } else {
            showToast("数据错误")
            finish()
            return
        }

        // The order of adding fixes the indexes used everywhere else: index 0 is the downloaded
        // page and index 1 the downloading page, matching the tab order in initTabLayout.
        views.add(DownloadViewItem(this).apply {
            type = DownloadViewItem.DownloadViewType.DOWNLOADED
            this.refreshListener = this@DownloadActivity.refreshListener
        })
        views.add(DownloadViewItem(this).apply {
            type = DownloadViewItem.DownloadViewType.DOWNLOADING
            this.refreshListener = this@DownloadActivity.refreshListener
        })

        PermissionsCheckerHelper.applyVideoAndDownload(this)


        initView()
    }

    override fun loadItem(orderId: Int, data: CourseVideoDto) {

    }

    override fun playItem(orderId: Int, videoId: Int) {

    }

    /**
     * The refresh is posted to the main looper, so both pages reload after the current message
     * finishes rather than inside onResume; it indexes views 0 and 1, so it relies on onCreate
     * having added both pages.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).post {
            refreshListener.refresh()
        }

    }

    private fun initView() {

        findViewById<ImageView>(R.id.activity_download_back).setOnClickListener { onBackPressed() }
        // An empty click listener still makes the cover clickable, so while edit shows it, taps on
        // the tabs beneath are absorbed and the page cannot change mid-edit.
        findViewById<View>(R.id.activity_download_tab_cover).setOnClickListener { }

        // ---------  设置tag是表明是否编辑过 
        findViewById<ImageView>(R.id.activity_download_multi).tag = false
        // Reads the Boolean tag set just above and flips it, so each tap toggles edit mode; edit
        // writes the new state back to the tag.
        findViewById<ImageView>(R.id.activity_download_multi).setOnClickListener { edit(!(it.tag as Boolean)) }
        findViewById<TextView>(R.id.activity_download_delete_submit).setOnClickListener {
            // Deletes only the selection of the page now shown, since delete acts on whichever
            // page is current.
            val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
            submitDel((item as IDeleteAdapter<VideoItem>).getSelected())
        }
        // Select-all applies to the current page only; edit(false) unchecks it, so it starts
        // unchecked each time edit mode is entered.
        findViewById<CheckBox>(R.id.activity_download_delete_all_select).setOnClickListener {
            if (findViewById<CheckBox>(R.id.activity_download_delete_all_select).isChecked) {
                // 全选
                val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
                (item as IDeleteAdapter<VideoItem>).select(true)
            } else {
                val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
                (item as IDeleteAdapter<VideoItem>).select(false)
            }
        }
        // ---------  设置tag是表明是否编辑过

        // 初始化tab
        initTabLayout()


        // This runs after initTabLayout because adding the first tab selects it and sets the pager
        // to 0; for example, with position 1 the pager then moves to 1 and onPageSelected(1)
        // selects the second tab, which also shows the edit button.
        findViewById<ViewPager2>(R.id.activity_download_vp).run {

            currentItem = position
        }
    }

    private fun initTabLayout() {

        findViewById<ViewPager2>(R.id.activity_download_vp).run {
            // With two pages the limit is 2, so both pages stay bound and the refresh of both in
            // onResume reaches views that are attached.
            offscreenPageLimit = views.size
            // The adapter is created with an empty list and then given views through reset, so
            // each pager position binds the DownloadViewItem at the same index.
            adapter =
                object : BaseRecyclerAdapter<DownloadViewItem>(this@DownloadActivity, mutableListOf()) {
                    override fun getItemLayoutId(viewType: Int) =
                        R.layout.activity_download_vp_container

                    override fun bindData(
                        holder: RecyclerViewHolder,
                        position: Int,
                        item: DownloadViewItem
                    ) {
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        (holder.getView<View>(R.id.activity_download_vp_container) as LinearLayout).run {

                            // init runs at bind time, while initData is posted to the main looper
                            // so the data load runs after the bind completes.
                            item.init()
                            Handler(Looper.getMainLooper()).post {
                                item.initData()
                            }
                            // The container comes from a recycled holder, so any earlier page is
                            // removed first and the container holds a single full-size page.
                            removeAllViews()
                            addView(item, layoutParams)
                        }

                    }
                }.apply { reset(views) }

            // 注册回调.vp与tab联动
            this@DownloadActivity.findViewById<ViewPager2>(R.id.activity_download_vp).registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Pager to tab: a swipe selects the tab at the same index, which runs
                    // onTabSelected and updates the edit button.
                    override fun onPageSelected(position: Int) {
                        this@DownloadActivity.findViewById<TabLayout>(R.id.activity_download_tab).getTabAt(position)
                            ?.select()
                    }
                })
        }


        findViewById<TabLayout>(R.id.activity_download_tab).run {
            // 先移除所有tab
            removeAllTabs()

            // 注册回调，点击切换tab时vp也联动
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Applies the same styling as onTabSelected, so selecting the current tab again
                // still leaves it looking selected.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val titleView = customView?.findViewById<TextView>(R.id.tv_tab_title)
                        customView?.findViewById<View>(R.id.indicator)?.visibility =
                            View.VISIBLE
                        titleView?.setTextColor(R.color.color_333333.toColor(this@DownloadActivity.resources))
                        titleView?.typeface = Typeface.DEFAULT_BOLD
                    }
                }

                // The indicator is made INVISIBLE instead of GONE, so it keeps its space and the
                // tab title does not shift between states.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val titleView = customView?.findViewById<TextView>(R.id.tv_tab_title)
                        customView?.findViewById<View>(R.id.indicator)?.visibility =
                            View.INVISIBLE
                        titleView?.setTextColor(R.color.color_666666.toColor(this@DownloadActivity.resources))
                        titleView?.typeface = Typeface.DEFAULT
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val titleView = customView?.findViewById<TextView>(R.id.tv_tab_title)
                        customView?.findViewById<View>(R.id.indicator)?.visibility =
                            View.VISIBLE
                        titleView?.setTextColor(R.color.color_333333.toColor(this@DownloadActivity.resources))
                        titleView?.typeface = Typeface.DEFAULT_BOLD
                        // Tab to pager: the tab index is used as the page index, so tab order must
                        // match the order of views.
                        this@DownloadActivity.findViewById<ViewPager2>(R.id.activity_download_vp).currentItem =
                            position

                        // 已下载页隐藏编辑按钮
                        if (this@DownloadActivity.findViewById<ViewPager2>(R.id.activity_download_vp).currentItem == 0) {
                            this@DownloadActivity.findViewById<ImageView>(R.id.activity_download_multi).visibility =
                                View.INVISIBLE
                        } else {
                            this@DownloadActivity.findViewById<ImageView>(R.id.activity_download_multi).visibility =
                                View.VISIBLE
                        }
                    }
                }
            })

            // Inflated without a parent because TabLayout attaches it as the tab's custom view;
            // the title text is the only field set.
            fun genView(title: String): View {
                return layoutInflater.inflate(R.layout.tab_indicator, null, false).apply {
                    val tv = findViewById<TextView>(R.id.tv_tab_title)
                    tv.text = title
                }
            }

            fun genTab(title: String): TabLayout.Tab {
                return newTab().apply {
                    customView = genView(title)
                    tag = title
                }
            }

            // 填充tab按钮
            addTab(genTab("已下载"))
            // The second tab lines up with views[1], the downloading page.
            addTab(genTab("下载中"))
            val tab = getTabAt(0)
        }

    }

    /**
     * 初始化编辑状态
     * @param start 开启编辑
     */
    private fun edit(start: Boolean) {

        // Turning off swiping together with showing the tab cover pins the current page, so
        // startEdit, the delete and endEdit all act on the same page.
        if (start) {
            findViewById<ViewPager2>(R.id.activity_download_vp).isUserInputEnabled = false
            // 显示底部面板
            findViewById<LinearLayout>(R.id.activity_download_delete_panel).visibility =
                View.VISIBLE
            findViewById<View>(R.id.activity_download_tab_cover).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_download_multi).setImageResource(R.mipmap.ic_mulit_selected)
            val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
            (item as IDeleteAdapter<VideoItem>).startEdit()
        } else {
            findViewById<ViewPager2>(R.id.activity_download_vp).isUserInputEnabled = true
            // 隐藏底部面板
            findViewById<LinearLayout>(R.id.activity_download_delete_panel).visibility =
                View.GONE
            findViewById<View>(R.id.activity_download_tab_cover).visibility =
                View.GONE
            // 重置全选按钮
            findViewById<CheckBox>(R.id.activity_download_delete_all_select).isChecked = false
            findViewById<ImageView>(R.id.activity_download_multi).setImageResource(R.mipmap.ic_mulit)
            val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
            (item as IDeleteAdapter<VideoItem>).endEdit()

        }
        // Keeps the button tag equal to the current edit state so the next tap on the button
        // toggles it correctly.
        findViewById<ImageView>(R.id.activity_download_multi).tag = start
    }

    /**
     * 删除多选
     */
    private fun submitDel(list: MutableList<VideoItem>?) {

        // A null or empty selection shows no dialog and does nothing, so edit mode stays on.
        if (!list.isNullOrEmpty()) {
            // Nothing is deleted unless the user confirms; the block below runs only from the
            // dialog's confirm callback.
            DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                for (item in list) {
                    DownloadManager.delete(item)
                }

                // The same list passed to DownloadManager goes to the current page's deleteDone,
                // so the page updates with exactly the deleted items.
                val item = views[findViewById<ViewPager2>(R.id.activity_download_vp).currentItem]
                (item as IDeleteAdapter<VideoItem>).deleteDone(list)
                findViewById<ImageView>(R.id.activity_download_multi).setImageResource(R.mipmap.ic_mulit)
                // Leaves edit mode, which hides the panel and cover, unchecks select-all and turns
                // swiping back on.
                edit(false)
            }
        }
    }
}
