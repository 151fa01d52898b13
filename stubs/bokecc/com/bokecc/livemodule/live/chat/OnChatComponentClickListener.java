// Stand-in for the live-video demo module (com.bokecc.livemodule.live.chat): a click in the chat.
package com.bokecc.livemodule.live.chat;

import android.os.Bundle;

public interface OnChatComponentClickListener {
    void onClickChatComponent(Bundle bundle);
}
