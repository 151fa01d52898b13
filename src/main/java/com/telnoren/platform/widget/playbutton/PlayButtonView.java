/*
 * Draws from two fields, open and progress; each setter stores its value and calls invalidate, so
 * both belong on the UI thread. onDraw lays a grey full ring, then a coloured arc for the
 * progress, then a triangle or square at the centre. The same Paint, RectF and Path are reused on
 * every draw.
 */
package com.telnoren.platform.widget.playbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play/stop button: a ring that fills with the progress, a triangle while stopped and a square
 * while playing.
 */
public class PlayButtonView extends View {

    private boolean open;
    private float progress;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();

    public PlayButtonView(Context context) {
        this(context, null);
    }

    public PlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4);
        fill.setColor(Color.parseColor("#1E88E5"));
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        invalidate();
    }

    /**
     * progress: the part played, 0 to 1.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius stays 4 px inside half the shorter side, so the 4 px stroke stays inside the
        // view: a 100 by 100 view gives r 46 and centre (50, 50).
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - 4;
        float cx = w / 2, cy = h / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#1E88E5"));
        // NaN becomes 0 and other values are clamped to 0..1, so the arc starts at the top (-90
        // degrees) and sweeps clockwise from nothing to a full circle.
        float p = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        canvas.drawArc(oval, -90, 360 * p, false, ring);
        // With r 46, s is 23: the square's half side is s / 1.5, about 15.3, and the triangle runs
        // from (38.5, 27) to (73, 50) to (38.5, 73).
        float s = r / 2;
        if (open) {
            canvas.drawRect(cx - s / 1.5f, cy - s / 1.5f, cx + s / 1.5f, cy + s / 1.5f, fill);
        } else {
            path.reset();
            path.moveTo(cx - s / 2, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s / 2, cy + s);
            path.close();
            canvas.drawPath(path, fill);
        }
    }
}
