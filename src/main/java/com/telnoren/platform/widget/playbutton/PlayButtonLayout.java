/*
 * Combines a play button, a time label and a MediaPlayerPre view. intall stores the audio link. A
 * tap on the button toggles between stop and play, based on the button's open flag. Playback
 * callbacks are posted back to the view so they can update the progress ring and the time label.
 * The button's open flag is the only playing state kept here.
 */
package com.telnoren.platform.widget.playbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calraria.app.R;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.widget.MediaPlayerPre;

public class PlayButtonLayout extends FrameLayout {

    @BindView(R.id.view_service_audio_txt)
    TextView time;
    @BindView(R.id.view_service_audio_play)
    PlayButtonView playButtonView;

    @BindView(R.id.service_audio)
    MediaPlayerPre mediaView;

    public PlayButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayButtonLayout(Context context) {
        super(context);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(com.telnoren.framework.R.layout.lib_framework_view_service_audio_play, this, true);
        ButterKnife.bind(this);
    }

    /**
     * isOpen reads the button, so the toggle follows what the button shows rather than asking the
     * player.
     */
    @OnClick(R.id.view_service_audio_play)
    void onPlay(){
        if(isOpen())
            stop();
        else
            play();
    }

    String audioLink;

    /**
     * Returns this for chaining. play reads the stored link, so call this before the first tap.
     */
    public PlayButtonLayout intall(String audioLink){
        this.audioLink = audioLink;
        return this;
    }

    public boolean isOpen(){
        return playButtonView.isOpen();
    }

    public void stop(){
        mediaView.stop();
        playButtonView.setOpen(false);
        playButtonView.setProgress(0);
    }
    /**
     * Unlike stop, this keeps the current progress on the button.
     */
    public void pause(){
        playButtonView.setOpen(false);
        mediaView.pause();
    }
    public void play(){
        playButtonView.setOpen(true);
        mediaView.play(audioLink);
        // A new listener is installed on every call to play, right after playback is requested.
        mediaView.setOnPlayCompletionListener(new MediaPlayerPre.OnPlayStateListener() {
            @Override
            public void OnPlayCompletion() {
                // Updates go through post so they run on the thread that owns these views.
                post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setOpen(false);
                        playButtonView.setProgress(0);
                    }
                });
            }

            @Override
            public void onPlayProgress(int duration, int current) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setProgress(current/(float)duration);
                        // The label shows the total duration, not the current position, as m:ss.
                        // For example, 75400 ms gives 75 s, which is 1 min 15 s, shown as "1:15";
                        // 65000 ms gives "1:05" because seconds below 10 get a leading zero.
                        int totle = duration/1000;
                        int min = totle/60;
                        int sec = totle%60;
                        String s = String.valueOf(sec);
                        if(sec<10){
                            s = "0"+s;
                        }
                        time.setText(min+":"+s);
                    }
                });
            }

            @Override
            public void onError(String errorInfo) {
                ((ZbjBaseActivity)getContext()).showTip(errorInfo);
            }
        });
    }
}
