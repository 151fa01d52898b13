/*
 * Picks and drives a playback lifecycle from a live detail's status and passes itself as the
 * callback target, so subclasses supply the IController hooks. For status 4 it keeps or creates a
 * LivePlay, and for status 6 a LiveReplay. The previous lifecycle is released only when the type
 * changes; then the current one is initialised and logged in.
 */
package com.calraria.app.mvp.live.control;

import android.app.Activity;

import com.calraria.app.dto.LiveDetailDto;

/**
 * 用于控制直播的初始化
 */
public abstract class LivePlayController implements IController {

    private IController iController;
    private ILiveCycle liveCycle;
    /**
     * A cycle of the same type is reused and run through init and login again without release. Any
     * status other than 4 or 6 returns at once and leaves the current cycle untouched.
     */
    public void init(Activity mActivity, LiveDetailDto.LiveDetail liveDetail, String currentName) {
        int status = liveDetail.getStatus();
        ILiveCycle liveCycle;
        switch (status) {
            case 4:  // 正在直播
                if(!(this.liveCycle instanceof LivePlay)) {
                    release();
                    this.liveCycle = new LivePlay();
                }
                liveCycle = this.liveCycle;
                break;
            case 6: // 结束直播（直播回放）
                if(!(this.liveCycle instanceof LiveReplay)) {
                    release();
                    this.liveCycle = new LiveReplay();
                }
                liveCycle = this.liveCycle;
                break;
            default:
                return;
        }
        liveCycle.init(mActivity, currentName, this);
        liveCycle.login(liveDetail);
    }

    public ILiveCycle getLiveCycle() {
        return liveCycle;
    }

    /**
     * Calls onRelease, then onPause, then onDestroy. The field is not cleared, so a later init of
     * the other type calls these again on the same object.
     */
    public void release() {
        if(liveCycle != null) {
            liveCycle.onRelease();
            liveCycle.onPause();
            liveCycle.onDestroy();
        }
    }

    /**
     * Delegates to the current cycle, so an init with status 4 or 6 must have run first.
     */
    public boolean isPortrait() {
        return liveCycle.isPortrait();
    }
}
