// Stand-in for the live-video demo module's BarrageLayout (com.bokecc.livemodule.live.chat.barrage):
// chat messages flying over the video; it keeps whether it runs and draws nothing.
package com.bokecc.livemodule.live.chat.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BarrageLayout extends FrameLayout {
    private boolean running;

    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
