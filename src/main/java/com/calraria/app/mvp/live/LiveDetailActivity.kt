/*
 * Shows the detail screen for one live session. The room id comes from the intent and is sent to
 * the presenter, and the reply reaches loadLiveDetail. There fillView builds the header and the
 * tab pages, then fillData acts on the session status: a countdown before the start, the live room
 * through LivePlayController for status 4, or the replay player for status 6. The shared views
 * list holds the page views in tab order, with the chat page, when present, always at index 2. The
 * lateinit data field is set only when a non-null reply arrives. Activity lifecycle events are
 * passed on to the replay video view and to the controller's liveCycle.
 */
package com.calraria.app.mvp.live

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.ad.AttentionCouponActivity
import com.calraria.app.mvp.live.control.LivePlayController
import com.calraria.app.mvp.live.view.ChatView
import com.calraria.app.mvp.live.view.GoodsView
import com.calraria.app.mvp.live.view.IntroductionView
import com.calraria.app.mvp.live.view.RecordView
import com.calraria.app.mvp.video.view.PlayView
import com.calraria.app.push.utils.PushUtils
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.clearDraw
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toast
import com.calraria.compat.PermissionsCheckerHelper
import com.calraria.domin.entity.live.Live
import com.tencent.liteav.demo.play.SuperPlayerModel
import kotlinx.android.synthetic.main.activity_live_detail.*

import java.util.Calendar

class LiveDetailActivity : MVPBaseActivity<Live, LiveDetailContract.LiveDetailView, LiveDetailPresenter>(), LiveDetailContract.LiveDetailView {

    /**
     * Set to true only when the status-4 branch starts the live room. From then on, a back press
     * asks for confirmation instead of leaving.
     */
    var isPlay = false
    /**
     * Taken from the intent with -1 as the default, and any value of zero or less closes the
     * screen. It is replaced when the user switches to another replay.
     */
    var id = -1
    /**
     * Sent as the source attribute with the stat events, and set to the replay-list label after a
     * switch.
     */
    var referer = ""
    /**
     * Only one timer runs at a time: startCountDown cancels the old one before it creates a new
     * one, and onDestroy cancels it too.
     */
    var countDown: CountDownTimer? = null
    /**
     * Holds the live panel's portrait layout params, saved when the controller reports a non-1
     * orientation. They are put back when orientation 1 returns.
     */
    var layoutParams: LinearLayout.LayoutParams? = null
    /**
     * Stays empty until initShareInfo runs, which only the status 3 and 4 branches call.
     */
    var shareUrl = ""
    /**
     * Holds the latest detail from the presenter, and every handler that reads it needs a load to
     * have finished first.
     */
    lateinit var data: LiveDetailDto

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content view is set, so the window setup comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        id = intent.getIntExtra("id", -1)
        referer = intent.getStringExtra("referer") ?: ""
        // A missing or non-positive id shows a toast and returns early, so no pages are built and
        // no request is sent.
        if (id <= 0) {
            toast(this, "房间不存在")
            finish()
            return
        }
        ZBJStat.setPI(id.toString())
        // The pages are added in tab order: introduction at 0, goods at 1, record at 2. In live
        // mode fillView inserts the chat page at 2, which moves record to 3.
        views.add(IntroductionView.create(this))
        views.add(GoodsView.create(this))
        views.add(RecordView.create(this).apply {
            adapter.callback = (object : RecordView.Callback {
                // Tapping the replay that is already shown only gives a toast. Any other id asks
                // to switch, and only once livePlayController exists.
                override fun onRefesh(liveInfoId: Int?) {
                    liveInfoId?.let {
                        if (it == this@LiveDetailActivity.id) {
                            toast(this@LiveDetailActivity, "正在播放此视频")
                        } else {
                            livePlayController?.let { _ ->
                                showDialog4Switch(it)
                            }
                        }
                    }
                }
            })
        })
        // initView runs before initData, so the controller and the click listeners exist before
        // the detail reply can arrive.
        checkPermission()
        initView()
        initData()
        SystemUtils.keepCurrentBrightness(this)
    }

    private fun checkPermission() {
        PermissionsCheckerHelper.applyVideoAndDownload(this)
    }

    private fun initView() {
        live_detail_back.setOnClickListener { onBackPressed() }
        // hasCare 1 means the shop is followed, so the tap sends 2 to unfollow; any other value
        // sends 1. The button is restyled in attendShopSuccess, not here.
        live_detail_shop_attention.setOnClickListener {
            if (data.providerDetail!!.hasCare == 1) {
                presenter.attendShop(data.providerDetail!!.providerId, 2)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "取消收藏")
            } else {
                presenter.attendShop(data.providerDetail!!.providerId, 1)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "收藏")
            }
        }
        // The share button is only made visible by initShareInfo, so shareUrl is already filled
        // whenever this can be tapped.
        live_detail_share.setOnClickListener {
            val title = data.liveDetail?.theme ?: ""
            ShareHelper.requestShareComm(this, title,
                    "", "我在星课发现一个不错的直播，点击查看吧。", shareUrl) {
                // The value that ShareHelper passes back is recorded both as the UdidManager item
                // attribute and as the ZBJStat click detail.
                UdidManager.stat(this, UdidManager.CLICK_SHARE_LIVE) { mutableMapOf(UdidManager.ATTRIBUTE_ITEM to it) }
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_SHARE, it)
            }
        }
        live_detail_apply.setOnClickListener {
            UdidManager.stat(it.context,
                    UdidManager.CLICK_SCHOOL_LIVE_APPLY) { mutableMapOf(UdidManager.ATTRIBUTE_REFERER to referer) }
            // Registers the session id together with the provider's user id. The reply comes back
            // through registryLiveResult.
            presenter.registryLive(data.liveDetail!!.liveInfoId!!.toInt(), data.providerDetail?.providerUserId!!.toLong())
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "报名直播id:${data.liveDetail!!.liveInfoId}")
        }
        // This controller is only started by fillData for status 4, so its callbacks only fire for
        // a live room.
        livePlayController = object : LivePlayController() {
            override fun onLiveStart() {
                UdidManager.stat(this@LiveDetailActivity,
                        UdidManager.CLICK_SCHOOL_LIVE_PLAY) {
                    // Status 4 is reported as live with the live referer and status 6 as replay
                    // with the replay referer. Any other status is reported with an unknown type
                    // and no referer.
                    return@stat when (data.liveDetail?.status) {
                        4 -> mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "直播", UdidManager.ATTRIBUTE_LIVE_REFERER to referer)
                        6 -> mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "回看", UdidManager.ATTRIBUTE_REPLAY_REFERER to referer)
                        else -> mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "未知")
                    }
                }
            }

            override fun onLiveEnd() {
                toast(this@LiveDetailActivity, "直播结束")
            }

            override fun onKickOut() {
                finish()
            }

            override fun onLiveUnStart() {

            }

            // The chat view is placed into views[2]. In live mode, the only mode that starts the
            // controller, fillView has put the ChatView at that index.
            override fun initChatRoom(view: View?) {
                view?.let {
                    (views[2] as ChatView).setValue(it)
                }
            }

            // Shows a confirm dialog whose OK button closes the screen.
            override fun closeRoom(msg: String) {
                showDialog(msg)
            }

            // Posted to the panel's message queue so the layout change runs on the UI thread. For
            // example, going portrait to landscape to portrait: the non-1 value hides both bars,
            // saves the current params and fills the parent; 1 then puts the saved params back and
            // shows the bars.
            override fun onScreenChange(ori: Int) {
                live_detail_live_plan.post {
                    if (ori == 1) {
                        live_detail_live_plan.layoutParams = layoutParams
                        live_detail_top_plan.visibility = View.VISIBLE
                        live_detail_title_plan.visibility = View.VISIBLE
                    } else {
                        live_detail_top_plan.visibility = View.GONE
                        live_detail_title_plan.visibility = View.GONE
                        layoutParams = live_detail_live_plan.layoutParams as LinearLayout.LayoutParams
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        live_detail_live_plan.layoutParams = params
                    }
                }
            }

            override fun onLiveLoginFail(errMsg: String?) {
                toast(this@LiveDetailActivity, "直播启动异常: " + errMsg)
            }

            override fun onLiveLoginSuccess() {
            }

        }

        // Orientation handling is turned off for the replay player; its fullscreen changes come
        // through the PlayCallback in playVideo instead.
        live_detail_video.disableOrientation()

    }

    /**
     * This runs after setupWithViewPager and replaces the tabs that call created with custom-view
     * tabs. Each tab keeps its position, so the pager link still selects the right page.
     */
    private fun initTabLayout(showChat: Boolean) {
        live_detail_tab.removeAllTabs()
        live_detail_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting is styled the same as selecting, with a bold dark title and a visible
            // indicator, so a reselected tab stays highlighted.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = it.customView?.findViewById<View>(R.id.indicator)
                    indicator?.apply {
                        visibility = View.VISIBLE
                    }
                    textView?.apply {
                        typeface = Typeface.DEFAULT_BOLD

                    }
                    textView?.setTextColor(toColor(R.color.color_333333, resources))
                }
            }

            // An unselected tab gets the normal typeface, the lighter color and an invisible
            // indicator, and keeps its layout space.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = it.customView?.findViewById<View>(R.id.indicator)
                    indicator?.apply {
                        visibility = View.INVISIBLE

                    }
                    textView?.apply {
                        typeface = Typeface.DEFAULT
                    }
                    textView?.setTextColor(toColor(R.color.color_666666, resources))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    val indicator = it.customView?.findViewById<View>(R.id.indicator)
                    indicator?.apply {
                        visibility = View.VISIBLE
                    }
                    textView?.apply {
                        typeface = Typeface.DEFAULT_BOLD

                    }
                    textView?.setTextColor(toColor(R.color.color_333333, resources))
                }
            }

        })
        // Each tab uses an inflated tab_indicator layout, which holds the title and the indicator
        // view that the listener toggles.
        val genView = { title: String ->
            val view = layoutInflater.inflate(R.layout.tab_indicator, null, false)
            view.findViewById<TextView>(R.id.tv_tab_title).apply { text = title }
            view
        }
        val genTab = { title: String ->
            live_detail_tab.newTab().apply { customView = genView(title) }
        }
        live_detail_tab.addTab(genTab("直播介绍"))
        live_detail_tab.addTab(genTab("商品推荐"))
        // The chat tab is only added in live mode, so the tabs count 4 or 3, the same as the views
        // list built by fillView.
        if (showChat) live_detail_tab.addTab(genTab("聊天室"))
        live_detail_tab.addTab(genTab("直播回放"))
        live_detail_tab.getTabAt(0)
    }

    /**
     * The URL is the chosen base, the id, "?os=android", and whatever PushUtils.getPrivateData
     * returns for this id. Both callers pass true, so the live base is the one used.
     */
    private fun initShareInfo(isLive :Boolean){
        shareUrl = if(isLive){
            Config.SHARE_LIVE + id + "?os=android" + PushUtils.getPrivateData(3, id.toString(), "school")
        }else{
            Config.SHARE_RELOOK + id + "?os=android" + PushUtils.getPrivateData(3, id.toString(), "school")
        }
        live_detail_share.visibility = View.VISIBLE
    }



    /**
     * Removes any old chat page first so that the list is back to three entries before it may
     * insert one. For example, a live load gives intro, goods, chat, record, and a later replay
     * load gives intro, goods, record. This keeps repeated loads, such as after a switch or the
     * end of a countdown, from stacking up chat pages.
     */
    private fun fillView() {
        live_detail_vp.removeAllViews()
        live_detail_vp.adapter = null
        // Status 4 is the only status that counts as live here.
        val isLiving = (data.liveDetail?.status == 4)
        if (views[2] is ChatView) views.removeAt(2)
        (views[0] as IntroductionView).setValue(data.liveDetail?.detailsDesc)
        (views[1] as GoodsView).setValue(data.goodsList)
        if (isLiving) {
            views.add(2, ChatView.create(this))
            (views[3] as RecordView).setValue(data.relookList)
        } else {
            (views[2] as RecordView).setValue(data.relookList)
        }
        data.providerDetail?.let {
            it.headPicture?.let { url ->
                loadImage(url, this, live_detail_img, R.mipmap.ic_avatar_default)
            }
        }
        live_detail_live_title.text = data.liveDetail?.theme
        live_detail_title.text = data.liveDetail?.theme
        live_detail_anchor_name.text = data.providerDetail?.providerName
        // The limit equals the page count, so every page stays attached and keeps its state while
        // the user swipes.
        live_detail_vp.offscreenPageLimit = views.size
        live_detail_vp.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            // The same FrameLayout objects are added and removed each time, so isViewFromObject
            // can compare by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                val view = views[position]
                container.removeView(view)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

        }

        live_detail_vp.adapter?.notifyDataSetChanged()
        // Creates tabs from the adapter. initTabLayout, called at the end of this method, then
        // replaces them with the styled tabs.
        live_detail_tab.setupWithViewPager(live_detail_vp)

        // A registryStatus of 2 means the user is already registered. The button text changes and
        // its click becomes a no-op.
        data.registryStatus?.let {
            if (it == 2) {
                live_detail_apply.text = "已报名"
                live_detail_apply.setOnClickListener { }
            }
        }


        // The follow button is styled from the cached hasCare value: 1 shows the followed style,
        // anything else the unfollowed style.
        if (data.providerDetail!!.hasCare == 1) {
            setCaredBtn()
        } else {
            setUnCaredBtn()
        }

        initTabLayout(isLiving)
    }

    /**
     * Hides the sign-up panel first so that a reload never keeps it from an earlier status.
     * Statuses 1, 2 and 5 only show a toast.
     */
    private fun fillData() {
        live_detail_sign_up_plan.visibility = View.GONE
        when (data.liveDetail?.status) {
            1 -> {
                //审核中
                toast(this, "课程审核中")
            }
            2 -> {
                //审核不通过
                toast(this, "课程未审核通过")
            }
            3 -> {
                //未开始
                data.liveDetail?.openTime?.let {
                    live_detail_sign_up_plan.visibility = View.VISIBLE
                    live_detail_sign_up_plan.setOnClickListener { }
                    // Remaining time is openTime minus now, in milliseconds: an opening 90 minutes
                    // away gives 5,400,000. If openTime is null, nothing in this branch runs.
                    startCountDown(it - System.currentTimeMillis())
                    toast(this, "直播未开始")
                    initShareInfo(true)

                    // Sessions with liveType 2 hide the register button; all other types show it.
                    if (data.liveDetail?.liveType == 2) {
                        live_detail_apply.visibility = View.GONE
                    } else {
                        live_detail_apply.visibility = View.VISIBLE
                    }
                }
            }
            5 -> {
                toast(this, "课程被禁止")
            }
            4 -> {
                // A live session needs a non-blank roomId. The other panels are hidden and the
                // controller starts with the user's nickname, or an empty name when there is none.
                if (!data.liveDetail?.roomId!!.isNullOrBlank()) {
                    live_detail_4g_panel.visibility = View.GONE
                    live_detail_video_panel.visibility = View.GONE
                    live_detail_sign_up_plan.visibility = View.GONE
                    live_detail_count_plan.visibility = View.GONE
                    livePlayController?.init(this, data.liveDetail, (SiboApp.userInfo?.nickName
                            ?: ""))
                    isPlay = true
                    initShareInfo(true)
                } else {
                    toast(this, "直播异常")
                }

            }
            6 -> {
                // With a replay URL, Wi-Fi plays at once. Mobile data plays only when the app-wide
                // allow4G flag is set and otherwise shows the 4G panel. With neither network, only
                // a toast appears. Without a URL, the button says the replay is still being
                // produced and does nothing.
                if (!TextUtils.isEmpty(data.liveDetail?.liveUrl)) {
                    if (SystemUtils.isWifi(this)) {
                        playVideo()
                    } else if (SystemUtils.isMobile(this)) {
                        if (SiboApp.allow4G) {
                            showToast("您正在使用4G网络")
                            playVideo()
                        } else {
                            show4GPanel()
                        }
                    } else {
                        showToast("未检测到网络")
                    }
                } else {
                    live_detail_video_panel.visibility = View.GONE
                    live_detail_sign_up_plan.visibility = View.VISIBLE
                    live_detail_plan.visibility = View.INVISIBLE
                    live_detail_apply.text = "回放视频制作中"
                    live_detail_apply.setOnClickListener { }
                }
            }
        }
    }

    /**
     * The followed style removes the left icon and uses the translucent background.
     */
    private fun setCaredBtn() {
        live_detail_shop_attention.text = "已关注"
        live_detail_shop_attention.clearDraw()
        live_detail_shop_attention.setBackgroundResource(R.drawable.corner_white_transparency)
    }

    private fun setUnCaredBtn() {
        live_detail_shop_attention.text = "关注送好礼"
        live_detail_shop_attention.setDrawLeft(R.mipmap.ic_unattention)
        live_detail_shop_attention.setBackgroundResource(R.drawable.live_apply_btn_bg)
    }

    /**
     * Shows progress and asks for the detail. The reply arrives in loadLiveDetail, and
     * hideRefreshing dismisses the progress.
     */
    internal fun initData() {
        showProgress()
        presenter.getLiveDetail(id)
    }

    /**
     * On OK the current controller session is released and the id changes at once. The referer
     * change and the reload wait 1500 ms on the decor view, with the progress shown meanwhile.
     */
    private fun showDialog4Switch(liveInfoId: Int) {
        DialogUtils.confirmDialogShow(this, "正在播放, 是否切换?", object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                livePlayController?.release()
                id = liveInfoId
                showProgress()
                window.decorView.postDelayed({
                    referer = "回看列表"
                    initData()
                }, 1500)
            }

            override fun onCancelListener() {

            }
        })
    }

    private fun showDialog(msg: String) {
        DialogUtils.confirmDialogShow(this, msg, object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                finish()
            }

            override fun onCancelListener() {

            }
        })
    }

    /**
     * A start of zero or less shows 00:00:00 at once and creates no timer. Otherwise the display
     * updates every 1000 ms.
     */
    private fun startCountDown(start: Long) {
        countDown?.cancel()
        countDown = null
        if (start <= 0) {
            refreshCountDown(0)
        } else {
            countDown = object : CountDownTimer(start, 1000) {
                // When the countdown ends, the detail is fetched again so that fillData runs on
                // the new status, for example status 4 once the session is live.
                override fun onFinish() {
                    countDownFinish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    refreshCountDown(millisUntilFinished)
                }
            }
            countDown?.start()
        }
    }


    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 gives hour 1,
     * leaving 125,000, which gives minute 2, leaving 5,000, which gives second 5, so the display
     * reads 01:02:05. Hours are not wrapped at 24: 90,000,000 shows 25. "%02d" pads to at least
     * two digits.
     */
    private fun refreshCountDown(time: Long) {
        val mTime = Calendar.getInstance()
        mTime.timeInMillis = time
        val hour = time / 60 / 60 / 1000
        var remain = time - (hour * 60 * 60 * 1000)
        val minute = remain / 60 / 1000
        remain -= minute * 60 * 1000
        val second = remain / 1000
        live_detail_hour.text = String.format("%02d", hour)
        live_detail_minute.text = String.format("%02d", minute)
        live_detail_second.text = String.format("%02d", second)
    }

    private fun countDownFinish() {
        presenter.getLiveDetail(id)
    }

    /**
     * Before any detail has loaded, back works normally. While the live room plays, a dialog asks
     * first. For a status-6 replay outside the small window, back first returns to the window;
     * other statuses leave at once.
     */
    override fun onBackPressed() {
        if (::data.isInitialized) {
            if (isPlay) {
                showDialog("你确认结束观看吗?")
            } else {
                when (data.liveDetail?.status) {
                    6 -> {
                        if (live_detail_video.isWindowScreen()) {
                            super.onBackPressed()
                        } else {
                            live_detail_video.forceWindowScreen()

                        }
                    }
                    else -> super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Resume and pause are passed on to both players. The controller calls are skipped while it is
     * null.
     */
    override fun onResume() {
        super.onResume()
        live_detail_video.onResume()
        livePlayController?.liveCycle?.onResume()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        livePlayController?.liveCycle?.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        live_detail_video.onPause()
        livePlayController?.liveCycle?.onPause()
    }

    /**
     * Cancels the countdown so that onFinish cannot ask for data after the screen is gone, then
     * releases both players.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()
        countDown = null
        live_detail_video.resetPlayer()
        livePlayController?.liveCycle?.onDestroy()
    }

    /**
     * Assigned in initView, and null before that.
     */
    var livePlayController: LivePlayController? = null
    /**
     * The pager pages, in the same order as the tabs; fillView adds or removes the chat page at
     * index 2.
     */
    val views = ArrayList<FrameLayout>()

    /**
     * The player model takes the session theme and the replay URL. Going into or out of fullscreen
     * hides or shows the top and title bars.
     */
    private fun playVideo() {
        live_detail_video_panel.visibility = View.VISIBLE
        val mPlayer = SuperPlayerModel()
        mPlayer.title = data.liveDetail?.theme
        mPlayer.url = data.liveDetail?.liveUrl
        live_detail_video.setPlayCallback(object : PlayView.PlayCallback() {
            override fun onStartFullScreenPlay() {
                live_detail_top_plan.visibility = View.GONE
                live_detail_title_plan.visibility = View.GONE
            }

            override fun onStopFullScreenPlay() {
                live_detail_top_plan.visibility = View.VISIBLE
                live_detail_title_plan.visibility = View.VISIBLE
            }

            override fun onEndPlay() {

            }

            override fun onStartPlay() {

            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {

            }

            override fun onPausePlay() {

            }
        })
        // Resets first so that an earlier stream, such as one before a 4G approval, is cleared
        // before the new model plays.
        live_detail_video.resetPlayer()
        live_detail_video.playWithModel(mPlayer)
    }

    /**
     * Stops any playback and shows the approval panel. Tapping it sets the app-wide allow4G flag,
     * so later replays on mobile data play right away with only a toast.
     */
    private fun show4GPanel() {
        live_detail_video.resetPlayer()
        live_detail_video_panel.visibility = View.GONE
        live_detail_4g_panel.visibility = View.VISIBLE
        live_detail_allow_4g.setOnClickListener {
            SiboApp.allow4G = true
            live_detail_4g_panel.visibility = View.GONE
            playVideo()
        }
    }

    override fun getLayoutId() = R.layout.activity_live_detail

    override fun hideRefreshing() {
        dismissProgress()
    }

    /**
     * A null reply is ignored and the earlier data and views stay. fillView runs before fillData
     * so that the pages exist before the status handling.
     */
    override fun loadLiveDetail(data: LiveDetailDto?) {
        data?.let {
            this.data = it
            fillView()
            fillData()
        }
    }

    /**
     * Success marks the button as registered and turns its click into a no-op; failure only shows
     * the message.
     */
    override fun registryLiveResult(success: Boolean, msg: String) {
        if (success) {
            live_detail_apply.text = "已报名"
            live_detail_apply.setOnClickListener { }
        } else {
            toast(this, msg)
        }
    }

    /**
     * Flips the cached hasCare between 1 and 2 and restyles the button, matching the request sent
     * by the follow button's click handler.
     */
    override fun attendShopSuccess(status: Boolean) {
        if (data.providerDetail!!.hasCare == 1) {
            data.providerDetail!!.hasCare = 2
            setUnCaredBtn()
        } else {
            setCaredBtn()
            data.providerDetail!!.hasCare = 1
        }
    }

    /**
     * Opens the coupon screen with the data the presenter returned.
     */
    override fun attendCouponSuccess(data: AttentionCouponDto) {
        AttentionCouponActivity.open(this, data)
    }

    private fun initChatRoomAndPlay() {

    }

    companion object {
        /**
         * Starts the screen with the id and referer as extras. The open is recorded with the
         * referer only when the referer is non-empty, and it defaults to the college home label.
         */
        fun open(context: Context, id: Int, referer: String? = "学院首页") {
            val intent = Intent(context, LiveDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("referer", referer)
            context.startActivity(intent)
            if (!TextUtils.isEmpty(referer)) {
                UdidManager.stat(context, UdidManager.CLICK_SCHOOL_LIVE) { mutableMapOf(UdidManager.ATTRIBUTE_REFERER to referer!!) }
            }
        }

        /**
         * Builds the same intent with the push referer but neither starts it nor records a stat;
         * the caller launches it.
         */
        fun getIntent4Push(context: Context, id: Int): Intent {
            val intent = Intent(context, LiveDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("referer", "推送")
            return intent
        }
    }
}
