/*
 * Drives a recorded-replay screen. login() sends the viewer's ids to the replay SDK. On success,
 * prepareAndPlay runs one second later on the root view. It inflates the replay layout and builds
 * the floating document window, chat and marquee. It hands the chat view to the controller and
 * starts the video. The room-status listener then moves the video and document views between the
 * main container and the floating window, seeks and switches orientation. The view fields filled
 * by createView are shared by every later step, so nothing view-related works until login has
 * succeeded.
 */
package com.calraria.app.mvp.live.control;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bokecc.dwlivedemo.popup.FloatingPopupWindow;
import com.bokecc.livemodule.live.chat.OnChatComponentClickListener;
import com.bokecc.livemodule.live.chat.util.DensityUtil;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.replay.DWReplayCoreHandler;
import com.bokecc.livemodule.replay.chat.ReplayChatComponent;
import com.bokecc.livemodule.replay.doc.ReplayDocComponent;
import com.bokecc.livemodule.replay.qa.ReplayQAComponent;
import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.bokecc.livemodule.replay.video.ReplayVideoView;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.OnMarqueeImgFailListener;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.widget.MarqueeView;
import com.calraria.app.R;
import com.calraria.app.dto.LiveDetailDto;

/**
 * Replay implementation of ILiveCycle. Views are created only in prepareAndPlay, which runs after
 * a successful login, so the methods that touch views (reset, the listeners)
 * assume that login has already completed.
 */
public class LiveReplay implements ILiveCycle {
    /**
     * Host activity; it supplies the decor view, system services, the UI thread and the "marquee"
     * intent extra.
     */
    private Activity context;
    /**
     * Decor view of the activity. It is searched for the plan container, anchors the floating
     * window, and serves as the handler for every posted or delayed runnable here.
     */
    private View mRoot;
    private IController iController;
    private RelativeLayout rl_pc_replay_top_layout;
    private RelativeLayout rl_video_container;
    private ReplayVideoView replay_video_view;
    private ReplayRoomLayout replay_room_layout;
    ReplayChatComponent mChatLayout;
    ReplayQAComponent mQaLayout;
    ReplayDocComponent mDocLayout;
    FloatingPopupWindow mReplayFloatingView;
    private MarqueeView marquee_view;
    /**
     * When the floating window is dismissed, the switch button is relabelled to reopen what the
     * popup held. If the main area shows VIDEO, the popup held the document, so the button offers
     * OPEN_DOC; if it shows DOC, it offers OPEN_VIDEO.
     */
    private FloatingPopupWindow.FloatDismissListener floatDismissListener = new FloatingPopupWindow.FloatDismissListener() {
        @Override
        public void dismiss() {
            if (replay_room_layout.viewState == LiveRoomLayout.State.VIDEO) {
                replay_room_layout.setVideoDocSwitchText(LiveRoomLayout.State.OPEN_DOC);
            } else if (replay_room_layout.viewState == LiveRoomLayout.State.DOC) {
                replay_room_layout.setVideoDocSwitchText(LiveRoomLayout.State.OPEN_VIDEO);
            }
        }
    };
    private boolean isLive = false;
    private String currentName = null;
    private LiveDetailDto.LiveDetail liveDetail = null;
    /**
     * Set only inside the SDK onLogin callback, before the delayed setup is posted.
     */
    private boolean isInited = false;
    /**
     * Kept in a field so onDestroy can cancel the setup if the activity is torn down during the
     * one-second delay after login.
     */
    private Runnable loginSetupRunnable;


    @Override
    public void init(Activity context, String currentName, IController controller) {
        this.context = context;
        this.iController = controller;
        mRoot = context.getWindow().getDecorView();
        this.currentName = currentName;
    }

    private void createView() {
        // The container is emptied first so that a second inflation replaces the old replay layout
        // instead of stacking on top of it.
        RelativeLayout container = mRoot.findViewById(R.id.live_detail_live_widget_plan);
        container.removeAllViews();
        //直接添加平面
        RelativeLayout.LayoutParams flatParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent; its size comes from flatParams when it is added below.
        View flatContainer = LayoutInflater.from(context).inflate(R.layout.live_detail_replay, null);
        rl_pc_replay_top_layout = flatContainer.findViewById(R.id.rl_pc_replay_top_layout);
        rl_video_container = flatContainer.findViewById(R.id.rl_video_container);
        replay_video_view = flatContainer.findViewById(R.id.replay_video_view);
        marquee_view = flatContainer.findViewById(R.id.marquee_view);
        replay_room_layout = flatContainer.findViewById(R.id.replay_room_layout);
        container.addView(flatContainer, flatParams);
    }

    @Override
    public void reset() {
        rl_pc_replay_top_layout.setVisibility(View.GONE);
    }

    private void prepareAndPlay() {
        // Order matters: the floating window must exist before initComponents, because
        // initDocLayout adds the document to it. showFloatingDocLayout then shows the popup with
        // the document already inside.
        createView();
        mReplayFloatingView = new FloatingPopupWindow(context);
        mReplayFloatingView.setFloatDismissListener(floatDismissListener);
        replay_room_layout.setReplayRoomStatusListener(recordRoomStatusListener);
        initComponents();
        showFloatingDocLayout();
        reset();
        // The controller receives null when the SDK reports no chat view.
        if(null != iController) iController.initChatRoom(getChatRoom());
        rl_pc_replay_top_layout.setVisibility(View.VISIBLE);
        // This is true here, since prepareAndPlay is reached only from the onLogin callback; start
        // then waits another 500 ms.
        if (isInited()) start();
    }

    private void initComponents() {
        DWReplayCoreHandler replayCoreHandler = DWReplayCoreHandler.getInstance();
        // Without the core handler, none of the document, chat or marquee setup happens.
        if (replayCoreHandler == null) {
            return;
        }
        if (replayCoreHandler.hasPdfView()) {
            initDocLayout();
        }
        if (replayCoreHandler.hasChatView()) {
            initChatLayout();
        }

        // The marquee is shown only when the room info reports openMarquee == 1. Its content is
        // read from the activity's intent extra, not from the Marquee passed to onLogin.
        if (DWLiveReplay.getInstance() != null && DWLiveReplay.getInstance().getRoomInfo() != null &&
                DWLiveReplay.getInstance().getRoomInfo().getOpenMarquee() == 1) {
            marquee_view.setVisibility(View.VISIBLE);
            Marquee marquee = (Marquee) context.getIntent().getSerializableExtra("marquee");
            setMarquee(marquee);
        }
    }

    public void setMarquee(final Marquee marquee) {
        // The marquee needs its parent's pixel size as bounds. If the parent has not been laid out
        // yet (width or height 0), setup waits for the next global layout pass; otherwise it runs
        // at once with the same steps.
        final ViewGroup parent = (ViewGroup) marquee_view.getParent();
        int width = parent.getWidth();
        int height = parent.getHeight();
        if (width == 0 || height == 0) {
            ViewTreeObserver vto = parent.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself first, so the setup runs only once. Before API
                    // 16 the same removal is available only under the older method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        parent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    int mWidth = parent.getWidth();
                    int mHeight = parent.getHeight();
                    // With a null marquee or a null action, nothing is configured or started, even
                    // though the view was made visible.
                    if (marquee != null && marquee.getAction() != null) {
                        // A type of "text" selects marquee type 1, and any other type selects
                        // image marquee type 2.
                        if (marquee.getType().equals("text")) {
                            marquee_view.setTextContent(marquee.getText().getContent());
                            // The SDK colour form "0x..." is rewritten to "#..." before it reaches
                            // setTextColor, e.g. "0xFF0000" becomes "#FF0000".
                            marquee_view.setTextColor(marquee.getText().getColor().replace("0x", "#"));
                            // The font size arrives in sp and is converted to pixels for the
                            // current display density.
                            marquee_view.setTextFontSize(DensityUtil.sp2px(context, marquee.getText().getFont_size()));
                            marquee_view.setType(1);
                        } else {
                            marquee_view.setMarqueeImage(context, marquee.getImage().getImage_url(), marquee.getImage()
                                    .getWidth(), marquee.getImage().getHeight());
                            marquee_view.setType(2);
                        }
                        // Note the argument order: height before width.
                        marquee_view.setMarquee(marquee, mHeight, mWidth);
                        marquee_view.setOnMarqueeImgFailListener(new OnMarqueeImgFailListener() {
                            @Override
                            public void onLoadMarqueeImgFail() {
                                Toast.makeText(context, "跑马灯加载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        marquee_view.start();
                    }
                }
            });
        } else {
            if (marquee != null && marquee.getAction() != null) {
                if (marquee.getType().equals("text")) {
                    marquee_view.setTextContent(marquee.getText().getContent());
                    marquee_view.setTextColor(marquee.getText().getColor().replace("0x", "#"));
                    marquee_view.setTextFontSize(DensityUtil.sp2px(context, marquee.getText().getFont_size()));
                    marquee_view.setType(1);
                } else {
                    marquee_view.setMarqueeImage(context, marquee.getImage().getImage_url(), marquee.getImage()
                            .getWidth(), marquee.getImage().getHeight());
                    marquee_view.setType(2);
                }
                marquee_view.setMarquee(marquee, height, width);
                marquee_view.setOnMarqueeImgFailListener(new OnMarqueeImgFailListener() {
                    @Override
                    public void onLoadMarqueeImgFail() {
                        Toast.makeText(context, "跑马灯加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
                marquee_view.start();
            }
        }
    }

    private void initDocLayout() {
        // The document starts inside the floating window and fills it; switchView may later move
        // it into the main container.
        mDocLayout = new ReplayDocComponent(context);
        mDocLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mReplayFloatingView.addView(mDocLayout);
    }

    private void initChatLayout() {
        mChatLayout = new ReplayChatComponent(context);
        // 设置聊天输入框监听器
        mChatLayout.setOnChatComponentClickListener(new OnChatComponentClickListener() {
            @Override
            public void onClickChatComponent(Bundle bundle) {
            }
        });
        if (mChatLayout != null) {
            // The chat component is registered for seek events from the room layout.
            replay_room_layout.setSeekListener(mChatLayout);
        }
    }

    @Override
    public void login(LiveDetailDto.LiveDetail liveDetail) {
        // The login result arrives later through the listener registered in loginReplay; this
        // method returns before it is known.
        this.liveDetail = liveDetail;
        loginReplay();
        isLive = true;
    }

    public boolean isInited() {
        return isInited;
    }

    private void start() {
        // Playback starts 500 ms after the views are set up, posted on the root view.
        mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_video_view.start();
            }
        },500);
    }

    @Override
    public void onResume() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification posted with id 1, here and again in onDestroy.
        manager.cancel(1);
    }

    @Override
    public void onPause() {
        // The video view is null until login has succeeded and prepareAndPlay has run.
        if (replay_video_view != null) replay_video_view.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes the pending post-login setup so prepareAndPlay does not run against a destroyed
        // activity.
        mRoot.removeCallbacks(loginSetupRunnable);
        if (mReplayFloatingView != null) mReplayFloatingView.dismiss();
        if (replay_video_view != null) replay_video_view.destroy();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1);
    }

    @Override
    public void onRelease() {
        if (mChatLayout != null) {
            mChatLayout.release();
        }
        if (mChatLayout != null) {
            replay_room_layout.release();
        }
        reset();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape applies the full-screen flags; any other orientation applies 0, which clears
        // them. The floating window is also told the new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
        } else {
            context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
        }
        if (mReplayFloatingView != null) {
            mReplayFloatingView.onConfigurationChanged(newConfig.orientation);
        }
    }

    @Override
    public View getChatRoom() {
        // This is null when the SDK had no chat view, or before login completes.
        if (mChatLayout == null) {
            return null;
        }
        return mChatLayout;
    }

    private void loginReplay() {
        // The login info takes the SDK user, room, live and record ids from the detail DTO, and
        // the viewer name given to init.
        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
        replayLoginInfo.setUserId(liveDetail.getCcUserId());
        replayLoginInfo.setRoomId(liveDetail.getRoomId());
        replayLoginInfo.setLiveId(liveDetail.getLiveId());
        replayLoginInfo.setRecordId(liveDetail.getRecordId());
        replayLoginInfo.setViewerName(currentName);
        // The listener is registered before startLogin so neither callback can be missed.
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(final DWLiveException exception) {
                // The failure is posted through mRoot, so the controller is called on the UI
                // thread.
                mRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        if(null != iController) iController.onLiveLoginFail(exception.getMessage());
                    }
                });
            }

            @Override
            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                isInited = true;
                loginSetupRunnable = new Runnable() {
                    @Override
                    public void run() {
                        prepareAndPlay();
                        if(null != iController) iController.onLiveLoginSuccess();
                    }
                };
                // View setup and the success report to the controller follow one second after
                // login, on the UI thread.
                mRoot.postDelayed(loginSetupRunnable, 1000);
            }
        }, replayLoginInfo);
        DWLiveReplay.getInstance().startLogin();
    }

    private void quitFullScreen() {
        // Forces portrait, tells the room layout to leave full screen, clears the system UI flags
        // and notifies the controller, in that order.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        replay_room_layout.quitFullScreen();
        context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
        if(null != iController) iController.onScreenChange(Configuration.ORIENTATION_PORTRAIT);
    }

    private void fullScreen() {
        // Only requests landscape and notifies the controller; the immersive flags are applied
        // when onConfigurationChanged reports the landscape orientation.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if(null != iController) iController.onScreenChange(Configuration.ORIENTATION_LANDSCAPE);
            }
        });
    }

    private static int getSystemUiVisibility(boolean isFullScreen) {
        // false returns 0, which clears the flags. On API 19 and above, true also adds
        // IMMERSIVE_STICKY, so bars revealed by a swipe hide again. Below API 19, only the
        // FULLSCREEN and HIDE_NAVIGATION flags are set.
        int flags = 0;
        if (isFullScreen) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        return flags;
    }

    @Override
    public boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait. It reads
        // the application resources rather than the activity's.
        return context.getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showFloatingDocLayout() {
        DWReplayCoreHandler sdkCoreHandler = DWReplayCoreHandler.getInstance();
        if (sdkCoreHandler == null) {
            return;
        }
        if (sdkCoreHandler.hasPdfView()) {
            // The floating window is shown anchored to the root only when the SDK has a document
            // view to put in it.
            mReplayFloatingView.show(mRoot);
        }
    }

    /**
     * Receives the room layout's control events: video/document switching, seek gestures, document
     * scale, close and full screen.
     */
    private ReplayRoomLayout.ReplayRoomStatusListener recordRoomStatusListener = new ReplayRoomLayout.ReplayRoomStatusListener() {

        @Override
        public void switchVideoDoc(LiveRoomLayout.State current) {
            // VIDEO and DOC swap which view is the main one. OPEN_DOC and OPEN_VIDEO reopen the
            // floating window and move that view into it. Each view is detached from its current
            // parent first, since a view can have only one parent and addView would throw
            // otherwise.
            if (current == LiveRoomLayout.State.VIDEO) {
                switchView(true);
            } else if (current == LiveRoomLayout.State.DOC) {
                switchView(false);
            } else if (current == LiveRoomLayout.State.OPEN_DOC) {
                mReplayFloatingView.show(mRoot);
                if (mDocLayout.getParent() != null) {
                    ((ViewGroup) mDocLayout.getParent()).removeView(mDocLayout);
                }
                mReplayFloatingView.addView(mDocLayout);
            } else if (current == LiveRoomLayout.State.OPEN_VIDEO) {
                mReplayFloatingView.show(mRoot);
                if (replay_video_view.getParent() != null) {
                    ((ViewGroup) replay_video_view.getParent()).removeView(replay_video_view);
                }
                mReplayFloatingView.addView(replay_video_view);
            }
        }

        @Override
        public void seek(int max, int curSeek, float dx, boolean isRight, float duration) {
            // The dragged position is curSeek + dx, clamped to the range 0 to max. For example,
            // with max 1000, curSeek 950 and dx 80, cur is 1030 and the bar is set to 1000. The
            // player seeks to the bar's progress only when isRight is true; otherwise only the bar
            // moves.
            DWReplayPlayer replayPlayer = DWReplayCoreHandler.getInstance().getPlayer();
            float cur = curSeek + dx;
            if (cur < 0) {
                replay_room_layout.mPlaySeekBar.setProgress(0);
            } else if (cur >= max) {
                replay_room_layout.mPlaySeekBar.setProgress(max);
            } else if (cur < max) {
                replay_room_layout.mPlaySeekBar.setProgress((int) cur);
            }
            if (isRight) {
                replayPlayer.seekTo(replay_room_layout.mPlaySeekBar.getProgress());
            }
        }

        @Override
        public void onClickDocScaleType(int scaleType) {
            // The scale type is forwarded only when a document component exists.
            if (mDocLayout != null)
                mDocLayout.setScaleType(scaleType);
        }

        @Override
        public void closeRoom() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In landscape this leaves full screen; in portrait it does nothing.
                    if (!isPortrait()) {
                        quitFullScreen();
                    }
                }
            });
        }

        @Override
        public void fullScreen() {
            // Calls the outer class's fullScreen, which shares this method's name.
            LiveReplay.this.fullScreen();
        }

        private void switchView(boolean isVideoMain) {
            // Both views are detached first. With isVideoMain true, the video goes to the main
            // container and the document, reset to fill the popup, goes into the floating window
            // with scrolling off. Otherwise the document becomes the main view with scrolling on,
            // and the video moves into the popup.
            if (replay_video_view.getParent() != null) {
                ((ViewGroup) replay_video_view.getParent()).removeView(replay_video_view);
            }
            if (mDocLayout.getParent() != null) {
                ((ViewGroup) mDocLayout.getParent()).removeView(mDocLayout);
            }
            if (isVideoMain) {
                ViewGroup.LayoutParams params = mDocLayout.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                mDocLayout.setLayoutParams(params);
                mReplayFloatingView.addView(mDocLayout);
                rl_video_container.addView(replay_video_view);
                mDocLayout.setDocScrollable(false);
            } else {
                mReplayFloatingView.addView(replay_video_view);
                rl_video_container.addView(mDocLayout);
                mDocLayout.setDocScrollable(true);
            }
        }
    };
}
