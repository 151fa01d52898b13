// Stand-in for the live-video SDK's DWLive (com.bokecc.sdk.mobile.live, a vendor jar no registry
// serves): the room session of a live stream. Login answers from the login info the app gives (the
// room, user and viewer of the server's live data) on the main thread, as the vendor's callbacks
// reach the app; no stream is fetched, so the player views show nothing.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {
    /** Where the room's stream stands. */
    public enum PlayStatus { PREPARING, PLAYING }

    private static DWLive instance;

    private DWLiveLoginListener listener;
    private LoginInfo loginInfo;
    private RoomInfo roomInfo;
    private PlayStatus playStatus = PlayStatus.PREPARING;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized DWLive getInstance() {
        if (instance == null) {
            instance = new DWLive();
        }
        return instance;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    /** Logs in to the room: a room and a user are needed, else the listener hears why not. */
    public void startLogin() {
        final DWLiveLoginListener target = listener;
        final LoginInfo info = loginInfo;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (info == null || TextUtils.isEmpty(info.getRoomId())) {
                    target.onException(new DWLiveException("直播间不存在"));
                } else if (TextUtils.isEmpty(info.getUserId())) {
                    target.onException(new DWLiveException("用户不存在"));
                } else {
                    roomInfo = new RoomInfo(info.getRoomId());
                    playStatus = PlayStatus.PREPARING;
                    target.onLogin(new TemplateInfo(), new Viewer(info.getUserId(), info.getViewerName()),
                            roomInfo, new PublishInfo());
                }
            }
        });
    }

    /** The room logged in to, null before a login. */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /** Set by the player view as the stream starts and stops. */
    public void setPlayStatus(PlayStatus playStatus) {
        this.playStatus = playStatus;
    }

    /** Leaves a video call with the teacher; there is none here. */
    public void disConnectSpeak() {
    }

    /** Asks for the room's running quiz; the room has none. */
    public void getPracticeInformation() {
    }
}
