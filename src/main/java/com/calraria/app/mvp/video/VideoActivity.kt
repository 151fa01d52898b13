/*
 * Plays the course videos of one order. open() starts the screen with the order and video ids and
 * may record a click stat. onCreate rejects non-positive order ids and otherwise asks the
 * presenter for the video list. loadItem gives the list view playListener, which chooses a path
 * from the download state and the network type, sometimes going through a mobile-data panel,
 * before playVideo starts the player. The play callback feeds progress back into the list and the
 * total-progress label, and swaps the bars on full-screen changes. Lifecycle calls are forwarded
 * to the player, and isJump decides whether a pause is forced.
 */
package com.calraria.app.mvp.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.utils.VideoUtils
import com.calraria.app.mvp.video.view.PlayView
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.utils.SystemUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.toast
import com.calraria.compat.PermissionsCheckerHelper
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.activity_video.*

class VideoActivity : MVPBaseActivity<StubInfo, VideoContract.VideoView, VideoPresenter>(),VideoContract.VideoView {
    // Left at -1 when the intent has no "orderId" extra, so onCreate's check finishes the screen.
    var orderId: Int = -1
    // Becomes -1 when the extra is missing, though open() always sends one (default 0); loadItem
    // passes it to the list as the starting video.
    var videoId: Int = -1

    // Set in startActivity, cleared in onResume and read in onPause.
    var isJump = false
    // Holds the popup most recently opened from the more button; null until the first tap.
    private var morePopup: PopupWindow? = null

    lateinit var data: LiveDetailDto

    // Set for each non-null item that playListener receives, so onBackPressed can use
    // isInitialized to tell whether a video has been chosen.
    lateinit var currentPlayItem: VideoItem

    companion object {
        /**
         * type and referer are not put in the intent; they only feed the stat. The stat is sent
         * after the activity starts, and only for a non-empty referer. TextUtils.isEmpty treats
         * null as empty, so referer is non-null inside that branch.
         */
        fun open(
            context: Context,
            orderId: Int,
            videoId: Int = 0,
            type: String? = "全部",
            referer: String? = null//来源页面
        ) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("videoId", videoId)
            context.startActivity(intent)

            if (!TextUtils.isEmpty(referer)) {
                UdidManager.stat(context, UdidManager.CLICK_COURSE_DETAIL) {
                    mutableMapOf(UdidManager.ATTRIBUTE_TYPE to type, UdidManager.ATTRIBUTE_REFERER to referer!!)
                }
            }
        }
    }

    override fun preSetContentView() {
        orderId = intent.getIntExtra("orderId", -1)
        videoId = intent.getIntExtra("videoId", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermission()
        SystemUtils.keepCurrentBrightness(this)
        // This covers both a missing extra (-1) and the default 0 from open(); returning early
        // skips initView and initData, so no listeners are set and no list request is made.
        if (orderId <= 0) {
            toast("视频不存在")
            finish()
            return
        }
        ZBJStat.setPI(orderId.toString())//页面统计加上id
        initView()
        initData()
    }

    override fun onBackPressed() {
        // With a chosen video, the first back press outside window mode only returns the player to
        // window mode; a second press leaves the screen. Full-screen-only mode always leaves at
        // once.
        if (activity_video_video.isFullScreenOnly()) {
            super.onBackPressed()
        } else if (this::currentPlayItem.isInitialized) {
            //有播放器时
            if (activity_video_video.isWindowScreen()) {
                super.onBackPressed()
            } else {
                activity_video_video.forceWindowScreen()
            }
        } else {
            super.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Cleared here so only the pause that follows a screen opened from the more button's popup
        // takes the forcePause path.
        isJump = false
        activity_video_video.onResume()
    }

    override fun onPause() {
        // forcePause is used instead of the normal pause when the pause comes from a screen
        // launched from the more popup.
        if (isJump) {
            activity_video_video.forcePause()
        } else {
            activity_video_video.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity_video_video.onDestroy()
    }


    // The popup's items start their screen before they dismiss it, so a screen started while it
    // shows marks the jump; a popup closed without leaving marks nothing.
    override fun startActivity(intent: Intent?) {
        isJump = morePopup?.isShowing == true
        super.startActivity(intent)
    }

    private fun checkPermission() {
        PermissionsCheckerHelper.applyVideoAndDownload(this)
    }

    private fun initView() {
        //顶部关闭按钮
        activity_video_back.setOnClickListener {
            onBackPressed()
        }
        activity_video_more.setOnClickListener {
            // Each tap builds a new popup and replaces morePopup, so startActivity checks only the
            // latest one.
            val popup = MixPopupWindow.downloadShow(it.context)
            morePopup = popup
            popup.showAsDropDown(it)
        }

        //引导视频按钮
        activity_video_guide.setOnClickListener {
            val guide_video = activity_video_guide
            guide_video.visibility = View.GONE
        }
        // The player receives this referer string.
        activity_video_video.referer = "课程播放列表"
    }

    private fun initData() {
        presenter.getCourseVideoList(orderId)
    }


    // Null items are ignored. When video is false, the item is only stored. Youku items release
    // the player and play nothing here. Downloaded items (completed == 1) play whatever the
    // network; other items play on Wi-Fi, play with a toast on mobile data when allow4G is set,
    // show the panel on mobile data otherwise, and only toast when there is no network.
    val playListener = object : IPlayListener {
        override fun play(video: Boolean, item: VideoItem?)
        {
            item?.run {
                currentPlayItem = item
                if (video) {
                    if (item.isYouku) {
                        activity_video_video.release()
                    } else {
                        if (item.completed == 1) {
                            //如果是已下载的视频
                            playVideo(item)
                        } else {
                            if (SystemUtils.isWifi(this@VideoActivity)) {
                                playVideo(item)
                            } else if (SystemUtils.isMobile(this@VideoActivity)) {
                                if (SiboApp.allow4G) {
                                    showToast("您正在使用4G网络")
                                    playVideo(item)
                                } else {
                                    show4GPanel(item)
                                }
                            } else {
                                showToast("未检测到网络")
                            }
                        }
                    }
                }
            }
        }
    }


    private fun show4GPanel(item: VideoItem) {
        // The player is reset so nothing keeps playing behind the panel. The button sets allow4G
        // app-wide, so later mobile-data items skip the panel.
        activity_video_video.resetPlayer()
        //显示非wifi网络下的工具栏
        val panel = activity_video_4g_panel
        panel.visibility = View.VISIBLE
        activity_video_allow_4g.setOnClickListener {
            SiboApp.allow4G = true
            activity_video_4g_panel.visibility = View.GONE
            playVideo(item)
        }
    }

    private fun playVideo(item: VideoItem) {
        // The callback is replaced on every play, so all callbacks follow the item being played.
        activity_video_video.setPlayCallback(object : PlayView.PlayCallback() {
            //播放视频前
            override fun onStartPlay() {
            }

            override fun onPausePlay() {
            }

            //跳转到全屏播放
            override fun onStartFullScreenPlay() {
                activity_video_top_bar.visibility = View.GONE
                clearImmersionBar()
                hideStatusBar()
            }

            //退出全屏播放
            override fun onStopFullScreenPlay() {
                activity_video_top_bar.visibility = View.VISIBLE
                initImmersionBar()
                showStatusBar()
            }

            override fun onStartFloatWindowPlay() {
            }

            //点击关闭播放
            override fun onClickFloatCloseBtn() {
            }

            override fun onClickSmallReturnBtn() {
            }

            override fun onEndPlay() {
                try {
                    // Marks the finished item as 100 percent before asking the list to move on;
                    // any exception is swallowed.
                    activity_video_view.refreshList(item.videoId, 100)
                    activity_video_view.hasNextAndPlay()
                } catch (ex: Exception) {

                }

            }

            // Example: current 30000 and duration 120000 give 30000f / 120000 = 0.25, then 25.
            // With duration 0 the float division gives NaN (toInt is 0) when current is 0, and
            // Infinity (toInt is Int.MAX_VALUE) otherwise.
            override fun onUpdateVideoProgress(current: Long, duration: Long) {
                try {
                    //更新播放进度
                    activity_video_view.refreshList(
                        item.videoId,
                        (current.toFloat() / duration * 100).toInt(),
                        current,
                        duration
                    )
                    //更新总进度
                    activity_video_total_progress.text =
                        "${activity_video_view.getTotalProgress()}%"
                } catch (ex: Exception) {

                }
            }

        })
        activity_video_info_panel.visibility = View.VISIBLE
        activity_video_title.text = item.videoName
        activity_video_total_progress.text = "${activity_video_view.getTotalProgress()}%"
        // The player is reset before play, which resumes from the item's progressPercent; the view
        // stat is recorded afterwards.
        activity_video_video.resetPlayer()
        activity_video_video.play(item, item.progressPercent)
        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "看视频id:" + item.videoId)
    }

    override fun playItem(orderId: Int, videoId: Int) {

    }

    override fun loadItem(orderId: Int, data: CourseVideoDto) {
        // The listener is attached before the list receives the data and the starting videoId.
        activity_video_view.listener = playListener
        activity_video_view.initData(orderId, data, videoId)
        activity_video_info_name.text = data.goodsName
        activity_video_total_progress.text = "${activity_video_view.getTotalProgress()}%"
        //第一次打开显示引导视频
        if (VideoUtils.isGuide(this)) {
            activity_video_guide.visibility = View.GONE
        } else {
            activity_video_guide.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }
}
