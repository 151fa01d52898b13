// Stand-in for the live-video demo module's ReplayQAComponent (com.bokecc.livemodule.replay.qa): the room's
// questions and answers panel; rooms here have none, so it is an empty view.
package com.bokecc.livemodule.replay.qa;

import android.content.Context;
import android.widget.FrameLayout;

import com.bokecc.livemodule.live.chat.KeyboardHeightObserver;

public class ReplayQAComponent extends FrameLayout implements KeyboardHeightObserver {
    public ReplayQAComponent(Context context) {
        super(context);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
