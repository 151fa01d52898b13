/*
 * Builds one non-cancelable dialog per initLoading call and shows or hides it on the main looper,
 * either at once or after a delay. Each show call cancels a pending hide and each hide call
 * cancels a pending show, so the last request wins. initLoading must run first; until then both
 * runnables see a null dialog and do nothing.
 */
package com.telnoren.platform.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.framework.R;

/**
 * The platform's loading overlay over a screen: the loading view in a dialog, turned by degree
 * about its vertical axis for the perspective look (and shrunk to fit when scale).
 */
public class PerspectiveLoading {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public PerspectiveLoading(Activity activity) {
        this.activity = activity;
    }

    public void initLoading(boolean scale, int degree) {
        dialog = new Dialog(activity, R.style.lib_framework_dialog);
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.lib_framework_common_loading, null);
        // A multiple of 360 gives no turn; any other degree keeps only its remainder by 90: 30 and
        // 120 both give 30, 450 gives 90 % 90 = 0, and -30 stays -30.
        view.setRotationY(degree % 360 == 0 ? 0 : degree % 90);
        if (scale) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private final Runnable show = new Runnable() {
        @Override
        public void run() {
            // Skips showing on a finishing activity, and never shows the same dialog twice.
            if (dialog != null && !activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    };

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };

    public void showLoading() {
        handler.removeCallbacks(hide);
        show.run();
    }

    /**
     * Shows the loading after delaytime milliseconds.
     */
    public void showLoading(Integer delaytime) {
        handler.removeCallbacks(hide);
        // A null delay counts as 0, which still posts the show to the handler rather than running
        // it now.
        handler.postDelayed(show, delaytime == null ? 0 : delaytime);
    }

    public void hideLoading() {
        handler.removeCallbacks(show);
        hide.run();
    }

    /**
     * Hides the loading after delaytime milliseconds.
     */
    public void hideLoading(Integer delaytime) {
        handler.removeCallbacks(show);
        handler.postDelayed(hide, delaytime == null ? 0 : delaytime);
    }
}
