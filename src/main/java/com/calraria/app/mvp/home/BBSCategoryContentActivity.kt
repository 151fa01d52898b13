/*
 * Shows one forum category: a header with icon, name, rule text and a favorite button, an optional
 * live-thread panel whose newest replies are polled every 10 seconds, and four BBSListView pages
 * in a ViewPager tied to a tab bar. onCreate reads the category id, then initView builds the pages
 * and listeners, initTab wires the tabs, and initData fetches the detail and loads the visible
 * page. The fetched detail is kept in `data`; fillDetail fills the header and starts polling, and
 * most click handlers do nothing until `data` has been set. The favorite state lives in
 * `data.haveCollect`, where 1 means collected and 2 means not collected.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.dto.BlockDetailDto
import com.calraria.app.dto.LiveReplyDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.home.view.BBSListView
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.HTMLUtils
import com.calraria.app.views.CommonTabView
import com.calraria.app.views.MessageCountView
import com.calraria.app.views.NoScrollRecyclerView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.PostType
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import kotlin.math.abs

class BBSCategoryContentActivity() : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Set only by fillDetail after the detail request succeeds; click handlers check isInitialized
     * before reading it, and attention() rewrites haveCollect after each successful toggle.
     */
    lateinit var data: BlockDetailDto
    /**
     * Created in initView and refilled by fillLiveReplyList on every poll, so it always shows only
     * the latest batch of replies.
     */
    lateinit var liveAdapter: BaseRecyclerAdapter<LiveReplyDto.ReplyPostList>
    /**
     * Created on the first startLiveReply call on the main looper; it carries the single pending
     * polling runnable.
     */
    lateinit var handler: Handler

    companion object {

        /**
         * Only categoryId goes into the intent; title and referer are used just for the click
         * statistic, which is sent when either of them is non-empty.
         */
        fun open(context: Context, categoryId: Int, title: String = "", referer: String = "") {
            val intent = Intent(context, BBSCategoryContentActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            context.startActivity(intent)
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(referer)) {
                UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_DETAIL) {
                    mutableMapOf(Pair(UdidManager.ATTRIBUTE_ITEM, title), Pair(UdidManager.ATTRIBUTE_REFERER, referer))
                }
            }
        }

    }

    /**
     * Stays 0 when the intent has no "categoryId" extra, because getIntExtra falls back to the
     * given default.
     */
    var categoryId = 0

    /**
     * Page order must match the tab names set in initTab, since ViewPager position, tab index and
     * list index all select the same page.
     */
    var views = mutableListOf<BBSListView>()

    override fun getLayoutId(): Int {
        return R.layout.activity_bbs_category_content
    }

    /**
     * categoryId is read before initView because each BBSListView copies it into fid when built,
     * and initView must run before initTab and initData because they use the ViewPager adapter and
     * the views list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        categoryId = intent.getIntExtra("categoryId", 0)
        initView()
        initTab()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the message badge picks up
        // changes made on other screens.
        findViewById<MessageCountView>(R.id.activity_bbs_category_content_message).refresh()
    }

    private fun initView() {
        views.add(BBSListView(10, this).apply {
            this.fid = categoryId
            this.fromCategory = true
        })
        views.add(BBSListView(2, this).apply {
            this.fid = categoryId
            this.fromCategory = true
        })
        views.add(BBSListView(1, this).apply {
            this.fid = categoryId
            this.fromCategory = true
        })
        views.add(BBSListView(3, this).apply {
            this.fid = categoryId
            this.fromCategory = true
        })
        findViewById<ImageView>(R.id.activity_bbs_category_content_back).setOnClickListener {
            finish()
        }
        // Load-more is off; pull-to-refresh reruns initData, which refetches the header and
        // reloads the current page only.
        findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_content_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_content_refresh).setOnRefreshListener {
            initData()
        }
        findViewById<MessageCountView>(R.id.activity_bbs_category_content_message).setOnClickListener {
            MyMessageActivity.open(this, "板块详情")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "我的消息")
        }
        // Returns early when SiboApp.allowHandle() is false; in the popup, index 0, 1 and 2 create
        // a normal, vote or debate post, with getCategory() giving null if the id is not in the
        // cached list.
        findViewById<ImageView>(R.id.activity_bbs_category_content_publish).setOnClickListener { it ->
            if (!SiboApp.allowHandle()) return@setOnClickListener
            MixPopupWindow.showPublish(this, it) {
                when (it) {
                    0 -> {
                        Navigator.toCreatePost(this, selectedBlock = getCategory(), selectedBlockId = categoryId, referer = "板块详情")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布普通帖子")
                    }
                    1 -> {
                        Navigator.toCreatePost(this, PostType.VOTE, selectedBlock = getCategory(), selectedBlockId = categoryId, referer = "板块详情")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布投票帖子")
                    }
                    2 -> {
                        Navigator.toCreatePost(this, PostType.DEBATE, selectedBlock = getCategory(), selectedBlockId = categoryId, referer = "板块详情")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布辩论帖子")
                    }
                }
            }
        }
        // The arrow and the description text both toggle the same fold state.
        findViewById<ImageView>(R.id.activity_bbs_category_content_desc_tag).setOnClickListener {
            fold()
        }
        findViewById<TextView>(R.id.activity_bbs_category_content_desc).setOnClickListener {
            fold()
        }
        findViewById<LinearLayout>(R.id.activity_bbs_category_content_live_panel).setOnClickListener {
            jumpPost()
        }
        // Threads are replied to with threadType 1 and stand 0, so popComment takes the non-debate
        // path.
        findViewById<TextView>(R.id.activity_bbs_category_content_live_reply).setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            if (data.liveThreadDetail != null) {
                if (data.liveThreadDetail.tId > 0) {
                    popComment(1, data.liveThreadDetail.tId.toString(), 0)
                }
            }
        }
        // Keeping every page offscreen (4 here), together with the empty destroyItem, means pages
        // are never torn down; instantiateItem attaches a page and loads its data whenever the
        // pager creates it.
        findViewById<ViewPager>(R.id.activity_bbs_category_content_vp).offscreenPageLimit = views.size
        findViewById<ViewPager>(R.id.activity_bbs_category_content_vp).adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                view.attachTo(container)
                view.initData()
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }
        }
        findViewById<ViewPager>(R.id.activity_bbs_category_content_vp).currentItem = 0
        findViewById<NoScrollRecyclerView>(R.id.activity_bbs_category_content_live_recyclerview).layoutManager = LinearLayoutManager(context)
        // Each row shows the reply author's avatar (default when missing) and the message run
        // through HTMLUtils.getImgText; tapping any row opens the live thread.
        liveAdapter = object : BaseRecyclerAdapter<LiveReplyDto.ReplyPostList>(context, mutableListOf()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_bbs_category_content_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: LiveReplyDto.ReplyPostList) {
                item.authorImg.loadImage(SiboApp.instance!!.applicationContext, holder.getImageView(R.id.activity_bbs_category_content_item_img), R.mipmap.ic_avatar_default)
                val msg = holder.getTextView(R.id.activity_bbs_category_content_item_name)
                msg.text = HTMLUtils.getImgText(item.postMessage)
                holder.itemView.setOnClickListener {
                    jumpPost()
                }
            }

        }
        findViewById<NoScrollRecyclerView>(R.id.activity_bbs_category_content_live_recyclerview).adapter = liveAdapter
        findViewById<AppBarLayout>(R.id.appBarLayoutContainer).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The compact title panel appears once the big icon's bottom edge is no lower than
                // the app bar's scroll distance; e.g. icon y 200 and height 120 give 320, so a
                // verticalOffset of -320 or beyond shows it.
                val location = intArrayOf(0, 0)
                findViewById<ImageView>(R.id.activity_bbs_category_content_img).getLocationOnScreen(location);
                val y = location[1]
                val top = 0//吸顶视图的y值
                if (y + findViewById<ImageView>(R.id.activity_bbs_category_content_img).height - top <= abs(verticalOffset)) {
                    findViewById<LinearLayout>(R.id.activity_bbs_category_content_title_panel).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.activity_bbs_category_content_title_panel).visibility = View.GONE
                }
            }
        });
        // haveCollect 2 means not yet collected, so confirm(true) adds the favorite right away,
        // while a collected category leads to a removal prompt.
        findViewById<TextView>(R.id.activity_bbs_category_content_attention).setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            confirm(data.haveCollect == 2)
        }
        // The compact title button mirrors the header button and follows the same rule.
        findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            confirm(data.haveCollect == 2)
        }
    }

    private fun initTab() {
        // setupWithViewPager creates tabs from the adapter; they are removed so setTabNames can
        // add the four named tabs, and its selection listener does nothing.
        findViewById<CommonTabView>(R.id.activity_bbs_category_content_tab).setupWithViewPager(findViewById<ViewPager>(R.id.activity_bbs_category_content_vp), false)
        findViewById<CommonTabView>(R.id.activity_bbs_category_content_tab).removeAllTabs()
        findViewById<CommonTabView>(R.id.activity_bbs_category_content_tab).setTabNames(listOf("全部", "最新", "最热", "精华"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {
            }
        })
        //默认全部
        findViewById<CommonTabView>(R.id.activity_bbs_category_content_tab).getTabAt(0)?.select()
    }

    /**
     * Only the page under the current ViewPager item is reloaded; the other pages keep their data.
     */
    private fun initData() {
        getDetail()
        //加载子页中数据
        views[findViewById<ViewPager>(R.id.activity_bbs_category_content_vp).currentItem].initData()
    }

    //展开/收起
    private fun fold() {
        // Exactly two lines is taken as folded and expands to unlimited lines; any other count
        // folds back to two, so a one-line rule just gets the down arrow and stays at one line.
        if (findViewById<TextView>(R.id.activity_bbs_category_content_desc).lineCount == 2) {
            findViewById<ImageView>(R.id.activity_bbs_category_content_desc_tag).setImageResource(R.mipmap.ic_arrow_up)
            findViewById<TextView>(R.id.activity_bbs_category_content_desc).setMaxLines(Integer.MAX_VALUE);//解除行数限制
        } else {
            findViewById<ImageView>(R.id.activity_bbs_category_content_desc_tag).setImageResource(R.mipmap.ic_arrow_down)
            findViewById<TextView>(R.id.activity_bbs_category_content_desc).setMaxLines(2);
        }
        findViewById<TextView>(R.id.activity_bbs_category_content_desc).requestLayout();
    }

    /**
     * Opens the live thread only once detail has loaded and the live thread has a positive tId.
     */
    fun jumpPost() {
        if (!::data.isInitialized) return
        if (data.liveThreadDetail == null) return
        if (data.liveThreadDetail.tId > 0) {
            BBSDetailActivity.open(this, data.liveThreadDetail.tId.toString(), true, data.liveThreadDetail.title, "板块-直播")
        }
    }

    /**
     * Linear scan of the app-wide category list by id; returns null when the list is null or holds
     * no match.
     */
    fun getCategory(): BlockCategoryDto? {
        SiboApp.bbsCategoryList?.forEach {
            if (categoryId == it.id) {
                return it
            }
        }
        return null
    }

    /**
     * threadType 3 opens the comment dialog in debate mode with the given stand; every other type
     * opens the default mode with 0 and the same stand.
     */
    fun popComment(threadType: Int, tId: String, stand: Int) {
        if (threadType == 3) {//辩论帖
            CommentDialogActivity.open(context!!, tId, type = CommentDialogActivity.TYPE_DEBATE, stand = stand)
        } else {
            CommentDialogActivity.open(context!!, tId, 0, stand)
        }
    }

    //获取板块信息
    private fun getDetail() {
        // The end callback stops the pull-to-refresh indicator; on success the response data is
        // force-unwrapped and handed to fillDetail.
        Tina.build().call(BlockDetailDto.Request(categoryId))
                .endCallBack { findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_content_refresh).finishRefresh() }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<BlockDetailDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<BlockDetailDto>) {
                        fillDetail(response.data!!)
                    }
                })
                .request()
    }

    /**
     * The loop ends at the next tick after the activity is finishing or destroyed, because the
     * check comes before both the fetch and the reschedule.
     */
    private fun startLiveReply() {
        if (isDestroyed || isFinishing) return
        getLiveReplyList()
        if (!::handler.isInitialized) {
            handler = Handler(Looper.getMainLooper())
        }
        // Clearing pending callbacks first keeps a single loop alive when fillDetail calls this
        // again after a pull-to-refresh, instead of stacking a new 10-second chain each time.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                startLiveReply()
            }
        }, 10000)
    }

    /**
     * Reads data.liveThreadDetail.tId without checks, so it relies on fillDetail having stored a
     * detail with a live thread; the empty onFail keeps failures silent and polling continues.
     */
    private fun getLiveReplyList() {
        Tina.build().call(LiveReplyDto.Request(data.liveThreadDetail.tId))
                .callBack(object : SiboTinaCallBack<DataWrapperDto<LiveReplyDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<LiveReplyDto>) {
                        fillLiveReplyList(response.data!!)
                    }

                    override fun onFail(ex: TinaException) {
                    }
                })
                .request()
    }

    private fun fillLiveReplyList(data: LiveReplyDto) {
        // More than two replies are reversed and passed through limit(2); e.g. a, b, c becomes c,
        // b, a first, while lists of two or fewer keep the server order.
        if (data.replyPostList.size > 2) {
            liveAdapter.reset(data.replyPostList.asReversed().limit(2))
        } else
            liveAdapter.reset(data.replyPostList)
    }

    //填充板块信息
    private fun fillDetail(data: BlockDetailDto) {
        // Stored first so the click handlers and attention() see the new detail before any UI
        // work.
        this.data = data
        val profile = data.iconUrl
        // The same icon fills both the header image and the compact title image.
        profile.loadImage(SiboApp.instance!!.applicationContext, findViewById<ImageView>(R.id.activity_bbs_category_content_img), R.mipmap.ic_avatar_default)
        profile.loadImage(SiboApp.instance!!.applicationContext, findViewById<ImageView>(R.id.activity_bbs_category_content_title_img), R.mipmap.ic_avatar_default)
        findViewById<TextView>(R.id.activity_bbs_category_content_name).text = data.name
        findViewById<TextView>(R.id.activity_bbs_category_content_title).text = data.name
        findViewById<TextView>(R.id.activity_bbs_category_content_desc).text = data.rule
        // haveCollect 1 means collected, which shows the cancel style.
        setAttentionUI(data.haveCollect == 1)
        // The live panel is hidden when there is no live thread or its tId is not positive;
        // otherwise it shows the title and starts polling.
        if (data.liveThreadDetail == null || data.liveThreadDetail.tId <= 0) {
            findViewById<LinearLayout>(R.id.activity_bbs_category_content_live_panel).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.activity_bbs_category_content_live_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_bbs_category_content_live_name).text = data.liveThreadDetail.title
            //加载
            startLiveReply()
        }
    }

    /**
     * Adding a favorite happens at once; removing one first asks for confirmation in a dialog.
     */
    private fun confirm(isAttention: Boolean) {
        if (isAttention) {
            attention(true)
        } else {
            DialogUtils.confirmDialogShow(this, "确定取消收藏吗?", null) {
                attention(false)
            }
        }
    }

    //关注
    private fun attention(isAttention: Boolean) {
        // Request failures show the server message; a response with data false shows a fixed
        // message when adding but the server message when removing.
        BBSDataController.attentionCategory(categoryId, isAttention, object : ICommonDataController() {
            override fun fail(code: Int, msg: String) {
                super.fail(code, msg)
                this@BBSCategoryContentActivity.toast(msg)
            }
        }) {
            // On success both buttons are restyled and haveCollect is flipped to 1 or 2, so the
            // next tap passes the opposite value to confirm.
            if (it.data!!) {
                setAttentionUI(isAttention)
                if (isAttention) {
                    this@BBSCategoryContentActivity.toast("收藏成功！已添加至首页")
                    data.haveCollect = 1
                    UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_COLLECTION) {
                        mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "收藏"), Pair(UdidManager.ATTRIBUTE_ITEM, "$categoryId,${data.name}"), Pair(UdidManager.ATTRIBUTE_REFERER, "板块详情"))
                    }
                } else {
                    this@BBSCategoryContentActivity.toast("取消收藏，将在首页移除")
                    data.haveCollect = 2
                    UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_COLLECTION) {
                        mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "取消收藏"), Pair(UdidManager.ATTRIBUTE_ITEM, "$categoryId,${data.name}"), Pair(UdidManager.ATTRIBUTE_REFERER, "板块详情"))
                    }
                }
            } else {
                if (isAttention) {
                    this@BBSCategoryContentActivity.toast("收藏失败")
                } else {
                    this@BBSCategoryContentActivity.toast(it.msg)
                }
            }
        }
    }

    //填充关注ui
    fun setAttentionUI(isAttention: Boolean) {
        if (isAttention) {
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).setText("取消")
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).setText("取消")
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).background = this.getDrawable(R.drawable.bg_channel_custom_normal)
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).background = this.getDrawable(R.drawable.bg_channel_custom_normal)
        } else {
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).setText("收藏")
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).setText("收藏")
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.activity_bbs_category_content_attention).background = this.getDrawable(R.drawable.role_bg_enable_false)
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.activity_bbs_category_content_title_attention).background = this.getDrawable(R.drawable.role_bg_enable_false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A posted comment triggers an immediate reply refresh instead of waiting for the next
        // 10-second poll, and the reply is recorded with the live thread's tId and title.
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT) {
            getLiveReplyList()
            //UdiD用户行为统计
            UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_REPLY_LIVE) {
                mutableMapOf(Pair(UdidManager.ATTRIBUTE_ITEM, "${this.data.liveThreadDetail.tId},${this.data.liveThreadDetail.title}"))
            }
        }
    }

}
