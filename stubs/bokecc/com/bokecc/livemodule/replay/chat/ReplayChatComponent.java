// Stand-in for the live-video demo module's ReplayChatComponent (com.bokecc.livemodule.replay.chat):
// the recorded chat, which follows the replay's seeks. The chat lives on the vendor's service, so
// the panel is an empty view that keeps the last position sought.
package com.bokecc.livemodule.replay.chat;

import android.content.Context;
import android.widget.FrameLayout;

import com.bokecc.livemodule.live.chat.OnChatComponentClickListener;
import com.bokecc.livemodule.replay.room.ReplayRoomLayout;

public class ReplayChatComponent extends FrameLayout implements ReplayRoomLayout.SeekListener {
    private OnChatComponentClickListener listener;
    private long position;

    public ReplayChatComponent(Context context) {
        super(context);
    }

    public void setOnChatComponentClickListener(OnChatComponentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackSeek(long position) {
        this.position = position;
    }

    public void release() {
        listener = null;
    }
}
