package com.calraria.app.mvp.live.control;

import android.view.View;

/**
 * Callbacks a playback session sends back to its host. LivePlayController passes itself to
 * ILiveCycle.init as this callback.
 */
public interface IController {
    /**
     * 屏幕放生变化
     * @param screenType  1 竖  2 横
     */
    void onScreenChange(int screenType);

    /**
     * 直播开流
     */
    void onLiveStart();

    /**
     * 直播登录成功
     */
    void onLiveLoginSuccess();

    /**
     * 直播登录失败
     * @param message
     */
    void onLiveLoginFail(String message);

    /**
     * 直播未开始，等待中
     */
    void onLiveUnStart();

    /**
     * 直播结束
     */
    void onLiveEnd();

    void initChatRoom(View view);

    void closeRoom(String msg);

    void onKickOut();
}
