/*
 * Wraps a SuperPlayerView in a black RelativeLayout that adds a centred loading spinner, a
 * watermark overlay, sensor-driven switching between window and fullscreen modes, and a media
 * notification with a play/pause button. play() checks a downloaded file's presence and md5 on an
 * IO coroutine, then goes back to the main thread to build a SuperPlayerModel for playWithModel(),
 * which installs the player callbacks. Those callbacks keep lastItem's duration and progress
 * current, report them through PlayCallback and DownloadManager, and send them to the server with
 * a Tina request. The host must forward onResume, onPause and onDestroy, because they save the
 * window layout, pause or keep playing in the background, and unregister the notification
 * receiver.
 */
package com.calraria.app.mvp.video.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.RecordVideoTimeDto
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.utils.VideoUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.file
import com.calraria.architecture.extensions.md5
import com.calraria.architecture.utils.SysInfo
import com.calraria.compat.NotificationHelper
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.SuperPlayerView.OnSuperPlayerViewCallback
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The player is created and added in every constructor, so pView and loading are ready as soon as
 * the view exists; pView is added before the watermark so that the watermark draws on top.
 */
class PlayView : RelativeLayout {
    var referer: String? = null
    /**
     * When false, sensor rotation no longer changes the play mode; disableOrientation() is the
     * only method that sets it.
     */
    var isOrientation = true
    /**
     * The item now playing; it is null until play() is called and again after onEndPlay, and every
     * progress, upload and notification path does nothing while it is null.
     */
    private var lastItem: VideoItem? = null

    lateinit var loading: ProgressBar

    private fun createLoading() {
        loading = ProgressBar(context)
        loading.visibility = View.GONE

        val color = resources.getColor(R.color.colorPrimary)
        loading.indeterminateTintList = ColorStateList.valueOf(color)
        loading.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        // 50 dp square, converted to pixels with the screen density, for example 100 px at density
        // 2.0.
        val params = LayoutParams((50 * SysInfo.density).toInt(), (50 * SysInfo.density).toInt())
        params.addRule(CENTER_IN_PARENT)
        // The spinner goes inside pView rather than this layout, so it sits above the video
        // surface.
        pView.addView(loading, params)
    }

    constructor(context: Context?) : super(context) {
        this.setBackgroundColor(Color.parseColor("#000000"))
        create()
    }

    protected fun finalize() {
        unRegCtrlerBroadcast()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.setBackgroundColor(Color.parseColor("#000000"))
        create()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.setBackgroundColor(Color.parseColor("#000000"))
        create()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.setBackgroundColor(Color.parseColor("#000000"))
        create()
    }

    lateinit var pView: SuperPlayerView

    fun create() {
        pView = SuperPlayerView(context)
        createLoading()
        var params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(pView, params)
        params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(WaterMarkView(context), params)
        // Both action names end with the host context's class name, so each screen's notification
        // buttons only reach receivers registered with that screen's names.
        ACTION_SIBO_MEDIA_PLAY = "action_sibo_media_play_${context.javaClass.simpleName}"
        ACTION_SIBO_MEDIA_PAUSE = "action_sibo_media_pause_${context.javaClass.simpleName}"
        initPlay()
    }


    lateinit var orientationEventListener: OrientationEventListener

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initPlay() {
        // Maps the device angle to a play mode only while an item is loaded, the fullscreen
        // controller is not locked and orientation is enabled: 240–300 (e.g. 270) gives mode 2,
        // and 60–120 (e.g. 90) gives mode 4.
        orientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                lastItem?.let {
                    if (pView.mControllerFullScreen.mLockScreen) {
                        return
                    }

                    if (!isOrientation)
                        return
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return
                    }

                    // play modes: 1 window, 2 fullscreen, 4 reverse fullscreen
                    //横屏
                    if (fullScreenOnly) {
                        if (orientation < 300 && orientation > 240) {
                            pView.mControllerCallback.onSwitchPlayMode(2)
                        } else if (orientation > 60 && orientation < 120) {
                            pView.mControllerCallback.onSwitchPlayMode(4)
                        }
                    } else {
                        //竖屏
                        if (orientation < 300 && orientation > 240) {
                            pView.mControllerCallback.onSwitchPlayMode(2)
                        } else if (orientation > 60 && orientation < 120) {
                            pView.mControllerCallback.onSwitchPlayMode(4)
                        } else if (orientation > 340 || orientation < 20) {
                            pView.mControllerCallback.onSwitchPlayMode(1)
                        }
                    }
                }
            }
        }
        orientationEventListener.enable()
        // The fullscreen button stays hidden until onStartPlay shows it.
        hideFullscreen()
    }

    var cb: PlayCallback? = null

    /**
     * Installed again on every playWithModel call, and each call replaces the previous player
     * callback.
     */
    private fun initListener() {
        pView.setPlayerViewCallback(object : OnSuperPlayerViewCallback {
            override fun onClickSmallReturnBtn() {
                cb?.onClickSmallReturnBtn()
            }

            override fun onStartFullScreenPlay() {
                // Makes this wrapper fill its parent in fullscreen; onStopFullScreenPlay restores
                // the size that onResume saved first.
                layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                cb?.onStartFullScreenPlay()
            }

            override fun onStopFullScreenPlay() {
                // windowLayoutParam is set only by onResume, so if fullscreen ends before any
                // onResume the layout is left as it is.
                if (::windowLayoutParam.isInitialized) {
                    layoutParams = windowLayoutParam
                }

                cb?.onStopFullScreenPlay()
            }

            override fun onClickFloatCloseBtn() {
                cb?.onClickFloatCloseBtn()
            }

            override fun onStartFloatWindowPlay() {
                cb?.onStartFloatWindowPlay()
            }

            override fun onPausePlay() {
                showCtrlerPanel()

                cb?.onPausePlay()

                uploadProgress()
            }

            override fun onSeekTo(position: Int) {
                TODO("Not yet implemented")
            }

            override fun onStartPlay() {
                // Playback has started, so the fullscreen button is shown and the spinner from
                // playWithModel is hidden.
                showFullscreen()
                loading.visibility = View.GONE
                if (fullScreenOnly)
                    pView.mControllerCallback.onSwitchPlayMode(2)

                showCtrlerPanel()

                cb?.onStartPlay()

                lastItem?.let {
                    // Duration is taken from the player here; uploads and seeks before this point
                    // are skipped because totalTime is still not above zero.
                    it.totalTime = pView.duration
                }

                if ((lastItem?.totalTime ?: 0) > 0) {
                    uploadProgress()

                    // Seeking waits until the duration is known, since the target time is a
                    // percentage of totalTime.
                    seek()
                }
            }

            override fun onEndPlay() {
                //刷新进度
                onUpdateProgress()
                // Refreshes and uploads before lastItem is cleared, because both read lastItem and
                // would do nothing afterwards.
                uploadProgress()

                lastItem = null

                cb?.onEndPlay()
            }

            override fun onUpdateVideoProgress(current: Long, duration: Long?) {
                if ((duration ?: 0) <= 0)
                    return
                if (current <= 0)
                    return
                lastItem?.let {
                    it.progress = current
                    it.updateTime = System.currentTimeMillis()
                    // Progress as a whole percent, e.g. current 30000 of duration 120000 gives 25;
                    // durations of zero or less and non-positive positions return early, so this
                    // never divides by zero.
                    it.progressPercent = ((current / (duration ?: 1).toFloat()) * 100).toInt()
                }

                try {
                    // The UI and DownloadManager refresh at most once every 2 seconds; play()
                    // resets lastRefreshUI to 0, so the first valid update refreshes at once.
                    if (System.currentTimeMillis() - lastRefreshUI > 2 * 1000) {
                        lastRefreshUI = System.currentTimeMillis()
                        onUpdateProgress()
                    }

                    // Uploads at most once per timespan (480000 ms, i.e. 8 minutes);
                    // lastProgressTime is also reset to 0 by play(), so the first valid update
                    // uploads.
                    if (System.currentTimeMillis() - lastProgressTime > timespan) {
                        lastProgressTime = System.currentTimeMillis()

                        uploadProgress()
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Set in create() from the host class name and used both to build notification intents and to
     * filter the receiver.
     */
    lateinit var ACTION_SIBO_MEDIA_PLAY: String
    lateinit var ACTION_SIBO_MEDIA_PAUSE: String

    val timespan = 8 * 60 * 1000
    val videoLengthOffset = 30 * 60 * 1000

    var lastProgressTime = 0L
    var lastRefreshUI = 0L
    /**
     * The layout this view had on the first onResume, kept to restore window size after
     * fullscreen.
     */
    private lateinit var windowLayoutParam: ViewGroup.LayoutParams
    private var fullScreenOnly = false

    /**
     * A one-shot start position as a percent of duration, read by seek() once the duration is
     * known.
     */
    var seekPercent: Int? = null

    /**
     * Uses seekPercent once: it is cleared in both branches, so a later onStartPlay does not seek
     * again. For example, 40 with totalTime 120000 seeks to 48000; 100 or more is cleared without
     * seeking, and 0 or null does nothing. Returns whether a seek was issued.
     */
    private fun seek(): Boolean {
        lastItem?.let {
            seekPercent?.let { percent ->
                if (percent > 0) {
                    val time = (percent * it.totalTime / 100).toInt()
                    if (percent < 100) {
                        seekPercent = null
                        pView.mControllerCallback.onSeekTo(time)
                        return true
                    } else {
                        seekPercent = null
                    }
                }
            }
        }
        return false
    }

    private fun onUpdateProgress() {
        // Gives the host and DownloadManager the same progress values that onUpdateVideoProgress
        // wrote into lastItem.
        lastItem?.let { cb?.onUpdateVideoProgress(it.progress, it.totalTime) }
        lastItem?.let { DownloadManager.updateProgress(it) }
    }

    fun disableOrientation() {
        isOrientation = false
    }

    //只有全屏模式
    fun isFullScreenOnly() = fullScreenOnly

    fun setFullScreenOnly() {
        fullScreenOnly = true
    }

    /**
     * Shows the spinner until onStartPlay hides it; the play statistic is recorded only when
     * referer is non-empty.
     */
    fun playWithModel(model: SuperPlayerModel, seekPercent: Int? = null) {
        loading.visibility = View.VISIBLE
        initListener()
        pView.playWithModel(model)
        this.seekPercent = seekPercent
        if (!TextUtils.isEmpty(referer)) {
            UdidManager.stat(context!!, UdidManager.CLICK_GOODS_TRIAL_VIDEO) {
                mutableMapOf(UdidManager.ATTRIBUTE_REFERER to referer!!)
            }
        }
    }

    fun play(item: VideoItem, seekPercent: Int? = null) {
        // Before switching, the previous item's position is uploaded if its duration was known and
        // it had not reached 100 percent.
        lastItem?.let {
            if (it.totalTime > 0) {
                if (it.progressPercent < 100) {
                    uploadProgress()
                }
            }
        }
        lastItem = item
        lastProgressTime = 0
        lastRefreshUI = 0
        // Cleared here; realPlay then passes the caller's value to playWithModel, which stores it
        // for seek().
        this.seekPercent = null

        // File checks and md5 hashing run off the main thread; every UI step is posted back with
        // runMainThread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (item.completed == 1) {
                    val file = item.fullPathAndName().file()
                    if (file.exists()) {
                        // A stored md5 that differs from the file's hash (compared ignoring case)
                        // ends playback through onEndPlay and shows a toast; an empty stored md5
                        // skips the check.
                        if (!TextUtils.isEmpty(item.md5) && !item.md5.equals(file.md5(), true)) {
                            runMainThread {
                                cb?.onEndPlay()
                                Toast.makeText(context, "文件已损坏, 请重新下载", Toast.LENGTH_SHORT).show()
                            }
                            return@launch
                        }

                        // If the player already holds this local path, the call returns without
                        // reloading, so the current position is kept.
                        pView.currentModel?.let {
                            if (it.url == (if (item.completed == 1) item.fullPathAndName() else item.videoUrl)) {
                                return@launch
                            }
                        }

                        realPlay(item, seekPercent)
                    } else {
                        runMainThread {
                            Toast.makeText(context, "未找到文件, 请重新下载", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    realPlay(item, seekPercent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts to a new main-looper Handler each call, so the block runs later even when it is called
     * from the main thread.
     */
    private fun runMainThread(run: () -> Unit = {}) {
        Handler(Looper.getMainLooper()).post {
            run()
        }
    }

    /**
     * Completed downloads play from the local path and anything else from videoUrl; the model is
     * built on the main thread because playWithModel touches views.
     */
    private fun realPlay(item: VideoItem, seekPercent: Int? = null) {
        runMainThread {
            val model = SuperPlayerModel()
            model.title = item.videoName
            model.url = if (item.completed == 1) item.fullPathAndName() else item.videoUrl
            playWithModel(model, seekPercent)
        }
    }

    abstract class PlayCallback {
        abstract fun onPausePlay()
        abstract fun onStartFullScreenPlay()
        abstract fun onStopFullScreenPlay()
        abstract fun onClickSmallReturnBtn()
        abstract fun onStartFloatWindowPlay()
        abstract fun onClickFloatCloseBtn()
        abstract fun onStartPlay()
        /**
         * The only optional callback; every other member must be implemented.
         */
        open fun onUpdateVideoProgress(current: Long, duration: Long) {}
        abstract fun onEndPlay()
    }

    fun onResume() {
        // Captures the window layout only once, before any fullscreen change can replace it.
        if (!::windowLayoutParam.isInitialized)
            windowLayoutParam = layoutParams
        // play state 1: playing; play mode 3: float window, 1: window
        if (pView.playState == 1) {
            pView.onResume()
            if (pView.playMode == 3) {
                // A playing float window is brought back into window mode when the host resumes.
                pView.requestPlayMode(1)
            }
        }

        // In fullscreen modes the system bars are hidden again; on API 19 and above, immersive
        // sticky keeps them hidden after a swipe.
        if (pView.playMode == 2 || pView.playMode == 4) {
            val decoderView = (context as Activity).window.decorView ?: return
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decoderView.systemUiVisibility = View.GONE
            } else if (Build.VERSION.SDK_INT >= 19) {
                val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decoderView.systemUiVisibility = uiOptions
            }
        }
        showCtrlerPanel()
    }

    fun forcePause() {
        pView.onPause()
    }

    fun onPause() {
        // A float window, or a setting that allows background play, keeps the video running while
        // the host is paused.
        if (pView.playMode != 3) {
            if (!VideoUtils.isBackgroundPlay(context)) {
                pView.onPause()
            }
        }
    }

    fun onForcePause() {
        // Pauses even when background play is enabled; only the float window is left running.
        if (pView.playMode != 3) {
            pView.onPause()
        }
    }

    fun onDestroy() {
        // Uploads before release so the final position is sent while lastItem still holds it.
        uploadProgress()
        pView.release()
        // A float window keeps its player state; other modes are fully reset.
        if (pView.playMode != 3) {
            pView.resetPlayer()
        }
        if (::orientationEventListener.isInitialized) {
            orientationEventListener.disable()
        }
        VideoUtils.hidePlayCtrler(context)

        unRegCtrlerBroadcast()
    }

    fun isPlaying() = pView.playState == 1

    fun release() {
        pView.release()
    }

    fun resetPlayer() {
        pView.resetPlayer()
    }

    fun isWindowScreen() = pView.playMode == 1

    fun forceFullScreen() {
        pView.mControllerCallback.onSwitchPlayMode(2)
    }

    fun forceWindowScreen() {
        pView.mControllerCallback.onSwitchPlayMode(1)
    }

    fun setPlayCallback(callback: PlayCallback) {
        cb = callback
    }

    fun hideFullscreen() {
        pView.hideFullScreenBtn()
    }

    fun showFullscreen() {
        pView.showFullScreenBtn()
    }

    private fun showCtrlerPanel() {
        // The notification panel is used only when background play is enabled and an item is
        // loaded.
        if (VideoUtils.isBackgroundPlay(context) && lastItem != null) {
            updatePlayCtrlPanel(isPlaying())
        }
    }

    /**
     * fromBR marks updates that come from the notification's own buttons; these skip loading the
     * cover image. The receiver is registered again with each update, and failures are only
     * logged.
     */
    private fun updatePlayCtrlPanel(isPlaying: Boolean, fromBR: Boolean = false) {
        lastItem?.let {
            showPlayCtrlPanel(context, it.goodsImg, it.videoName, isPlaying, fromBR)
            regCtrlerBroadcast()
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each action pauses or resumes the player and then rebuilds the panel so its button
            // shows the new state.
            if (intent.action.equals(ACTION_SIBO_MEDIA_PLAY, true)) {
                pView.onResume()
                updatePlayCtrlPanel(true, true)
            }

            if (intent.action.equals(ACTION_SIBO_MEDIA_PAUSE, true)) {
                pView.onPause()
                updatePlayCtrlPanel(false, true)
            }
        }
    }

    private fun regCtrlerBroadcast() {
        try {
            val filter = IntentFilter()
            filter.addAction(ACTION_SIBO_MEDIA_PLAY)
            filter.addAction(ACTION_SIBO_MEDIA_PAUSE)
            context.registerReceiver(broadcastReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unRegCtrlerBroadcast() {
        try {
            // Unregistering a receiver that is not registered throws; the exception is caught and
            // only logged.
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPlayCtrlPanel(context: Context, url: String, title: String, isPlay: Boolean, fromBR: Boolean = false) {
        if (fromBR) {
            createPlayCtrlPanel(context, null, title, isPlay)
        } else {
            (context as? Activity)?.let {
                // A destroyed activity is skipped before Glide is bound to it, so no panel is
                // shown.
                if (it.isDestroyed) {
                    return
                }
            }
            Glide.with(context).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
                // If the image fails to load, returning false builds no panel at all.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The panel is built only once the cover bitmap is ready; returning true tells
                    // Glide the result was handled.
                    createPlayCtrlPanel(context, resource, title, isPlay)
                    return true
                }

            }).submit()
        }
    }

    private fun createPlayCtrlPanel(context: Context, resource: Bitmap?, title: String, isPlay: Boolean) {
        val customView = RemoteViews(context.packageName, R.layout.notification_play)
        customView.setTextViewText(R.id.notification_play_title, title)
        resource?.let {
            customView.setImageViewBitmap(R.id.notification_play_img, it)
        }
        when {
            // While playing, the button shows pause and sends the pause action (command 1);
            // otherwise it shows play and sends the play action (command 0).
            isPlay -> {
                customView.setImageViewResource(R.id.notification_play_play, R.mipmap.ic_pause_black)
                customView.setOnClickPendingIntent(R.id.notification_play_play, sendBoardcast(context, 1))
            }
            else -> {
                customView.setImageViewResource(R.id.notification_play_play, R.mipmap.ic_play_black)
                customView.setOnClickPendingIntent(R.id.notification_play_play, sendBoardcast(context, 0))
            }
        }

        NotificationHelper.showPlay(context, R.mipmap.ic_push_logo, title, customView)
    }

    private fun startApp(context: Context): PendingIntent {
        val launchIntent = Intent()
        launchIntent.setPackage(context.packageName)
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT)
    }


    private fun sendBoardcast(context: Context, command: Int): PendingIntent {
        val intent = when (command) {
            0 -> ACTION_SIBO_MEDIA_PLAY
            1 -> ACTION_SIBO_MEDIA_PAUSE
            else -> ""
        }

        // Request code 0 with FLAG_CANCEL_CURRENT cancels the previous broadcast PendingIntent
        // each time the panel is rebuilt.
        return PendingIntent.getBroadcast(context, 0, Intent(intent), PendingIntent.FLAG_CANCEL_CURRENT)
    }

    fun getCurrentVideo(): VideoItem? {
        return lastItem
    }

    private fun uploadProgress() {
        lastItem?.let {
            //上传进度
            if (it.orderId > 0 && it.videoId > 0 && it.totalTime > 0) {
                Tina.build().call(RecordVideoTimeDto.Request(
                        it.orderId, it.videoId, it.progress, it.progressPercent))
                        .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                            override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                            }

                            override fun onFail(ex: TinaException) {
                            }
                        }).request()
            }
        }
    }
}
