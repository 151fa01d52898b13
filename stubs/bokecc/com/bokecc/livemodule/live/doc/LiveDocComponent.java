// Stand-in for the live-video demo module's LiveDocComponent (com.bokecc.livemodule.live.doc): the room's document
// (slides) panel; rooms here show no document, so it keeps its settings and draws nothing.
package com.bokecc.livemodule.live.doc;

import android.content.Context;
import android.widget.FrameLayout;

public class LiveDocComponent extends FrameLayout {
    private boolean docScrollable;
    private int scaleType;

    public LiveDocComponent(Context context) {
        super(context);
    }

    public void setDocScrollable(boolean docScrollable) {
        this.docScrollable = docScrollable;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
