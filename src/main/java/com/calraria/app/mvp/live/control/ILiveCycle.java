/*
 * Declares the lifecycle a playback mode must offer: setup with an activity, viewer name and
 * callback target, then login from live details, pause and resume hooks, teardown, orientation and
 * a chat view.
 */
package com.calraria.app.mvp.live.control;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.calraria.app.dto.LiveDetailDto;

public interface ILiveCycle {
    void reset();

    void init(Activity mActivity, String currentName, IController controller);

    void onResume();

    void onPause();

    void onRelease();

    void onDestroy();

    /**
     * 当前是否竖屏
     * @return
     */
    boolean isPortrait();

    View getChatRoom();

    void login(LiveDetailDto.LiveDetail liveDetail);

    void onConfigurationChanged(Configuration newConfig);
}
