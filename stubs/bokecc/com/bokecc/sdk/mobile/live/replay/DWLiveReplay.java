// Stand-in for the live-video SDK's replay session (com.bokecc.sdk.mobile.live.replay): login to a
// recorded live answers from the login info (room, live and record of the server's live data), on
// the main thread; nothing is fetched.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {
    private static DWLiveReplay instance;

    private DWLiveReplayLoginListener listener;
    private ReplayLoginInfo loginInfo;
    private RoomInfo roomInfo;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized DWLiveReplay getInstance() {
        if (instance == null) {
            instance = new DWLiveReplay();
        }
        return instance;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    /** A room and a record are needed, else the listener hears why not. */
    public void startLogin() {
        final DWLiveReplayLoginListener target = listener;
        final ReplayLoginInfo info = loginInfo;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (info == null || TextUtils.isEmpty(info.getRoomId())) {
                    target.onException(new DWLiveException("直播间不存在"));
                } else if (TextUtils.isEmpty(info.getRecordId())) {
                    target.onException(new DWLiveException("回放不存在"));
                } else {
                    roomInfo = new RoomInfo(info.getRoomId());
                    target.onLogin(new TemplateInfo(), null);
                }
            }
        });
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
