// Stand-in for the live-video demo module's ReplayDocComponent (com.bokecc.livemodule.replay.doc): the room's document
// (slides) panel; rooms here show no document, so it keeps its settings and draws nothing.
package com.bokecc.livemodule.replay.doc;

import android.content.Context;
import android.widget.FrameLayout;

public class ReplayDocComponent extends FrameLayout {
    private boolean docScrollable;
    private int scaleType;

    public ReplayDocComponent(Context context) {
        super(context);
    }

    public void setDocScrollable(boolean docScrollable) {
        this.docScrollable = docScrollable;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
