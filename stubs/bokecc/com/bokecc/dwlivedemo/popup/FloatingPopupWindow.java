// Stand-in for the live-video demo's FloatingPopupWindow (com.bokecc.dwlivedemo.popup): a small
// window floating over the screen that holds the view not in the main area (document or video).
// It keeps that view in a container and whether it shows; it adds no window.
package com.bokecc.dwlivedemo.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingPopupWindow {
    /** Told when the floating window closes. */
    public interface FloatDismissListener {
        void dismiss();
    }

    private final FrameLayout container;
    private FloatDismissListener dismissListener;
    private boolean showing;
    private int orientation;

    public FloatingPopupWindow(Context context) {
        container = new FrameLayout(context);
    }

    /** Puts the view in the window, in place of what it held. */
    public void addView(View view) {
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show(View anchor) {
        showing = true;
    }

    public void dismiss() {
        if (showing) {
            showing = false;
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setFloatDismissListener(FloatDismissListener listener) {
        this.dismissListener = listener;
    }

    public void onConfigurationChanged(int orientation) {
        this.orientation = orientation;
    }
}
