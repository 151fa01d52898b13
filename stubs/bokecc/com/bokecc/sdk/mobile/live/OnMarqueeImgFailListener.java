// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): told when a marquee image fails.
package com.bokecc.sdk.mobile.live;

public interface OnMarqueeImgFailListener {
    void onLoadMarqueeImgFail();
}
