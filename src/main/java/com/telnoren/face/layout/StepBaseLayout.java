package com.telnoren.face.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A step of the verification shown in the main screen's container; removeFromParent takes it out
 * of the container again.
 */
public abstract class StepBaseLayout extends FrameLayout {

    public StepBaseLayout(Context context) {
        super(context);
    }

    public void removeFromParent(ViewGroup frameLayout) {
        frameLayout.removeView(this);
    }
}
