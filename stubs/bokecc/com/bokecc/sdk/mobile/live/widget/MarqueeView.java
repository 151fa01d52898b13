// Stand-in for the live-video SDK's MarqueeView (com.bokecc.sdk.mobile.live.widget): keeps the
// marquee's settings and whether it runs; it draws nothing.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bokecc.sdk.mobile.live.OnMarqueeImgFailListener;
import com.bokecc.sdk.mobile.live.pojo.Marquee;

public class MarqueeView extends View {
    private int type;
    private String textContent;
    private String textColor;
    private int textFontSize;
    private String imageUrl;
    private Marquee marquee;
    private boolean running;
    private OnMarqueeImgFailListener imgFailListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1 text, 2 image. */
    public void setType(int type) {
        this.type = type;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    public void setMarqueeImage(Context context, String url, int width, int height) {
        this.imageUrl = url;
    }

    public void setMarquee(Marquee marquee, int height, int width) {
        this.marquee = marquee;
    }

    public void setOnMarqueeImgFailListener(OnMarqueeImgFailListener listener) {
        this.imgFailListener = listener;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
