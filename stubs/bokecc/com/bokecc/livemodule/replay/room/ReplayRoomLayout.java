// Stand-in for the live-video demo module's ReplayRoomLayout (com.bokecc.livemodule.replay.room):
// the controls over a replay (seek bar, full screen, video/document switch). It keeps their state
// and hands seeks to the seek listener.
package com.bokecc.livemodule.replay.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.replay.video.ReplayVideoView;

public class ReplayRoomLayout extends FrameLayout {
    /** Callbacks of the replay's controls. */
    public interface ReplayRoomStatusListener {
        void switchVideoDoc(LiveRoomLayout.State state);

        void seek(int max, int curSeek, float dx, boolean isRight, float duration);

        void onClickDocScaleType(int scaleType);

        void closeRoom();

        void fullScreen();
    }

    /** Told where the replay was sought to. */
    public interface SeekListener {
        void onBackSeek(long position);
    }

    public LiveRoomLayout.State viewState = LiveRoomLayout.State.VIDEO;
    public SeekBar mPlaySeekBar;
    private LiveRoomLayout.State switchText = LiveRoomLayout.State.DOC;
    private ReplayRoomStatusListener listener;
    private SeekListener seekListener;
    private ReplayVideoView videoView;

    public ReplayRoomLayout(Context context) {
        this(context, null);
    }

    public ReplayRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlaySeekBar = new SeekBar(context);
        mPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekListener != null) {
                    seekListener.onBackSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(mPlaySeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));
    }

    public void setVideoDocSwitchText(LiveRoomLayout.State state) {
        this.switchText = state;
    }

    public void setReplayRoomStatusListener(ReplayRoomStatusListener listener) {
        this.listener = listener;
    }

    public void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setVideoView(ReplayVideoView videoView) {
        this.videoView = videoView;
    }

    public void setProgress(int progress) {
        mPlaySeekBar.setProgress(progress);
    }

    public int getProgress() {
        return mPlaySeekBar.getProgress();
    }

    public void quitFullScreen() {
    }

    public void release() {
        listener = null;
        seekListener = null;
        videoView = null;
    }
}
