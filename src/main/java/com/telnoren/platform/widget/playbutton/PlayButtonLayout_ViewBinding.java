/*
 * Binds PlayButtonLayout's fields to views found by id under a source view, and routes clicks on
 * the play button to onPlay. unbind reverses this: it clears the fields and detaches the click
 * listener. It throws if called twice.
 */
package com.telnoren.platform.widget.playbutton;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.framework.R;
import com.telnoren.platform.widget.MediaPlayerPre;

public class PlayButtonLayout_ViewBinding implements Unbinder {
  private PlayButtonLayout target;

  private View playButtonClickView;

  public PlayButtonLayout_ViewBinding(PlayButtonLayout target) {
    // The layout itself is the view searched for the ids.
    this(target, target);
  }

  public PlayButtonLayout_ViewBinding(final PlayButtonLayout target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.view_service_audio_txt, "field 'time'", TextView.class);
    View view;
    // One lookup serves both the field and the click wiring, and the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.view_service_audio_play, "field 'playButtonView' and method 'onPlay'");
    target.playButtonView = Utils.castView(view, R.id.view_service_audio_play, "field 'playButtonView'", PlayButtonView.class);
    playButtonClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so rapid taps reach
    // onPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlay();
      }
    });
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.service_audio, "field 'mediaView'", MediaPlayerPre.class);
  }

  @Override
  public void unbind() {
    PlayButtonLayout target = this.target;
    // target is nulled on the first call, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.playButtonView = null;
    target.mediaView = null;

    playButtonClickView.setOnClickListener(null);
    playButtonClickView = null;
  }
}
