// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live.replay): the replay's player, which
// keeps the position it is sent to.
package com.bokecc.sdk.mobile.live.replay;

public class DWReplayPlayer {
    private long position;

    public void seekTo(long position) {
        this.position = Math.max(0, position);
    }

    public long getCurrentPosition() {
        return position;
    }
}
