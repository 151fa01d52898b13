/*
 * Keeps one MediaPlayer at a time inside a View, so it can sit in a layout and stops when the view
 * leaves the window. play either resumes the paused player or releases it and prepares a new one
 * asynchronously. Once prepared, playback starts and the progress runnable reports duration and
 * position on the main looper until playback stops. Completion and errors cancel that reporting
 * before telling the listener; pause only cancels it, and stop also releases the player.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * An audio player without a face of its own (a hidden view in the play button's layout): plays a
 * link, reports its progress every half second, its end and its errors.
 */
public class MediaPlayerPre extends View {

    public interface OnPlayStateListener {
        void OnPlayCompletion();

        void onPlayProgress(int duration, int current);

        void onError(String errorInfo);
    }

    private MediaPlayer player;
    private OnPlayStateListener listener;
    private String currentLink;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself only while the player is playing, so a pause, completion or release ends
     * the loop without a separate flag.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) {
                    listener.onPlayProgress(player.getDuration(), player.getCurrentPosition());
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public MediaPlayerPre(Context context) {
        super(context);
    }

    public MediaPlayerPre(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayCompletionListener(OnPlayStateListener listener) {
        this.listener = listener;
    }

    /**
     * Plays link from the start (a paused play of the same player goes on instead).
     */
    public void play(String link) {
        // Resumes only when the same link was started before, the player still exists, and it
        // stands paused past the start; after stop the player is null, so play always takes the
        // new-player path.
        if (player != null && link != null && link.equals(currentLink)
                && !player.isPlaying() && player.getCurrentPosition() > 0) {
            player.start();
            handler.post(progress);
            return;
        }
        release();
        player = new MediaPlayer();
        currentLink = link;
        try {
            player.setDataSource(link);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    handler.post(progress);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.removeCallbacks(progress);
                    if (listener != null) listener.OnPlayCompletion();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    handler.removeCallbacks(progress);
                    if (listener != null) listener.onError("play error " + what);
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener as well.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource can throw before preparing starts; getMessage may be null, which
            // String.valueOf turns into the text "null".
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    public void pause() {
        handler.removeCallbacks(progress);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        handler.removeCallbacks(progress);
        release();
    }

    private void release() {
        if (player != null) {
            try {
                // stop throws IllegalStateException on a player that was never prepared; it is
                // swallowed so that release still frees the player.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
