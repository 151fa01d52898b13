// Stand-in for the live-video demo module's LiveRoomLayout (com.bokecc.livemodule.live.room): the
// controls over the live video (full screen, video/document switch, close). It keeps which view
// is the main one; its full-screen button is a plain view.
package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bokecc.livemodule.live.chat.KeyboardHeightObserver;

public class LiveRoomLayout extends FrameLayout implements KeyboardHeightObserver {
    /** Which view fills the main area, and what the switch button offers to reopen. */
    public enum State { VIDEO, DOC, OPEN_DOC, OPEN_VIDEO }

    /** Callbacks of the room's controls. */
    public interface LiveRoomStatusListener {
        void switchVideoDoc(State state);

        void fullScreen();

        void closeRoom();

        void kickOut();

        void onClickDocScaleType(int scaleType);

        /** The switch told only whether the video is the main view. */
        default boolean switchVideoDoc(boolean isVideoMain) {
            switchVideoDoc(isVideoMain ? State.VIDEO : State.DOC);
            return isVideoMain;
        }
    }

    public State viewState = State.VIDEO;
    private LiveRoomStatusListener listener;
    private final View fullView;

    public LiveRoomLayout(Context context) {
        this(context, null);
    }

    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullView = new View(context);
        fullView.setVisibility(GONE);
        fullView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.fullScreen();
                }
            }
        });
        addView(fullView, new LayoutParams(1, 1));
    }

    public void setSwitchText(State state) {
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener listener) {
        this.listener = listener;
    }

    public void setPopView(View popView) {
    }

    /** The full-screen button. */
    public View getFullView() {
        return fullView;
    }

    public void quitFullScreen() {
    }

    public boolean isVideoMain() {
        return viewState == State.VIDEO;
    }

    public void controlBarrageControl(boolean show) {
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
