// Stand-in for the live-video demo module's LiveChatComponent (com.bokecc.livemodule.live.chat): the
// room's chat panel. The room's chat runs on the vendor's service, so the panel is an empty view.
package com.bokecc.livemodule.live.chat;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;

public class LiveChatComponent extends FrameLayout implements KeyboardHeightObserver {
    private View popView;
    private BarrageLayout barrageLayout;
    private OnChatComponentClickListener listener;

    public LiveChatComponent(Context context) {
        super(context);
    }

    public void setPopView(View popView) {
        this.popView = popView;
    }

    public void setBarrageLayout(BarrageLayout barrageLayout) {
        this.barrageLayout = barrageLayout;
    }

    public void setOnChatComponentClickListener(OnChatComponentClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
        barrageLayout = null;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
