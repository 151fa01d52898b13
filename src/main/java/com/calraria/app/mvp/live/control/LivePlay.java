/*
 * Drives a live-broadcast screen built on the DWLive SDK. login builds a LoginInfo from the
 * LiveDetail and viewer name, and a successful login, after a 500 ms delay, inflates the player
 * layout into the host activity's placeholder. That setup also creates the floating window,
 * function handler and keyboard provider, adds the doc, chat and QA components the room allows,
 * and starts the video. Stream start and end, login results, kick-out and orientation changes are
 * reported to the IController from work posted to the UI thread, while the ILiveCycle lifecycle
 * methods start and stop video, barrage and keyboard observers. init must run before login,
 * because every callback posts through the decor view that init stores.
 */
package com.calraria.app.mvp.live.control;

import android.app.Activity;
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
import com.bokecc.livemodule.live.DWLiveBarrageListener;
import com.bokecc.livemodule.live.DWLiveCoreHandler;
import com.bokecc.livemodule.live.chat.KeyboardHeightProvider;
import com.bokecc.livemodule.live.chat.LiveChatComponent;
import com.bokecc.livemodule.live.chat.OnChatComponentClickListener;
import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.chat.util.DensityUtil;
import com.bokecc.livemodule.live.doc.LiveDocComponent;
import com.bokecc.livemodule.live.function.FunctionHandler;
import com.bokecc.livemodule.live.morefunction.rtc.RTCVideoLayout;
import com.bokecc.livemodule.live.qa.LiveQAComponent;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.OnMarqueeImgFailListener;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.widget.MarqueeView;
import com.calraria.app.R;
import com.calraria.app.dto.LiveDetailDto;
import com.calraria.app.mvp.video.view.WaterMarkView;

/**
 * State shared between SDK callbacks and views; the view fields stay null until createView and
 * initLiveRoom run after login, so several lifecycle methods check them before use.
 */
public class LivePlay implements ILiveCycle {
    private Activity context;
    private IController iController;
    /**
     * Decor view of the host activity, used to find the placeholder and the marquee view and to
     * post delayed or UI-thread work.
     */
    private View mRoot;
    LiveDocComponent mDocLayout;
    LiveChatComponent mChatLayout;
    LiveQAComponent mQaLayout;
    private FunctionHandler mFunctionHandler;

    private FloatingPopupWindow mLiveFloatingView;
    private RelativeLayout rl_video_container; //视频容器
    private LiveVideoView live_video_view; //视频播放画面
    private RTCVideoLayout live_rtc_view; //rtc画面
    private MarqueeView marquee_view; //跑马灯
    private BarrageLayout live_barrage; //弹幕画面
    private RelativeLayout rl_pc_live_top_layout; //几个按钮的布局
    private LiveRoomLayout live_room_layout; //前面几个按钮的回调
    private RelativeLayout video_root;

    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * When the floating window closes, the switch button offers to reopen whatever was inside it:
     * with video in the main area the document was floating, so it offers OPEN_DOC, and with the
     * document in the main area it offers OPEN_VIDEO.
     */
    private FloatingPopupWindow.FloatDismissListener floatDismissListener = new FloatingPopupWindow.FloatDismissListener() {
        @Override
        public void dismiss() {
            if (live_room_layout.viewState == LiveRoomLayout.State.VIDEO) {
                live_room_layout.setSwitchText(LiveRoomLayout.State.OPEN_DOC);
            } else if (live_room_layout.viewState == LiveRoomLayout.State.DOC) {
                live_room_layout.setSwitchText(LiveRoomLayout.State.OPEN_VIDEO);
            }
        }
    };

    /**
     * Starts true, is overwritten from the room's barrage flag in prepareAndPlay, and is toggled
     * by the SDK barrage listener; barrage is only started while the screen is in landscape.
     */
    boolean isBarrageOn = true;
    /**
     * Set true in login and false when the stream ends.
     */
    private boolean isLive = false;
    private String currentName = null;
    private LiveDetailDto.LiveDetail liveDetail = null;
    private RoomInfo roomInfo;
    /**
     * Set only in onLogin, before the delayed setup is posted; prepareAndPlay and onResume check
     * it so video is not started before a login has succeeded.
     */
    private boolean isInited = false;

    @Override
    public void init(Activity context, String viewerName,IController iController) {
        // Only stores references here; no views exist until login succeeds.
        this.context = context;
        this.iController=iController;
        this.mRoot = context.getWindow().getDecorView();
        this.currentName = viewerName;
    }

    /**
     * Replaces the placeholder's contents with a fresh live layout, then adds a full-size
     * WaterMarkView as the last child so it draws above the player. Inflating with a null parent
     * ignores the layout's root params, so explicit MATCH_PARENT params are passed to addView.
     */
    private void createView(){
        RelativeLayout root= (RelativeLayout) mRoot.findViewById(R.id.live_detail_live_widget_plan);
        // Clearing first means a repeated setup does not stack a second player layout in the
        // placeholder.
        root.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        View view= LayoutInflater.from(context).inflate(R.layout.live_detail_live,null);
        rl_pc_live_top_layout = (RelativeLayout) view.findViewById(R.id.rl_pc_live_top_layout);
        video_root = (RelativeLayout) view.findViewById(R.id.video_root);
        rl_video_container = (RelativeLayout) view.findViewById(R.id.rl_video_container);
        live_video_view = (LiveVideoView) view.findViewById(R.id.live_video_view);
        live_rtc_view = (RTCVideoLayout) view.findViewById(R.id.live_rtc_view);
        marquee_view = (MarqueeView) view.findViewById(R.id.marquee_view);
        live_barrage = (BarrageLayout) view.findViewById(R.id.live_barrage);
        live_room_layout = (LiveRoomLayout) view.findViewById(R.id.live_room_layout);
        root.addView(view,params);

        RelativeLayout.LayoutParams imageParams=new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        root.addView(new WaterMarkView(context),imageParams);
    }

    @Override
    public void reset() {
        rl_pc_live_top_layout.setVisibility(View.GONE);
        live_barrage.stop();
    }

    /**
     * The order of steps matters: views must exist before initLiveRoom wires callbacks onto
     * live_video_view, the floating window made in initLiveRoom must exist before initComponents
     * adds the document to it, and the chat component must exist before it is handed to the
     * controller.
     */
    private void prepareAndPlay() {
        createView();
        initLiveRoom();
        reset();
        roomInfo = DWLive.getInstance().getRoomInfo();
        if (roomInfo != null) {
            // A flag of 1 turns barrage on; any other value, such as 0, leaves isBarrageOn false
            // and passes false to the room layout's barrage control.
            isBarrageOn = roomInfo.getBarrage() == 1;
            live_room_layout.controlBarrageControl(roomInfo.getBarrage() == 1);
        }
        initComponents();
        if(iController!=null){
            iController.initChatRoom(getChatRoom());
        }

        // Shows the top controls again after reset hid them.
        rl_pc_live_top_layout.setVisibility(View.VISIBLE);
        // onLogin sets isInited before posting this method, so on the login path playback is
        // started.
        if (isInited()) {
            //准备播放
            start();
        }
    }

    /**
     * Creates only the components the SDK handler reports as allowed and registers a barrage
     * listener. Without a handler instance nothing is created, leaving mDocLayout, mChatLayout and
     * mQaLayout null.
     */
    private void initComponents() {

        DWLiveCoreHandler handler = DWLiveCoreHandler.getInstance();
        if (handler == null)
            return;
        //是否允许显示文档直播
        if (handler.hasPdfView()) {
            initDocLayout();
        }
        // 是否允许显示聊天直播
        if (handler.hasChatView()) {
            initChatLayout();
        }
        // 是否允许显示问答直播
        if (handler.hasQaView()) {
            initQaLayout();
        }
        // The SDK can switch barrage during the session; isBarrageOn changes only while the
        // barrage view exists, and onResume and rotation later restore that last state.
        handler.setDwLiveBarrageListener(new DWLiveBarrageListener() {

            @Override
            public void onBarrageOn() {
                if (live_barrage != null) {
                    live_barrage.start();
                    isBarrageOn = true;
                }
            }

            @Override
            public void onBarrageOff() {
                if (live_barrage != null) {
                    live_barrage.stop();
                    isBarrageOn = false;
                }
            }
        });
    }

    private void initDocLayout() {
        // The document view starts inside the floating window; switchView later moves it between
        // that window and video_root.
        mDocLayout = new LiveDocComponent(context);
        mLiveFloatingView.addView(mDocLayout);

    }

    private void initChatLayout() {
        mChatLayout = new LiveChatComponent(context);
        // Chat popups are anchored to the decor view, and chat messages are fed into the barrage
        // view.
        mChatLayout.setPopView(mRoot);
        mChatLayout.setBarrageLayout(live_barrage);
        mChatLayout.setOnChatComponentClickListener(new OnChatComponentClickListener() {

            @Override
            public void onClickChatComponent(Bundle bundle) {
                // 聊天控件点击事件，不做处理
            }
        });
    }

    private void initQaLayout() {
        mQaLayout = new LiveQAComponent(context);
        live_room_layout.setPopView(mRoot);
    }

    @Override
    public void login(LiveDetailDto.LiveDetail liveDetail) {
        this.liveDetail = liveDetail;
        this.loginLive();
        isLive = true;
    }

    public boolean isPlaying() {
        // True only when the SDK reports its play status as PLAYING.
        return DWLive.getInstance().getPlayStatus() == DWLive.PlayStatus.PLAYING;
    }

    public boolean isInited() {
        return isInited;
    }

    //开始进行播放
    private void start() {
        // Deferred 500 ms through the decor view, so the video starts on the UI thread after the
        // setup calls in prepareAndPlay have returned.
        mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                live_video_view.start();  //开始观看视频
            }
        }, 500);
    }

    @Override
    public void onResume() {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.addKeyboardHeightObserver(mChatLayout);
            keyboardHeightProvider.addKeyboardHeightObserver(live_room_layout);
            keyboardHeightProvider.addKeyboardHeightObserver(mQaLayout);
        }

        if (mFunctionHandler != null) {
            mFunctionHandler.setRootView(mRoot);
        }

        if (live_barrage != null && isBarrageOn && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            live_barrage.start();
        }

        if (!DWLiveCoreHandler.getInstance().isRtcing()) {
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInited() && isPlaying()) {
                        live_video_view.start();
                    }
                }
            }, 500);
        }
    }


    @Override
    public void onPause() {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.clearObserver();
        }

        if (mFunctionHandler != null) {
            mFunctionHandler.removeRootView();
        }

        if (!DWLiveCoreHandler.getInstance().isRtcing()) {
            if (live_video_view != null) {
                live_video_view.stop(); //退出当前Activity直接stop
            }
        }

        if (live_barrage != null) {
            live_barrage.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }

        if (mLiveFloatingView != null) {
            mLiveFloatingView.dismiss();
        }

        if (DWLiveCoreHandler.getInstance().isRtcing()) {
            DWLive.getInstance().disConnectSpeak();
            if (live_video_view != null) {
                live_video_view.stop(); //退出当前Activity直接stop
            }
        }

        if (live_rtc_view != null) {
            live_rtc_view.destroy();
        }

        if (live_video_view != null) {
            live_video_view.destroy();
        }
    }

    @Override
    public void onRelease() {
        reset();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
            if (live_barrage != null && isBarrageOn) {
                live_barrage.start();
            }
        } else {
            context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility((false)));
            if (live_barrage != null) {
                live_barrage.stop();
            }
        }

        if (mLiveFloatingView != null) {
            mLiveFloatingView.onConfigurationChanged(newConfig.orientation);
        }
    }

    /**
     * Requires liveDetail to be set, which login does first. The listener is registered before
     * startLogin, and both of its callbacks post their work through the decor view, so the
     * controller is called on the UI thread.
     */
    private void loginLive() {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(liveDetail.getRoomId());
        loginInfo.setUserId(liveDetail.getCcUserId());
        loginInfo.setViewerName(currentName);
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() { //设置信息，登录直播间
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // Set before the delayed post so that prepareAndPlay's isInited check passes.
                isInited = true;
                mRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setup runs before onLiveLoginSuccess, so the chat component has already
                        // been passed to initChatRoom when the controller hears of success.
                        prepareAndPlay();
                        if(iController!=null){
                            iController.onLiveLoginSuccess();
                        }
                    }
                }, 500);
            }

            @Override
            public void onException(DWLiveException e) {
                mRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iController!=null){
                            iController.onLiveLoginFail(e.getMessage());
                        }
                    }
                });
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();//开始登录
    }

    /**
     * Creates the screen's helper objects and hooks the stream callbacks; each call makes new
     * instances that replace those from any earlier setup.
     */
    private void initLiveRoom() {
        //初始化浮动视图
        mLiveFloatingView = new FloatingPopupWindow(context);
        mLiveFloatingView.setFloatDismissListener(floatDismissListener);  //悬浮窗关闭监听器

        mFunctionHandler = new FunctionHandler();
        mFunctionHandler.initFunctionHandler(context);

        keyboardHeightProvider = new KeyboardHeightProvider(context);

        // The listener is never removed, so start runs on every layout pass of the decor view.
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardHeightProvider.start();
            }
        });

        // Stream start shows the fullscreen button, opens the floating document window when
        // documents are allowed and applies the current main-view arrangement, then starts the
        // marquee and asks the SDK for practice information. Stream end reverses these UI steps.
        live_video_view.setOnStreamCallback(new LiveVideoView.OnStreamCallback() { //视频播放回调
            @Override
            public void onStreamStart() { //这是视频可以加载后调用的回调
                mRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iController!=null){
                            iController.onLiveStart();
                        }
                    }
                });

                if (live_room_layout.getFullView() != null) { //全屏按钮是在直播的时候才可以点击
                    live_room_layout.getFullView().setVisibility(View.VISIBLE);
                }
                if (DWLiveCoreHandler.getInstance().hasPdfView()) {
                    showFloatingDocLayout();
                    // The room layout's current State picks the branch in switchVideoDoc; for
                    // example, VIDEO puts the document in the floating window and the video
                    // container in video_root.
                    liveRoomStatusListener.switchVideoDoc(live_room_layout.isVideoMain());
                }
                openMarquee();
                if (DWLive.getInstance() != null) {
                    DWLive.getInstance().getPracticeInformation();
                }
            }

            @Override
            public void onStreamEnd(final boolean isException) {
                isLive = false;
                if (live_room_layout.getFullView() != null) {
                    live_room_layout.getFullView().setVisibility(View.GONE);
                }
                // An exceptional end is reported as onLiveEnd; a normal end is reported as
                // onLiveUnStart.
                if (isException) {
                    mRoot.post(new Runnable() {
                        @Override
                        public void run() {
                            if(iController!=null){
                                iController.onLiveEnd();
                            }
                        }
                    });
                } else {
                    mRoot.post(new Runnable() {
                        @Override
                        public void run() {
                            if(iController!=null){
                                iController.onLiveUnStart();
                            }
                        }
                    });
                }

                if (mLiveFloatingView != null) {
                    mLiveFloatingView.dismiss();
                }
                closeMarquee();
            }
        });

        live_room_layout.setLiveRoomStatusListener(liveRoomStatusListener);
    }
    @Override
    public  View getChatRoom(){
        if(mChatLayout==null){
            return null;
        }
        return mChatLayout;
    }

    /**
     * Handles the room layout's buttons; view changes are wrapped in runOnUiThread, so these
     * callbacks may be invoked from any thread. Nothing happens without document support, because
     * only then do both views exist to swap.
     */
    LiveRoomLayout.LiveRoomStatusListener liveRoomStatusListener = new LiveRoomLayout.LiveRoomStatusListener() {
        @Override
        public void switchVideoDoc(final LiveRoomLayout.State state) {
            DWLiveCoreHandler handler = DWLiveCoreHandler.getInstance();
            if (handler == null) return;
            //是否允许显示文档直播
            if (handler.hasPdfView()) {
                if (mLiveFloatingView != null) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // VIDEO and DOC swap the main and floating views; OPEN_DOC and
                            // OPEN_VIDEO reshow the floating window with the document or the video
                            // after it was dismissed.
                            if (state == LiveRoomLayout.State.VIDEO) {//视频位于大屏
                                switchView(true);
                            } else if (state == LiveRoomLayout.State.DOC) {
                                switchView(false);
                            } else if (state == LiveRoomLayout.State.OPEN_DOC) {
                                mLiveFloatingView.show(mRoot);
                                // A view can have only one parent, so it is detached before being
                                // added to the window.
                                if (mDocLayout.getParent() != null) {
                                    ((ViewGroup) (mDocLayout.getParent())).removeView(mDocLayout);
                                }
                                mLiveFloatingView.addView(mDocLayout);
                            } else if (state == LiveRoomLayout.State.OPEN_VIDEO) {
                                mLiveFloatingView.show(mRoot);
                                if (rl_video_container.getParent() != null) {
                                    ((ViewGroup) (rl_video_container.getParent())).removeView(rl_video_container);
                                }
                                mLiveFloatingView.addView(rl_video_container);
                            }
                        }
                    });
                }
            }
        }

        // Detaches both views, then puts one in the floating window and the other at index 0 of
        // video_root, which draws it beneath that container's other children. isDoc true floats
        // the document and makes it non-scrollable; false floats the video and lets the document
        // scroll in the main area. During RTC the document's params are forced to MATCH_PARENT
        // before it fills the main area, and the video container is invalidated after moving back.
        private void switchView(boolean isDoc) {
            if (mDocLayout.getParent() != null) {
                ((ViewGroup) (mDocLayout.getParent())).removeView(mDocLayout);
            }
            if (rl_video_container.getParent() != null) {
                ((ViewGroup) (rl_video_container.getParent())).removeView(rl_video_container);
            }
            if (DWLiveCoreHandler.getInstance().isRtcing()) {
                if (isDoc) {
                    mLiveFloatingView.addView(mDocLayout);
                    video_root.addView(rl_video_container, 0);
                    mDocLayout.setDocScrollable(false);
                    rl_video_container.invalidate();
                } else {
                    mLiveFloatingView.addView(rl_video_container);
                    ViewGroup.LayoutParams lp = mDocLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mDocLayout.setLayoutParams(lp);
                    video_root.addView(mDocLayout, 0);
                    mDocLayout.setDocScrollable(true);

                }
            } else {
                if (isDoc) {
                    mLiveFloatingView.addView(mDocLayout);
                    video_root.addView(rl_video_container, 0);
                    mDocLayout.setDocScrollable(false);
                } else {
                    mLiveFloatingView.addView(rl_video_container);
                    video_root.addView(mDocLayout, 0);
                    mDocLayout.setDocScrollable(true);
                }
            }

        }

        @Override
        public void fullScreen() {
            LivePlay.this.fullScreen();
        }

        @Override
        public void closeRoom() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPortrait()) {
                        quitFullScreen();
                    }
                }
            });
        }

        @Override
        public void kickOut() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "您已经被踢出直播间", Toast.LENGTH_SHORT).show();
                    if(iController!=null){
                        iController.onKickOut();
                    }
                }
            });
        }

        @Override
        public void onClickDocScaleType(int docScaleType) {
            if (mDocLayout != null) {
                mDocLayout.setScaleType(docScaleType);
            }
        }
    };


    /**
     * Forces portrait, restores the room layout and system bars, and reports 1 to the controller;
     * fullScreen reports 2.
     */
    private void quitFullScreen() {
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        live_room_layout.quitFullScreen();
        context.getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
        if(iController!=null){
            iController.onScreenChange(1);
        }
    }

    /**
     * Only requests landscape and notifies the controller; the system bars are hidden once
     * onConfigurationChanged receives the landscape configuration.
     */
    private void fullScreen() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if(iController!=null){
                    iController.onScreenChange(2);
                }
            }
        });
    }

    /**
     * From KitKat on, sticky immersive mode is added, so bars revealed by a swipe hide again on
     * their own; older versions get plain fullscreen with hidden navigation. Non-fullscreen clears
     * all flags.
     */
    private static int getSystemUiVisibility(boolean isFullScreen) {
        if (isFullScreen) {
            return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        return View.SYSTEM_UI_FLAG_VISIBLE;
    }

    @Override
    public boolean isPortrait() {
        Configuration configuration = context.getApplicationContext().getResources().getConfiguration();
        return configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Keeps its previous value when the room info is missing.
     */
    boolean isOpenMarquee;

    public void closeMarquee() {
        if (marquee_view != null) {
            marquee_view.stop();
            marquee_view.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the marquee view up again from the decor view and reads the Marquee from the activity
     * intent's "marquee" extra; if that extra is null, setMarquee returns without starting
     * anything.
     */
    public void openMarquee() {
        if (DWLive.getInstance().getRoomInfo() != null)
            isOpenMarquee = DWLive.getInstance().getRoomInfo().getOpenMarquee() == 1;
        if (isOpenMarquee) {
            marquee_view = (MarqueeView) mRoot.findViewById(R.id.marquee_view);
            marquee_view.setVisibility(View.VISIBLE);
            setMarquee((Marquee)context.getIntent().getSerializableExtra("marquee"));
        }
    }

    /**
     * Needs the parent's size, passed as height and then width. If the parent has not been laid
     * out yet (width or height 0), the same setup is deferred to a one-shot layout listener that
     * removes itself first; otherwise it runs at once.
     */
    public void setMarquee(final Marquee marquee) {
        final ViewGroup parent = (ViewGroup) marquee_view.getParent();
        if (parent.getWidth() == 0 || parent.getHeight() == 0) { //如果获取不到宽高就执行一个全局监听，测量控件大小
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The removeOnGlobalLayoutListener name exists from Jelly Bean on, so older
                    // versions use the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        parent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    int width = parent.getWidth();
                    int height = parent.getHeight();
                    // A marquee without an action is ignored and never started.
                    if (marquee == null || marquee.getAction() == null) {
                        return;
                    }
                    // Any type other than "text" is handled as an image loaded from its URL.
                    if (marquee.getType().equals("text")) {
                        marquee_view.setTextContent(marquee.getText().getContent());
                        // A color such as 0xff0000 becomes #ff0000, and the font size is converted
                        // from sp to pixels for this device.
                        marquee_view.setTextColor(marquee.getText().getColor().replace("0x", "#"));
                        marquee_view.setTextFontSize(DensityUtil.sp2px(context, marquee.getText().getFont_size()));
                        marquee_view.setType(1);
                    } else { //加载网络图片
                        marquee_view.setMarqueeImage(context, marquee.getImage().getImage_url(), marquee.getImage().getWidth(), marquee.getImage().getHeight());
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
            });
        } else {
            if (marquee == null || marquee.getAction() == null) {
                return;
            }
            if (marquee.getType().equals("text")) {
                marquee_view.setTextContent(marquee.getText().getContent());
                marquee_view.setTextColor(marquee.getText().getColor().replace("0x", "#"));
                marquee_view.setTextFontSize(DensityUtil.sp2px(context, marquee.getText().getFont_size()));
                marquee_view.setType(1);
            } else { //加载网络图片
                marquee_view.setMarqueeImage(context, marquee.getImage().getImage_url(), marquee.getImage().getWidth(), marquee.getImage().getHeight());
                marquee_view.setType(2);
            }

            marquee_view.setMarquee(marquee, parent.getHeight(), parent.getWidth());
            marquee_view.setOnMarqueeImgFailListener(new OnMarqueeImgFailListener() {
                @Override
                public void onLoadMarqueeImgFail() {
                    Toast.makeText(context, "跑马灯加载失败", Toast.LENGTH_SHORT).show();
                }
            });
            marquee_view.start();
        }
    }

    /**
     * Shows the floating window, anchored to the decor view, only when documents are allowed; the
     * document view was already added to it in initDocLayout.
     */
    private void showFloatingDocLayout() {
        DWLiveCoreHandler handler = DWLiveCoreHandler.getInstance();
        if (handler == null)
            return;
        //是否允许显示文档直播
        if (handler.hasPdfView()) {
            mLiveFloatingView.show(mRoot);
        }
    }
}
