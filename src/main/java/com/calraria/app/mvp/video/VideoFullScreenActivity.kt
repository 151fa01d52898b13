/*
 * Looks up a finished download by the id that open4Local passes in and plays it in a
 * full-screen-only PlayView, starting at its saved progress. The screen closes at once when the
 * download is missing or unfinished. The player's pause, resume and teardown follow the activity's
 * own lifecycle.
 */
package com.calraria.app.mvp.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calraria.app.R
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.view.PlayView
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

/**
 * Plays a downloaded video full screen, from where it was left; the progress goes back to the
 * download's record as it plays.
 */
class VideoFullScreenActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    lateinit var playView: PlayView

    /** The download played, null when it is not (or no longer) downloaded. */
    var item: VideoItem? = null

    override fun getLayoutId(): Int = R.layout.activity_video_full_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playView = findViewById(R.id.activity_video_full_screen_video)
        val videoId = intent.getIntExtra("videoId", -1)
        // Only a record with completed == 1 is played; a download still in progress counts as
        // absent, like an unknown id.
        item = DownloadManager.getVideoByVideoId(videoId)?.takeIf { it.completed == 1 }
        val video = item
        if (video == null) {
            toast("视频不存在, 请重新下载")
            finish()
            return
        }
        playView.setFullScreenOnly()
        // Only the small return button acts, closing the screen; the other callbacks are left
        // empty.
        playView.setPlayCallback(object : PlayView.PlayCallback() {
            override fun onPausePlay() {}
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onClickSmallReturnBtn() {
                finish()
            }

            override fun onStartFloatWindowPlay() {}
            override fun onClickFloatCloseBtn() {}
            override fun onStartPlay() {}
            override fun onEndPlay() {}
        })
        playView.play(video, video.progressPercent)
    }

    override fun onResume() {
        super.onResume()
        playView.onResume()
    }

    override fun onPause() {
        // Playback stops whenever the screen leaves the foreground; onResume hands control back to
        // the player.
        playView.onForcePause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // playView is assigned only after super.onCreate returns, so the check keeps teardown from
        // touching an unassigned lateinit.
        if (this::playView.isInitialized) {
            playView.onDestroy()
        }
    }

    companion object {
        fun open4Local(context: Context, videoId: Int) {
            val intent = Intent(context, VideoFullScreenActivity::class.java)
            intent.putExtra("videoId", videoId)
            context.startActivity(intent)
        }
    }
}
