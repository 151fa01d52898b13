// Stand-in for the video player demo module's SuperPlayerView (com.tencent.liteav.demo.play, demo
// source no registry serves). No video is decoded and nothing is drawn: the view keeps the model,
// the play state, the play mode and the position, and plays on a clock. While playing, the
// position moves on one second each second and the callback hears the progress, then the end.
// The length is read from a local file's metadata where the platform can, else DEFAULT_DURATION.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;
    public static final int PLAYMODE_REVERSE_FULLSCREEN = 4;

    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;

    /** The length of a video whose length can't be read, in ms. */
    public static final long DEFAULT_DURATION = 60_000L;
    private static final long TICK = 1000L;

    /** Callbacks to the app. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onStartPlay();

        void onPausePlay();

        void onEndPlay();

        void onSeekTo(int position);

        void onUpdateVideoProgress(long current, Long duration);
    }

    /** What the player's controls ask of it: another play mode, another position. */
    public interface ControllerCallback {
        void onSwitchPlayMode(int playMode);

        void onSeekTo(int position);
    }

    /** The full-screen controls; the lock keeps the screen from turning. */
    public static class FullScreenController {
        public boolean mLockScreen;
    }

    public final ControllerCallback mControllerCallback = new ControllerCallback() {
        @Override
        public void onSwitchPlayMode(int playMode) {
            requestPlayMode(playMode);
        }

        @Override
        public void onSeekTo(int position) {
            SuperPlayerView.this.position = Math.max(0, Math.min(position, duration));
        }
    };
    public final FullScreenController mControllerFullScreen = new FullScreenController();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel currentModel;
    private int playMode = PLAYMODE_WINDOW;
    private int playState = PLAYSTATE_END;
    private long duration;
    private long position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playState != PLAYSTATE_PLAYING) {
                return;
            }
            position = Math.min(position + TICK, duration);
            if (callback != null) {
                callback.onUpdateVideoProgress(position, duration);
            }
            if (position >= duration) {
                playState = PLAYSTATE_END;
                if (callback != null) {
                    callback.onEndPlay();
                }
            } else {
                handler.postDelayed(this, TICK);
            }
        }
    };

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /** Plays the model from the start; the callback hears the start on the next turn of the loop. */
    public void playWithModel(SuperPlayerModel model) {
        handler.removeCallbacks(tick);
        currentModel = model;
        position = 0;
        duration = lengthOf(model == null ? null : model.url);
        playState = PLAYSTATE_PLAYING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playState == PLAYSTATE_PLAYING && callback != null) {
                    callback.onStartPlay();
                }
                handler.postDelayed(tick, TICK);
            }
        });
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) {
            playState = PLAYSTATE_PLAYING;
            handler.postDelayed(tick, TICK);
        }
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            playState = PLAYSTATE_PAUSE;
            handler.removeCallbacks(tick);
            if (callback != null) {
                callback.onPausePlay();
            }
        }
    }

    /** Stops playing; the model stays. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (playState == PLAYSTATE_PLAYING) {
            playState = PLAYSTATE_PAUSE;
        }
    }

    /** Stops and forgets what played. */
    public void resetPlayer() {
        handler.removeCallbacksAndMessages(null);
        currentModel = null;
        position = 0;
        duration = 0;
        playState = PLAYSTATE_END;
    }

    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        int old = playMode;
        playMode = mode;
        if (callback == null) {
            return;
        }
        boolean wasFull = old == PLAYMODE_FULLSCREEN || old == PLAYMODE_REVERSE_FULLSCREEN;
        boolean isFull = mode == PLAYMODE_FULLSCREEN || mode == PLAYMODE_REVERSE_FULLSCREEN;
        if (isFull && !wasFull) {
            callback.onStartFullScreenPlay();
        } else if (!isFull && wasFull) {
            callback.onStopFullScreenPlay();
        }
        if (mode == PLAYMODE_FLOAT) {
            callback.onStartFloatWindowPlay();
        }
    }

    public void showFullScreenBtn() {
    }

    public void hideFullScreenBtn() {
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    /** The length of what plays, in ms. */
    public long getDuration() {
        return duration;
    }

    /** Where it plays, in ms. */
    public long getPosition() {
        return position;
    }

    public SuperPlayerModel getCurrentModel() {
        return currentModel;
    }

    private static long lengthOf(String url) {
        if (url != null && url.startsWith("/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null && Long.parseLong(ms) > 0) {
                    return Long.parseLong(ms);
                }
            } catch (RuntimeException unreadable) {
                // not a file the platform can read: the default length
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return DEFAULT_DURATION;
    }
}
