// Stand-in for the live-video demo module's DWReplayCoreHandler (com.bokecc.livemodule.replay): what
// a replay offers (its chat, no document) and its player.
package com.bokecc.livemodule.replay;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

public class DWReplayCoreHandler {
    private static DWReplayCoreHandler instance;
    private final DWReplayPlayer player = new DWReplayPlayer();

    public static synchronized DWReplayCoreHandler getInstance() {
        if (instance == null) {
            instance = new DWReplayCoreHandler();
        }
        return instance;
    }

    public boolean hasChatView() {
        return true;
    }

    public boolean hasPdfView() {
        return false;
    }

    public DWReplayPlayer getPlayer() {
        return player;
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }
}
