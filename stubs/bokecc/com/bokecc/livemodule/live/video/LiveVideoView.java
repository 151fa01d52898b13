// Stand-in for the live-video demo module's LiveVideoView (com.bokecc.livemodule.live.video): the
// live stream's player. No stream is decoded, so it shows nothing; starting and stopping set the
// room's play status and tell the callback on the main thread, as the vendor's player does.
package com.bokecc.livemodule.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bokecc.sdk.mobile.live.DWLive;

public class LiveVideoView extends FrameLayout {
    /** Told when the stream starts, and when it ends (true when it ended abnormally). */
    public interface OnStreamCallback {
        void onStreamStart();

        void onStreamEnd(boolean isException);
    }

    private OnStreamCallback callback;
    private boolean playing;

    public LiveVideoView(Context context) {
        super(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStreamCallback(OnStreamCallback callback) {
        this.callback = callback;
    }

    public void start() {
        if (playing) {
            return;
        }
        playing = true;
        DWLive.getInstance().setPlayStatus(DWLive.PlayStatus.PLAYING);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && playing) {
                    callback.onStreamStart();
                }
            }
        });
    }

    public void stop() {
        playing = false;
        DWLive.getInstance().setPlayStatus(DWLive.PlayStatus.PREPARING);
    }

    public void destroy() {
        stop();
        callback = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
