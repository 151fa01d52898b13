// Stand-in for the live-video demo module's RTCVideoLayout (com.bokecc.livemodule.live.morefunction.rtc):
// the video-call picture; there are no calls here, so it draws nothing.
package com.bokecc.livemodule.live.morefunction.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RTCVideoLayout extends FrameLayout {
    public RTCVideoLayout(Context context) {
        super(context);
    }

    public RTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
        removeAllViews();
    }
}
