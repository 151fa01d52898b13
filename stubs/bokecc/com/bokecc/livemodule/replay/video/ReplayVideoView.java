// Stand-in for the live-video demo module's ReplayVideoView (com.bokecc.livemodule.replay.video):
// the replay's player. Nothing is decoded, so it shows nothing; it keeps whether it plays.
package com.bokecc.livemodule.replay.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ReplayVideoView extends FrameLayout {
    private boolean playing;

    public ReplayVideoView(Context context) {
        super(context);
    }

    public ReplayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void onPause() {
        playing = false;
    }

    public void destroy() {
        playing = false;
        removeAllViews();
    }

    public boolean isPlaying() {
        return playing;
    }
}
