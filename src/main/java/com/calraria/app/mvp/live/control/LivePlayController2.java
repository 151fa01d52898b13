/*
 * Runs a live or replay session through the bokecc SDK singletons. init looks up the player views,
 * and login then picks a mode from the status, wires room listeners and starts the SDK login.
 * Login success sets isInited and calls the abstract hooks that a subclass implements, and play,
 * start, stop and destory act on the view for the current mode. Calls must go init, then login,
 * then play, because login uses the views found in init and play does nothing until login
 * succeeds. Full-screen requests from the room layouts switch orientation and system UI, and
 * onScreenChange reports the result.
 */
package com.calraria.app.mvp.live.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bokecc.livemodule.live.DWLiveCoreHandler;
import com.bokecc.livemodule.live.chat.LiveChatComponent;
import com.bokecc.livemodule.live.chat.OnChatComponentClickListener;
import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.morefunction.rtc.RTCVideoLayout;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.bokecc.livemodule.replay.DWReplayCoreHandler;
import com.bokecc.livemodule.replay.chat.ReplayChatComponent;
import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.bokecc.livemodule.replay.video.ReplayVideoView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.widget.MarqueeView;
import com.calraria.app.R;
import com.calraria.app.dto.LiveDetailDto;

public abstract class LivePlayController2{
    /**
     * Chooses the live view over the replay view in start, play, stop and destory. It is set true
     * by a status 4 login and cleared by a replay login or by the end of a live stream.
     */
    private boolean isLive = false;

    private String currentName = null;
    private LiveDetailDto.LiveDetail liveDetail = null;
    /**
     * Set only by the two login success callbacks. Nothing here sets it back to false, so after
     * one successful login it stays true for this instance.
     */
    private boolean isInited = false;
    private Activity context;
    private LiveRoomLayout live_room_layout;
    private ReplayRoomLayout replay_room_layout;
    private RelativeLayout rl_pc_live_top_layout;
    private RelativeLayout rl_pc_replay_top_layout;
    private RelativeLayout video_root, rl_video_container, rl_replay_video_container;
    private LiveVideoView live_video_view;
    private ReplayVideoView replay_video_view;
    private RTCVideoLayout live_rtc_view;
    private MarqueeView marquee_view, replay_marquee_view;
    private BarrageLayout live_barrage;

    /**
     * These four fields alias the views found in init, and every playback and login call goes
     * through them.
     */
    private LiveRoomLayout live_detail_live_video_container;
    private LiveVideoView live_detail_live_video;
    private ReplayRoomLayout live_detail_replay_video_container;
    private ReplayVideoView live_detail_replay_video;

    /**
     * Each view group is looked up only while its top layout field is still null. A later init
     * with a different root view keeps the first lookups, but both top bars are hidden on every
     * call.
     */
    public void init(Activity context, View view, String currentName) {
        this.context = context;
        this.currentName = currentName;

        if(rl_pc_live_top_layout == null) {
            rl_pc_live_top_layout = view.findViewById(R.id.rl_pc_live_top_layout);
            video_root = view.findViewById(R.id.video_root);
            rl_video_container = view.findViewById(R.id.rl_video_container);
            live_video_view = view.findViewById(R.id.live_video_view);
            live_rtc_view = view.findViewById(R.id.live_rtc_view);
            marquee_view = view.findViewById(R.id.marquee_view);
            live_barrage = view.findViewById(R.id.live_barrage);
            live_room_layout = view.findViewById(R.id.live_room_layout);
            live_detail_live_video = live_video_view;
            live_detail_live_video_container = live_room_layout;
        }
        if(rl_pc_replay_top_layout == null) {
            rl_pc_replay_top_layout = view.findViewById(R.id.rl_pc_replay_top_layout);
            replay_video_view = view.findViewById(R.id.replay_video_view);
            replay_room_layout = view.findViewById(R.id.replay_room_layout);
            live_detail_replay_video = replay_video_view;
            live_detail_replay_video_container = replay_room_layout;
        }
        rl_pc_live_top_layout.setVisibility(View.GONE);
        rl_pc_replay_top_layout.setVisibility(View.GONE);
    }

    /**
     * Listeners are attached to the room before the SDK login starts. Any status other than 4 or 6
     * starts no login and leaves isLive and the views as they were.
     */
    public void login(LiveDetailDto.LiveDetail liveDetail) {
        this.liveDetail = liveDetail;
        int status = liveDetail.getStatus();
        switch (status) {
            case 4:  // 正在直播
                initLiveRoom();
                loginLive();
                isLive = true;
                break;
            case 6: // 结束直播（直播回放）
                initReplayRoom();
                loginReplay();
                isLive = false;
                break;
        }
    }

    /**
     * Reads only the live SDK's status, which is why play skips this check in replay mode.
     */
    public boolean isPlaying() {
        DWLive.PlayStatus playStatus = DWLive.getInstance().getPlayStatus();
        return playStatus == DWLive.PlayStatus.PLAYING;
    }

    public boolean isInited() {
        return isInited;
    }

    /**
     * Unlike play, this does not check isInited. isLive is read when the runnable runs 500 ms
     * later, not when start is called.
     */
    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // 开始播放
                if(isLive) {
                    live_detail_live_video.start();
                } else {
                    live_detail_replay_video.start();
                }
            }
        }, 500);
    }

    /**
     * Starts only after login succeeded. In live mode DWLive must also report PLAYING; replay
     * restarts without that check.
     */
    public void play() {
        // Posting to the main looper keeps view calls on the UI thread; isLive and isInited are
        // read when the runnable runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(isInited() && (!isLive || isPlaying())) {
                    // 开始播放
                    if(isLive) {
                        live_detail_live_video.start();
                    } else {
                        live_detail_replay_video.start();
                    }
                }
            }
        });
    }

    /**
     * A live stream is stopped, while a replay is only paused. The null checks let this run before
     * init has found the views.
     */
    public void stop() {
        if(isLive) {
            if(live_detail_live_video != null) {
                live_detail_live_video.stop();
            }
        } else {
            if(live_detail_replay_video != null) {
                live_detail_replay_video.pause();
            }
        }
    }

    /**
     * The live view is torn down whenever present; replay objects only in replay mode. Live: stop,
     * then destroy. Replay: destroy the view, then release its container.
     */
    public void destory() {
        if (live_detail_live_video != null) {
            live_detail_live_video.stop();
            live_detail_live_video.destroy();
        }
        if(!isLive) {
            if(live_detail_replay_video != null) {
                live_detail_replay_video.destroy();
                live_detail_replay_video_container.release();
            }
        }
    }

    /**
     * Room id and CC user id come from the stored detail, and the viewer name from init. isInited
     * is set before onLiveLoginSuccess so that a hook calling play sees the session as ready.
     */
    private void loginLive() {
        live_detail_live_video.setVisibility(View.VISIBLE);
        live_detail_live_video_container.setVisibility(View.VISIBLE);
        LoginInfo loginInfo = new LoginInfo();
        LiveDetailDto.LiveDetail bean = liveDetail;
        loginInfo.setRoomId(bean.getRoomId());   // 直播间ID
        loginInfo.setUserId(bean.getCcUserId()); // 用户ID
        loginInfo.setViewerName(currentName); // 观看直播的用户名
        // The listener and login info are registered here, before startLogin below sends the
        // request.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                isInited = true;
                onLiveLoginSuccess();
            }

            @Override
            public void onException(DWLiveException e) {
                onLiveLoginFail(e.getMessage());
            }
        }, loginInfo);
        // 开始登录
        DWLive.getInstance().startLogin();
    }

    /**
     * onStreamEnd(true) reports onLiveEnd and false reports onLiveUnStart, and both clear isLive.
     * For example, after the stream ends with true, a later play or stop acts on the replay view
     * branch.
     */
    private void initLiveRoom() {
        live_detail_live_video.setOnStreamCallback(new LiveVideoView.OnStreamCallback() {
            @Override
            public void onStreamEnd(boolean reason) {
                isLive = false;
                if (reason) {
                    onLiveEnd();
                } else {
                    onLiveUnStart();
                }
            }

            @Override
            public void onStreamStart() {
                // 开流
                onLiveStart();
            }
        });

        live_detail_live_video_container.setLiveRoomStatusListener(liveRoomStatusListener);
    }

    /**
     * Room events reach the UI thread through runOnUiThread. Close asks before leaving in portrait
     * and only leaves full screen in landscape, and a kick-out shows a toast before onKickOut.
     */
    LiveRoomLayout.LiveRoomStatusListener liveRoomStatusListener = new LiveRoomLayout.LiveRoomStatusListener() {
        @Override
        public void closeRoom() {
            // 关课
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In portrait the subclass gets a confirm message; in landscape, closing first
                    // returns to portrait instead of leaving.
                    if(isPortrait()) {
                        // 竖屏直播
                        LivePlayController2.this.closeRoom("正在直播, 确定退出吗?");
                    } else {
                        // 横屏直播，恢复竖屏
                        quitFullScreen();
                    }
                }
            });
        }

        @Override
        public void onClickDocScaleType(int i) {

        }

        @Override
        public void switchVideoDoc(LiveRoomLayout.State state) {

        }

        // This has no @Override and always returns false.
        public synchronized boolean switchVideoDoc(boolean b) {
            return false;
        }

        @Override
        public void fullScreen() {
            // 全屏
            LivePlayController2.this.fullScreen();
        }

        @Override
        public void kickOut() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "您已经被踢出直播间", Toast.LENGTH_SHORT).show();
                    LivePlayController2.this.onKickOut();
                }
            });
        }
    };

    /**
     * Returns a new chat component only when the live handler reports a chat area, and null
     * otherwise. Unlike getRecordChatRoom, it does not pass the view to initChatRoom.
     */
    public View getLiveChatRoom(Context context) {
        // 判断是否有聊天区域
        if (DWLiveCoreHandler.getInstance().hasChatView()) {
            LiveChatComponent chatView = new LiveChatComponent(context);
            chatView.setOnChatComponentClickListener(new OnChatComponentClickListener() {
                @Override
                public void onClickChatComponent(Bundle bundle) {
                }
            });
            return chatView;
        }
        return null;
    }

    /**
     * Handles replay room events in the same way as the live listener, with a replay message on
     * close; seek and the doc callbacks do nothing.
     */
    private ReplayRoomLayout.ReplayRoomStatusListener recordRoomStatusListener = new ReplayRoomLayout.ReplayRoomStatusListener() {
        @Override
        public void closeRoom() {
            // 关课
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isPortrait()) {
                        // 竖屏播放
                        LivePlayController2.this.closeRoom("正在播放视频, 确定退出吗?");
                    } else {
                        // 横屏播放，恢复竖屏
                        quitFullScreen();
                    }
                }
            });
        }

        @Override
        public void onClickDocScaleType(int i) {

        }

        @Override
        public void switchVideoDoc(LiveRoomLayout.State state) {

        }

        @Override
        public void seek(int i, int i1, float v, boolean b, float v1) {

        }

        public void switchVideoDoc() {

        }

        @Override
        public void fullScreen() {
            // 全屏
            LivePlayController2.this.fullScreen();
        }
    };

    /**
     * Replay login also sends the live id and record id from the detail. Success sets isInited
     * before the hook runs, as in loginLive.
     */
    private void loginReplay() {
        live_detail_replay_video.setVisibility(View.VISIBLE);
        live_detail_replay_video_container.setVisibility(View.VISIBLE);
        // 视频回放登录
        ReplayLoginInfo loginInfo = new ReplayLoginInfo();
        loginInfo.setUserId(liveDetail.getCcUserId());
        loginInfo.setRoomId(liveDetail.getRoomId());
        loginInfo.setLiveId(liveDetail.getLiveId());
        loginInfo.setRecordId(liveDetail.getRecordId());
        loginInfo.setViewerName(currentName);
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                // 回放登录成功
                isInited = true;
                onLiveLoginSuccess();
            }

            @Override
            public void onException(DWLiveException e) {
                onLiveLoginFail(e.getMessage());
            }
        }, loginInfo);
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * The video view is bound to the container before the status listener is attached.
     */
    private void initReplayRoom() {
        live_detail_replay_video_container.setVideoView(live_detail_replay_video);
        live_detail_replay_video_container.setReplayRoomStatusListener(recordRoomStatusListener);
    }

    /**
     * The chat component is made the replay container's seek listener and handed to initChatRoom
     * before it is returned; without a chat area this returns null and neither happens.
     */
    public View getRecordChatRoom(Context context) {
        if (DWReplayCoreHandler.getInstance().hasChatView()) {
            ReplayChatComponent chatView = new ReplayChatComponent(context);
            chatView.setOnChatComponentClickListener(new OnChatComponentClickListener() {
                @Override
                public void onClickChatComponent(Bundle bundle) {
                }
            });
            live_detail_replay_video_container.setSeekListener(chatView);
            initChatRoom(chatView);
            return chatView;
        }
        return null;
    }

    /**
     * Runs inside the UI-thread runnables of closeRoom. It requests portrait, tells the replay
     * container to leave full screen, clears the system UI flags to 0 and reports screen type 1.
     */
    private void quitFullScreen() {
        // 切换竖屏
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        live_detail_replay_video_container.quitFullScreen();
        context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
        onScreenChange(1);
    }
    /**
     * Requests landscape on the UI thread, hides the bars and reports screen type 2, the
     * counterpart of type 1 in quitFullScreen.
     */
    private void fullScreen() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 切换全屏
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
                onScreenChange(2);
            }
        });
    }

    /**
     * false gives 0, which restores the default bars. true on API 19 and up ORs IMMERSIVE_STICKY,
     * HIDE_NAVIGATION and FULLSCREEN, so the bars hide again after a swipe shows them; older
     * versions get only the last two flags.
     */
    private static int getSystemUiVisibility(boolean hideNavigationBar) {
        int flags = 0;
        if (hideNavigationBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
        }
        return flags;
    }

    /**
     * Any orientation other than landscape counts as portrait, so ORIENTATION_UNDEFINED also
     * returns true.
     */
    public boolean isPortrait() {
        int orientation = context.getApplicationContext().getResources().getConfiguration().orientation;
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * type is 1 for portrait and 2 for landscape.
     */
    public abstract void onScreenChange(int type);

    public abstract void onLiveStart();

    /**
     * Called from the SDK login callback after isInited is set.
     */
    public abstract void onLiveLoginSuccess();

    public abstract void onLiveLoginFail(String message);

    public abstract void onLiveUnStart();

    public abstract void onLiveEnd();

    /**
     * Called only from getRecordChatRoom, with the replay chat component.
     */
    public abstract void initChatRoom(View view);

    public abstract void closeRoom(String msg);

    public abstract void onKickOut();
}
