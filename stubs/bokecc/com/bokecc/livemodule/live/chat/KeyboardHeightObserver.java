// Stand-in for the live-video demo module (com.bokecc.livemodule.live.chat): a view that moves with
// the soft keyboard.
package com.bokecc.livemodule.live.chat;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
