// Stand-in for the live-video demo module's LiveQAComponent (com.bokecc.livemodule.live.qa): the room's
// questions and answers panel; rooms here have none, so it is an empty view.
package com.bokecc.livemodule.live.qa;

import android.content.Context;
import android.widget.FrameLayout;

import com.bokecc.livemodule.live.chat.KeyboardHeightObserver;

public class LiveQAComponent extends FrameLayout implements KeyboardHeightObserver {
    public LiveQAComponent(Context context) {
        super(context);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
